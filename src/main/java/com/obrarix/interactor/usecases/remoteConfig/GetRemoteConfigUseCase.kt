/*
 * Suspends while fetching the remote config from its data source and returns it, or null when none
 * is available.
 */
package com.obrarix.interactor.usecases.remoteConfig

import com.obrarix.wrapper.entities.remoteConfig.RemoteConfig
import com.obrarix.wrapper.interactor.repositories.config.RemoteConfigDataSource

class GetRemoteConfigUseCase(private val remoteConfigDataSource: RemoteConfigDataSource) {
    suspend fun getRemoteConfig(): RemoteConfig? {
        return remoteConfigDataSource.getRemoteConfig()
    }
}
