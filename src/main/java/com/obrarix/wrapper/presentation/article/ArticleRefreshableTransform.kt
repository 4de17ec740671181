/*
 * Maps refresh signals to article results by starting a new getArticle load per signal and
 * forwarding everything that load emits.
 */
package com.obrarix.wrapper.presentation.article

import com.obrarix.interactor.usecases.article.ArticleUseCase
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.article.Article

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

// Reloads the article each time the trigger flow emits, dropping any load still in progress.
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
internal class ArticleRefreshableTransform(
    private val articleUseCase: ArticleUseCase,
    private val viewModel: ArticleDetailViewModel,
) : (Flow<Unit>) -> Flow<AppResult<Article>> {
    override fun invoke(it: Flow<Unit>): Flow<AppResult<Article>> = it.transformLatest {
        // Id and fallback are read anew on every trigger, so later changes to them reach the next
        // load.
        emitAll(articleUseCase.getArticle(viewModel.articleId, viewModel.articleFallback))
    }
}
