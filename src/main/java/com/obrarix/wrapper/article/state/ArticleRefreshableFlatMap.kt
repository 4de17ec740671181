package com.obrarix.wrapper.article.state

import com.obrarix.interactor.usecases.article.ArticleUseCase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** On each refresh signal, emits the article flow of the view model's current article. */
class ArticleRefreshableFlatMap(private val articleUseCase: ArticleUseCase, private val model: ArticleDetailViewModel) {
    /**
     * The Unit argument is the refresh signal and is ignored; model.articleId and articleFallback
     * are read fresh on every call.
     */
    suspend fun invoke(
        collector: FlowCollector<Any?>,
        unit: Unit,
    ) {
        val getArticle = articleUseCase.getArticle(model.articleId, model.articleFallback)
        // Suspends until the article flow completes, so a new refresh waits unless the caller
        // cancels this collection.
        collector.emitAll(getArticle)
    }
}
