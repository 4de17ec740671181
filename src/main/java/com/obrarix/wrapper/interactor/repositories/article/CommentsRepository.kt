/*
 * Exposes an article's comments as a Flow of AppResult, matching
 * PrefstorageRemoteDataSource.getComments exactly.
 */
package com.obrarix.wrapper.interactor.repositories.article

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.article.CommentsData

import kotlinx.coroutines.flow.Flow

interface CommentsRepository {
    fun getComments(articleId: Int): Flow<AppResult<CommentsData>>
}
