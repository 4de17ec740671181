/*
 * Hands an article and its dark-mode flag straight to the view model's buildList.
 */
package com.obrarix.wrapper.presentation.article

import com.obrarix.wrapper.entities.article.Article

private fun startBuildListBody(model: ArticleDetailViewModel, article: Article, isDarkmode: Boolean) {
    model.buildList(article, isDarkmode)
}
