/*
 * Fetches the remote config from its data source in a suspending call, and a null result is passed
 * back unchanged.
 */
package com.obrarix.interactor.usecases.remote_config

import com.obrarix.wrapper.entities.remote_config.RemoteConfig
import com.obrarix.wrapper.interactor.repositories.config.RemoteConfigDataSource

class GetRemoteConfigUseCase(
    private val remoteConfigDataSource: RemoteConfigDataSource
) {

    suspend fun getRemoteConfig(): RemoteConfig? = remoteConfigDataSource.getRemoteConfig()
}
