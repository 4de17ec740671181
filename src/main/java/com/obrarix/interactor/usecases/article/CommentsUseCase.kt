/*
 * Fetches the comments for one article by delegating to the comments repository and returns its
 * flow of comment results directly.
 */
package com.obrarix.interactor.usecases.article

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.article.CommentsData
import com.obrarix.wrapper.interactor.repositories.article.CommentsRepository

import kotlinx.coroutines.flow.Flow

class CommentsUseCase(private val commentsRepository: CommentsRepository) {

    fun getComments(articleId: Int): Flow<AppResult<CommentsData>> {
        return commentsRepository.getComments(articleId)
    }
}
