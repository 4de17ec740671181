/*
 * Turns the result of adding a remote bookmark into a view-model database update, passing the
 * returned external id on success and null on error.
 */
package com.obrarix.wrapper.article.state

import android.util.Log
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.user.Bookmark
import kotlinx.coroutines.flow.FlowCollector

internal class AddBookmarkCollector(private val model: ArticleDetailViewModel) : FlowCollector<AppResult<Bookmark>> {
    override suspend fun emit(value: AppResult<Bookmark>) {
        if (value is AppResult.Success) {
            // A success without an external id returns early, so no update is made.
            val id = value.value.externalId ?: return
            model.updateBookmarkInDB(id, true)
        } else if (value is AppResult.Error) {
            model.updateBookmarkInDB(null, true)
            Log.e(ArticleDetailViewModel.TAG, "adding remote bookmark has errors with ${value.errorMessage}")
        }
    }
}
