/*
 * Loads an article from the repository and passes it through unchanged, recording a last-read time
 * as a side effect. Each successful emission whose last-read date is missing, or more than
 * NO_UPDATE_INTERVAL old, has the current time written back. Error results are not touched.
 */
package com.obrarix.interactor.usecases.article

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.article.Article
import com.obrarix.wrapper.entities.article.ArticleFallback
import com.obrarix.wrapper.interactor.repositories.article.ArticleRepository

import java.util.Calendar
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class ArticleUseCase(
    private val articleRepository: ArticleRepository
) {

    fun getArticle(id: Int, articleFallback: ArticleFallback?): Flow<AppResult<Article>> {
        return articleRepository.getArticle(id, articleFallback)
            .onEach { article ->
                if (article is AppResult.Success) {
                    val currentDate = Calendar.getInstance()
                    val lastReadDate = article.value.lastRead
                    if (lastReadDate != null) {
                        // If the article was last read 6000 ms ago, that exceeds 5000 and an
                        // update is written; at 3000 ms nothing is written.
                        val isUpdateNeeded = (currentDate.timeInMillis - lastReadDate.timeInMillis) > NO_UPDATE_INTERVAL
                        if (isUpdateNeeded) {
                            articleRepository.updateArticleForLastRead(article.value.id, currentDate)
                        }
                    } else {
                        // An article with no last-read date is always stamped with the current
                        // time.
                        articleRepository.updateArticleForLastRead(article.value.id, currentDate)
                    }
                }
            }
    }

    companion object {
        /**
         * 5 seconds, which is 5000 ms.
         */
        val NO_UPDATE_INTERVAL = TimeUnit.SECONDS.toMillis(5)
    }
}
