/*
 * Returns true only for TaboolaItem view items and false for every other item type.
 */
package com.obrarix.wrapper.presentation.article

import com.obrarix.wrapper.presentation.article.model.ArticleDetailViewItem

internal object TaboolaItemFilter : (ArticleDetailViewItem) -> Boolean {
    override fun invoke(it: ArticleDetailViewItem): Boolean = it is ArticleDetailViewItem.TaboolaItem
}
