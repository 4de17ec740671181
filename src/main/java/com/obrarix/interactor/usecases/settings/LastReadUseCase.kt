/*
 * Exposes the article repository's teaser list ordered by last read as a flow of results, with no
 * change to ordering or content.
 */
package com.obrarix.interactor.usecases.settings

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.BasicTeaser
import com.obrarix.wrapper.interactor.repositories.article.ArticleRepository
import kotlinx.coroutines.flow.Flow

class LastReadUseCase(
    private val articleRepository: ArticleRepository,
) {
    fun getAllArticlesOrderByLastRead(): Flow<AppResult<List<BasicTeaser.SmallTeaser>>> = articleRepository.getAllArticlesTeaserOrderByLastRead()
}
