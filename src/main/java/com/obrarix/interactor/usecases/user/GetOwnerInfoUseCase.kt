/*
 * Loads owner info from the user repository and, as a side effect, records the IDs of shared
 * articles in user settings.
 */
package com.obrarix.interactor.usecases.user

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.user.OwnerInfo
import com.obrarix.wrapper.interactor.repositories.user.UserDataSettings
import com.obrarix.wrapper.interactor.repositories.user.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class GetOwnerInfoUseCase(
    private val userRepository: UserRepository,
    private val userDataSettings: UserDataSettings
) {
    fun getOwnerInfo(): Flow<AppResult<OwnerInfo>> {
        // onEach runs only while the flow is collected, once per emitted result; a result with a
        // null value is skipped, and each shared article ID is stored before that result reaches
        // the collector.
        return userRepository.getOwnerInfo().onEach { appResult ->
            appResult.value?.sharedArticles?.forEach { freeArticle ->
                userDataSettings.storeFreeArticleId(freeArticle.articleId)
            }
        }
    }
}
