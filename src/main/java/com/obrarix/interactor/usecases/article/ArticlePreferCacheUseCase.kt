/*
 * Passes an article id to the repository's cache-preferring lookup and returns its flow of article
 * results as is.
 */
package com.obrarix.interactor.usecases.article

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.article.Article
import com.obrarix.wrapper.interactor.repositories.article.ArticleRepository

import kotlinx.coroutines.flow.Flow

class ArticlePreferCacheUseCase(
    private val articleRepository: ArticleRepository
) {

    fun getArticle(id: Int): Flow<AppResult<Article>> {
        return articleRepository.getArticlePreferCache(id)
    }
}
