/*
 * Remote read of one article by id, as a Flow of AppResult; nothing here writes.
 */
package com.obrarix.wrapper.interactor.repositories.article

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.article.Article

import kotlinx.coroutines.flow.Flow

interface ArticleRemoteDataSource {
    fun getArticle(id: Int): Flow<AppResult<Article>>
}
