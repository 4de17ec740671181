/*
 * Reads and writes two debug search ids held in the settings repository. The getters return flows
 * that may emit null.
 */
package com.obrarix.interactor.usecases.feed.items

import com.obrarix.wrapper.interactor.repositories.SettingsDataRepository
import kotlinx.coroutines.flow.Flow

class DebugValuesUseCase(
    val settingsDataRepository: SettingsDataRepository
) {
    fun getArticleSearchId(): Flow<Int?> {
        return settingsDataRepository.getArticleSearchId()
    }

    /**
     * Suspends until the repository has stored the id; the flow from getArticleSearchId is the way
     * to observe it.
     */
    suspend fun setArticleSearchId(articleId: Int) {
        settingsDataRepository.setArticleSearchId(articleId)
    }

    fun getIndexPageSearchId(): Flow<Int?> {
        return settingsDataRepository.getIndexPageSearchId()
    }

    /**
     * Stores the id as the index page search id.
     */
    suspend fun setIndexPageSearchId(indexPageId: Int) {
        settingsDataRepository.setIndexPageSearchId(indexPageId)
    }
}
