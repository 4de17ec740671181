/*
 * Returns true only for ContentAdNativeItem view items and false for every item of another type.
 */
package com.obrarix.wrapper.presentation.article

import com.obrarix.wrapper.presentation.article.model.ArticleDetailViewItem

internal object ContentAdNativeItemFilter : (ArticleDetailViewItem) -> Boolean {
    override fun invoke(it: ArticleDetailViewItem): Boolean =
        it is ArticleDetailViewItem.ContentAdNativeItem
}
