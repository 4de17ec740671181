/*
 * Returns the comments configuration repository's flow of results, passing the forceUpdate flag
 * through unchanged; this class adds no caching or mapping of its own.
 */
package com.obrarix.interactor.usecases.settings

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.prefstorageConfig.CommentsConfig
import com.obrarix.wrapper.interactor.repositories.config.CommentsConfigRepository
import kotlinx.coroutines.flow.Flow

class CommentConfigUseCase(
    private val commentsConfigRepository: CommentsConfigRepository,
) {

    fun getCommentsConfig(forceUpdate: Boolean): Flow<AppResult<CommentsConfig>> {
        return commentsConfigRepository.getCommentsConfig(forceUpdate)
    }

}
