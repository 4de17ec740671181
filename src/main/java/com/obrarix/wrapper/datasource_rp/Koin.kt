/*
 * Registers the Koin bindings for the user API. The refresh-token client feeds the token provider,
 * which the authenticator wraps. The API client and data source are then built from these. Two
 * qualifiers keep the two `OkHttpClient` bindings apart.
 */
package com.obrarix.wrapper.datasource_rp

import com.obrarix.wrapper.datasource_rp.refreshToken.RefreshTokenApiOkHttpClientFactory
import com.obrarix.wrapper.datasource_rp.refreshToken.RefreshTokenProvider
import com.obrarix.wrapper.datasource_rp.refreshToken.UnAuthorizeAuthenticator
import com.obrarix.wrapper.interactor.repositories.user.TokenProvider
import com.obrarix.wrapper.interactor.repositories.user.UserRemoteDataSource
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.module

object Koin {
    /**
     * Every lookup of an `OkHttpClient` must pass one of these names, since both clients share
     * that type.
     */
    private const val RP_OK_HTTP_QUALIFIER = "rp-api-qualifier"
    private const val REFRESH_TOKEN_OK_HTTP_QUALIFIER = "refresh-token-api-qualifier"

    val rpDataSourceModule = module {

        // okhttp client for the refresh token api
        factory<OkHttpClient>(qualifier = named(REFRESH_TOKEN_OK_HTTP_QUALIFIER)) {
            RefreshTokenApiOkHttpClientFactory().create()
        }

        // Token Provider
        single<TokenProvider> { RefreshTokenProvider(get(), get(named(REFRESH_TOKEN_OK_HTTP_QUALIFIER)), get()) }

        // authenticator for the rp api okhttp client
        single { UnAuthorizeAuthenticator(get<TokenProvider>()) }

        // okhttp client for the rp api
        factory<OkHttpClient>(qualifier = named(RP_OK_HTTP_QUALIFIER)) {
            RpApiOkHttpClientFactory(get(), get()).create()
        }

        // api call handler
        single<UserRemoteDataSource> { RpApiDataSource(get(), get(named(RP_OK_HTTP_QUALIFIER)), get()) }
    }
}
