/*
 * Observes whether the article with the given ID counts as free, as decided by user settings.
 */
package com.obrarix.interactor.usecases.user

import com.obrarix.wrapper.interactor.repositories.user.UserDataSettings
import kotlinx.coroutines.flow.Flow

class IsArticleFreeUseCase(
    private val userDataSettings: UserDataSettings
) {
    fun isArticleFree(articleId: Int) :Flow<Boolean> {
        return userDataSettings.isArticleFree(articleId)
    }
}
