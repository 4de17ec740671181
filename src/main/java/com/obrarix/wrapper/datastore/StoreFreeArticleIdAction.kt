/*
 * Edit transform adding the article id, converted to String, to the FREE_ARTICLE_IDS set.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal class StoreFreeArticleIdAction(
    private val articleId: Int) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        // A missing set counts as not holding the id; an id already present, such as 7 in {"7"},
        // skips the write.
        if(!(preferences[UserDataStore.FREE_ARTICLE_IDS]?.contains(articleId.toString()) ?: false)) {
            preferences[UserDataStore.FREE_ARTICLE_IDS] = (preferences[UserDataStore.FREE_ARTICLE_IDS] ?: setOf()).plus(articleId.toString())
        }
    }
}
