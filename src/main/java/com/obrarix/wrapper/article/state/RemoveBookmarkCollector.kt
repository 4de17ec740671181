/*
 * Reacts to a remote bookmark removal by asking the view model to store a not-bookmarked state for
 * the article in the local database, then logs the outcome. On error, the article's current
 * external bookmark id is passed along with false. An empty result is logged as a successful
 * removal and passes a null id instead.
 */
package com.obrarix.wrapper.article.state

import android.util.Log

import com.obrarix.wrapper.entities.AppResult

import kotlinx.coroutines.flow.FlowCollector

/**
 *  1. Updates the Database for this article for "not bookmarked" state.
 *  2. Log result for development purpose
 *
 */
internal class RemoveBookmarkCollector(private val model: ArticleDetailViewModel) :
    FlowCollector<AppResult<Unit>> {

    override suspend fun emit(result: AppResult<Unit>) {
        // Any other result, such as loading, is ignored.
        when (result) {
            is AppResult.Error -> {
                val externalBookmarkId = model.article.value.value?.externalBookmarkId
                model.updateBookmarkInDB(externalBookmarkId, false)
                Log.e(
                    ArticleDetailViewModel.TAG,
                    "removing remote bookmark has errors with ${result.errorMessage}"
                )
            }

            is AppResult.Empty -> {
                model.updateBookmarkInDB(null, false)
                Log.d(
                    ArticleDetailViewModel.TAG,
                    "remote bookmark removed successfully for articleId ${model.articleId}"
                )
            }

            else -> {}
        }
    }
}
