package com.obrarix.wrapper.repository_middleware

import android.util.Log
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.discover.DiscoverFeed
import com.obrarix.wrapper.interactor.repositories.CachingDataRepository
import com.obrarix.wrapper.interactor.repositories.discover.DiscoverLocalDataSource
import com.obrarix.wrapper.interactor.repositories.discover.DiscoverRemoteDataSource
import com.obrarix.wrapper.interactor.repositories.discover.DiscoverRepository
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 *  The dataSource gets the data from the remote source when the cache has expired,
 *  otherwise from the local source.
 *
 *  The local data source will also be tried if :
 *     * the remote source returns an error or an empty result and a cache is available.
 *
 *  The last successful update time is tracked in the cachingRepository (used to e.g. detect staleness).
 *  The cache will be refreshed when :
 *     * The last update time is beyond the refresh rate (5 min).
 *     * The cache is empty
 *
 */
class DiscoverDataRepository(
    private val localRepository: DiscoverLocalDataSource,
    private val remoteRepository: DiscoverRemoteDataSource,
    private val cachingDataStore: CachingDataRepository,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.IO
) : DiscoverRepository {

    companion object {
        internal const val TAG = "DiscoverDataRepository"

        /** The time after which the data cache will be refreshed. */
        private val DEFAULT_REFRESH_RATE_MS = TimeUnit.MINUTES.toMillis(5)
    }

    override fun getDiscoverFeed(): Flow<AppResult<DiscoverFeed>> =
        flow {
            if (isCacheExpired()) {
                emitFromRemote(this)
            } else {
                emitFromLocal(this)
            }
        }

    private suspend fun emitFromRemote(collector: FlowCollector<AppResult<DiscoverFeed>>) {
        remoteRepository.getDiscoverFeed().collect {
            when (it) {
                is AppResult.Loading -> {
                    // Loading is forwarded as is; the fallback decision waits for a final Error or
                    // Empty.
                    collector.emit(it)
                }
                is AppResult.Error,
                is AppResult.Empty -> {
                    Log.i(TAG, "Could not get discover feed from remote :" + (if (it is AppResult.Error) it.errorMessage else ""))
                    // Availability is judged only by a recorded last-update time, which is written
                    // only after a successful save, so an empty database with no timestamp passes
                    // the error through.
                    if (!isCacheAvailable()) {
                        collector.emit(it)
                    } else {
                        emitFromLocal(collector)
                    }
                }
                is AppResult.Success -> {
                    // Saving happens before emitting, so a collector that stops after the first
                    // Success still gets the data persisted.
                    saveToLocalDataSource(it)
                    collector.emit(it)
                }
            }
        }
    }

    private suspend fun emitFromLocal(collector: FlowCollector<AppResult<DiscoverFeed>>) {
        // Every local emission is forwarded, including Loading, Empty or Error states from the
        // database.
        localRepository.getDiscoverFeed().collect { collector.emit(it) }
    }

    private suspend fun saveToLocalDataSource(success: AppResult.Success<DiscoverFeed>) {
        val result = localRepository.saveDiscoverFeed(success.value)
        if (result is AppResult.Error) {
            Log.e(TAG, "Could not save discover feed in DB: " + result.errorMessage)
        } else {
            // The timestamp is refreshed only when the save did not fail, so a failed write leaves
            // the cache expired and the next call retries remote.
            refreshLastUpdate()
        }
    }

    private suspend fun isCacheExpired(): Boolean {
        // Runs on the injected dispatcher so tests can replace IO.
        return withContext(defaultDispatcher) {
            // A missing last-update time counts as expired, so a fresh install always goes to
            // remote first.
            cachingDataStore.getDiscoverLastUpdate().first()?.let {
                // Expired when the stored time is more than 5 minutes (300000 ms) old; e.g.
                // now=1000000 and last=600000 gives 700000 > 600000, so the cache is expired.
                val elapsed = System.currentTimeMillis() - DEFAULT_REFRESH_RATE_MS > it
                elapsed
            } ?: true
        }
    }

    private suspend fun isCacheAvailable(): Boolean {
        return cachingDataStore.getDiscoverLastUpdate().first() != null
    }

    private suspend fun refreshLastUpdate() {
        cachingDataStore.saveDiscoverLastUpdate(System.currentTimeMillis())
    }
}
