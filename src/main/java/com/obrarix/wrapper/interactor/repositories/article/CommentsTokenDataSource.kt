/*
 * Supplies a JWT string through a suspend call, so callers need a coroutine.
 */
package com.obrarix.wrapper.interactor.repositories.article

interface CommentsTokenDataSource {
    suspend fun getJwtToken(): String
}
