/*
 * Contract that streams an article's comments, looked up by id, as AppResult-wrapped nullable
 * data.
 */
package com.obrarix.wrapper.interactor.repositories.article

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.article.CommentsData
import kotlinx.coroutines.flow.Flow

interface CommentsRemoteDataSource {
    fun getComments(articleId: Int): Flow<AppResult<CommentsData?>>
}
