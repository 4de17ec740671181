/*
 * Source of the CommentsConfig, emitted as a Flow so results and failures arrive as AppResult
 * values.
 */
package com.obrarix.wrapper.interactor.repositories.config

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.prefstorageConfig.CommentsConfig
import kotlinx.coroutines.flow.Flow

interface CommentsConfigDataSource {
    fun getCommentsConfig(): Flow<AppResult<CommentsConfig>>
}
