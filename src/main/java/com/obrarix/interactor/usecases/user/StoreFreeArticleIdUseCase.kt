/*
 * Stores the given free article id through the user data settings, passing it on unchanged.
 */
package com.obrarix.interactor.usecases.user

import com.obrarix.wrapper.interactor.repositories.user.UserDataSettings

class StoreFreeArticleIdUseCase(private val userDataSettings: UserDataSettings) {
    suspend fun storeFreeArticleId(articleId: Int) {
        userDataSettings.storeFreeArticleId(articleId)
    }
}
