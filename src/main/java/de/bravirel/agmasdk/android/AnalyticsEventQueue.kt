/*
 * Keeps a persistent list of analytics events as one JSON string in the SDK's shared preferences,
 * using the Moshi adapter to convert both ways. Each public operation runs inside the file lock
 * and reads the stored list, changes it, writes it back and returns a snapshot of the result.
 */
package de.bravirel.agmasdk.android

import android.content.Context

import com.squareup.moshi.JsonAdapter

import de.bravirel.agmasdk.android.utils.moshi

import java.io.File

internal class AnalyticsEventQueue(private val context: Context) {
    private val adapter: JsonAdapter<List<AnalyticsEvent>> = moshi.adapter(analyticsEventListType)
    /** Serializes queue operations through a lock file. */
    private val lock = FileLockGuard(File(context.filesDir, "agma_queue.lock"))

    suspend fun add(event: AnalyticsEvent): List<AnalyticsEvent> {
        return lock.withLock {
            // Reads from preferences again on every call, so a change stored by another caller
            // holding the lock earlier is never overwritten with a stale copy.
            val queue = readQueueFromCache().toMutableList()
            queue.add(event)
            storeQueueToCache(queue)
            queue.toList()
        }
    }

    suspend fun removeEvents(events: List<AnalyticsEvent>): List<AnalyticsEvent> {
        return lock.withLock {
            val queue = readQueueFromCache().toMutableList()
            // Removes every stored element equal to any element of events, so matching depends on
            // AnalyticsEvent's equality; events not in the queue are ignored.
            queue.removeAll(events)
            storeQueueToCache(queue)
            queue.toList()
        }
    }

    suspend fun getContents(): List<AnalyticsEvent> {
        return lock.withLock {
            readQueueFromCache()
        }
    }

    private fun readQueueFromCache(): List<AnalyticsEvent> {
        // A missing stored value gives an empty queue.
        return context.getAgmaSharedPreferences().requestQueue?.let { decodeQueue(it) } ?: emptyList()
    }

    private fun storeQueueToCache(queue: List<AnalyticsEvent>) {
        val json = adapter.toJson(queue)
        context.getAgmaSharedPreferences().requestQueue = json
    }

    private fun decodeQueue(jsonString: String): List<AnalyticsEvent> {
        return try {
            val requests = adapter.fromJson(jsonString)
            requests ?: emptyList()
        } catch (_: Throwable) {
            emptyList()
        }
    }
}
