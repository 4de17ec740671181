/*
 * Reads and writes a discover feed through the Room database, running all database work on the
 * given dispatcher (IO by default) and wrapping outcomes in AppResult. Reads are a Flow that
 * re-emits on each row list; writes are one-shot suspend calls.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.discover.DiscoverFeed
import com.obrarix.wrapper.entities.toSuccessResult
import com.obrarix.wrapper.framework.database_room.mapper.toDiscoverFeed
import com.obrarix.wrapper.interactor.repositories.discover.DiscoverLocalDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class RoomDiscoverLocalDataSource(
    private val db: LocalDataBase,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.IO
) : DiscoverLocalDataSource {

    /**
     * Rows whose mapping returns null are dropped. Any upstream failure emits one Error, with an
     * empty message if there is none, and ends the flow. The cast lets catch emit Error into the
     * same stream.
     */
    override fun getDiscoverFeed(): Flow<AppResult<DiscoverFeed>> =
        db.provideDiscoverFeed().getAll().map { list ->
            DiscoverFeed(list.mapNotNull { it.toDiscoverFeed() }).toSuccessResult() as AppResult<DiscoverFeed>
        }.catch { e ->
            emit(
                AppResult.Error(
                    null,
                    e.message ?: ""
                )
            )
        }
            .flowOn(defaultDispatcher)

    override suspend fun saveDiscoverFeed(discoverFeed: DiscoverFeed): AppResult<Unit> {
        return withContext(defaultDispatcher) {
            try {
                db.provideDiscoverFeed().insertOrUpdate(discoverFeed.discoverItems)
                AppResult.Success(Unit)
            } catch (ex: Exception) {
                // Falls back to toString so the error text is never null.
                AppResult.Error(null, ex.message ?: ex.toString())
            }
        }
    }
}
