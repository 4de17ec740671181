/*
 * Returns true only for TaboolaItem entries, matching exactly the same items as TaboolaItemFilter.
 */
package com.obrarix.wrapper.presentation.article

import com.obrarix.wrapper.presentation.article.model.ArticleDetailViewItem

internal object RemoveTaboolaItemFilter : (ArticleDetailViewItem) -> Boolean {
    override fun invoke(it: ArticleDetailViewItem): Boolean = it is ArticleDetailViewItem.TaboolaItem
}
