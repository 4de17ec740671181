/*
 * Exposes token-invalidation signals and a suspending refresh returning an access token or null.
 */
package com.obrarix.wrapper.interactor.repositories.user

import kotlinx.coroutines.flow.SharedFlow

interface TokenProvider {
    val onTokenInvalidated: SharedFlow<Unit>

    suspend fun getAccessTokenFromRefreshTokenRequest(): String?
}
