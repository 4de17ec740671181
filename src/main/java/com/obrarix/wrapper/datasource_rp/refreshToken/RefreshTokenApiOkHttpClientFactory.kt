/*
 * Builds an OkHttpClient with OkHttp's default settings and adds nothing.
 */
package com.obrarix.wrapper.datasource_rp.refreshToken

import okhttp3.OkHttpClient

class RefreshTokenApiOkHttpClientFactory {

    fun create(): OkHttpClient =
        OkHttpClient
            .Builder()
            .build()
}
