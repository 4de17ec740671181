/*
 * Routes the owner-info result to one of two callbacks: the remaining article share count on
 * success, or a logged error followed by the error callback.
 */
package com.obrarix.wrapper.article.state

import android.util.Log
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.user.OwnerInfo
import kotlinx.coroutines.flow.FlowCollector

internal class ArticleSharesLeftCollector(
    private val onSuccess: (Int) -> Unit,
    private val onError: () -> Unit,
) : FlowCollector<AppResult<OwnerInfo>> {
    /**
     * A result that is neither Success nor Error calls neither callback.
     */
    override suspend fun emit(value: AppResult<OwnerInfo>) {
        if (value is AppResult.Success) {
            onSuccess.invoke(value.value.articleSharesLeft)
        } else if (value is AppResult.Error) {
            Log.e(ArticleDetailViewModel.TAG, "getArticleSharesLeft error ${value.errorMessage}")
            onError.invoke()
        }
    }
}
