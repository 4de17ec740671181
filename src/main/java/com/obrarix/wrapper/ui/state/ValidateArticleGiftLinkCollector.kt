/*
 * Reacts to the result of validating an article gift link. The failure paths call onError. A
 * success stores the gifted article id through the view model and passes onSuccess along to it.
 */
package com.obrarix.wrapper.ui.state

import android.util.Log
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.user.ArticleGiftData
import kotlinx.coroutines.flow.FlowCollector

internal class ValidateArticleGiftLinkCollector(
    private val onError: () -> Unit,
    private val model: MainViewModel,
    private val articleGiftData: ArticleGiftData,
    private val onSuccess: () -> Unit
) : FlowCollector<AppResult<Unit>> {
    override suspend fun emit(value: AppResult<Unit>) {
        // Empty is treated as a failure just like Error. Loading only logs, so no callback fires
        // until a final state arrives.
        when(value) {
            is AppResult.Empty<Unit> -> {
                Log.w(MainViewModel.TAG, "validateArticleGiftLink is empty")
                onError()
            }
            is AppResult.Error<Unit> -> {
                Log.e(MainViewModel.TAG, "validateArticleGiftLink has errors: ${value.errorMessage}")
                onError()
            }
            is AppResult.Loading<Unit> -> Log.d(MainViewModel.TAG, "validateArticleGiftLink is loading")
            is AppResult.Success<Unit> -> {
                model.storeFreeArticleId(articleGiftData.articleId, onSuccess)
            }
        }
    }
}
