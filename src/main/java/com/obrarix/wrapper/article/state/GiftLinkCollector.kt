/*
 * Turns a gift-link hash result into a shareable link string, or null on error, and hands it to
 * the onResult callback.
 */
package com.obrarix.wrapper.article.state

import android.content.Context
import android.util.Log
import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.user.ArticleGiftData
import kotlinx.coroutines.flow.FlowCollector

internal class GiftLinkCollector(
    private val context: Context,
    private val onResult: (String?) -> Unit,
) : FlowCollector<AppResult<ArticleGiftData>> {
    override suspend fun emit(value: AppResult<ArticleGiftData>) {
        if (value is AppResult.Success) {
            Log.d(ArticleDetailViewModel.TAG, "getGiftLinkHash success ${value.value}")
            val link = context.resources.getString(R.string.article_gift_link)

            // java.lang.String.format fills the link resource's placeholders with the article id
            // first and the hash second, using the default locale.
            onResult.invoke(java.lang.String.format(link, value.value.articleId, value.value.hash))
        } else if (value is AppResult.Error) {
            Log.e(ArticleDetailViewModel.TAG, "getGiftLinkHash error ${value.errorMessage}")
            onResult.invoke(null)
        }
    }
}
