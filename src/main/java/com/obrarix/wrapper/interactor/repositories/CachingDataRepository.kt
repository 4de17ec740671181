/*
 * Keeps a home feed id and two last-update timestamps. Each value is read as a Flow of a nullable
 * type and written by a suspending save.
 */
package com.obrarix.wrapper.interactor.repositories

import kotlinx.coroutines.flow.Flow

interface CachingDataRepository {

    fun getHomeFeedId() : Flow<String?>
    suspend fun saveHomeFeedId(id: String)

    fun getHomeMyLocationLastUpdate() : Flow<Long?>
    suspend fun saveHomeMyLocationLastUpdate(lastUpdate: Long)

    fun getDiscoverLastUpdate() : Flow<Long?>
    suspend fun saveDiscoverLastUpdate(lastUpdate: Long)

}
