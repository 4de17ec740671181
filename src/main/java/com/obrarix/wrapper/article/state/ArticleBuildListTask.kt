/*
 * Packages the view model's list build for one article and dark mode setting as a suspending block
 * that takes a coroutine scope.
 */
package com.obrarix.wrapper.article.state

import com.obrarix.wrapper.entities.article.Article

import kotlinx.coroutines.CoroutineScope

internal class ArticleBuildListTask(private val model: ArticleDetailViewModel,
                                    private val article: Article,
                                    private val isDarkmode: Boolean,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument goes unused.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        model.buildList(article, isDarkmode)
    }
}
