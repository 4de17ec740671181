/*
 * Remote source that streams both the AppConfig and the For Me configuration Feed, each wrapped in
 * AppResult so failures travel inside the Flow.
 */
package com.obrarix.wrapper.interactor.repositories.config

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.appConfig.AppConfig
import com.obrarix.wrapper.entities.feed.Feed
import kotlinx.coroutines.flow.Flow

interface AppConfigRemoteDataSource {
    fun getAppConfig(): Flow<AppResult<AppConfig>>
    fun getForMeConfig(): Flow<AppResult<Feed>>
}
