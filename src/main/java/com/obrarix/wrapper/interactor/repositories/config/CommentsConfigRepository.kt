/*
 * Repository contract for CommentsConfig; it adds a forceUpdate flag on top of the data source's
 * parameterless getCommentsConfig.
 */
package com.obrarix.wrapper.interactor.repositories.config

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.prefstorageConfig.CommentsConfig
import kotlinx.coroutines.flow.Flow

interface CommentsConfigRepository {
    fun getCommentsConfig(forceUpdate: Boolean): Flow<AppResult<CommentsConfig>>
}
