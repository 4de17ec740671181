/*
 * Fetches a RemoteConfig in one suspending call; callers must handle a null result.
 */
package com.obrarix.wrapper.interactor.repositories.config

import com.obrarix.wrapper.entities.remoteConfig.RemoteConfig

interface RemoteConfigDataSource {
    suspend fun getRemoteConfig(): RemoteConfig?
}
