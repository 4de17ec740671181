/*
 * Stores SDK state in SharedPreferences: the queued request payload, a generated device ID, a
 * cached ID5 response with its date, and two running event counters, plus a read of the Prebid
 * shared ID. Read-modify-write paths each hold a process-wide Mutex so concurrent coroutines don't
 * overwrite one another.
 */
package de.bravirel.agmasdk.android

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.core.content.edit
import de.bravirel.agmasdk.android.id5.Id5Repository
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

private const val SHARED_PREFS_NAME = "agma-sdk-prefs"

private const val SHARED_PREFS_AGMA_DEVICE_ID_KEY = "agma_device_id"
private val deviceIdLock = Mutex()

fun Context.getAgmaSharedPreferences(): SharedPreferences =
    getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE)

private const val SHARED_PREFS_REQUEST_QUEUE_KEY = "analytics_event_request_queue"

var SharedPreferences.requestQueue: String?
    get() = getString(SHARED_PREFS_REQUEST_QUEUE_KEY, null)
    set(newValue) {
        val editor = edit()
        editor.putString(SHARED_PREFS_REQUEST_QUEUE_KEY, newValue)
        // commit() writes synchronously; a null value removes the key, so the getter then returns
        // null.
        editor.commit()
    }

/**
 * Returns the stored ID or, on first call, a new random UUID; the lock makes the check and write
 * one step, and commit() persists the ID before it is returned.
 */
suspend fun SharedPreferences.getAgmaDeviceId(): String = deviceIdLock.withLock {
    getString(SHARED_PREFS_AGMA_DEVICE_ID_KEY, null) ?: run {
        val generatedId = UUID.randomUUID().toString()
        val editor = edit()
        editor.putString(SHARED_PREFS_AGMA_DEVICE_ID_KEY, generatedId)
        editor.commit()
        generatedId
    }
}

private const val SHARED_PREFS_ID5_LAST_RESPONSE_PAYLOAD = "id5_last_response_payload"
private const val SHARED_PREFS_ID5_LAST_RESPONSE_DATE = "id5_last_response_date"

/**
 * Yields a CacheItem only when both keys are present; a missing date reads as -1 and is rejected,
 * so a payload alone gives null.
 */
internal fun SharedPreferences.getId5Cache(): Id5Repository.CacheItem? = getString(SHARED_PREFS_ID5_LAST_RESPONSE_PAYLOAD, null)
    ?.let { payload -> getLong(SHARED_PREFS_ID5_LAST_RESPONSE_DATE, -1).takeIf { it >= 0 }?.let { timestamp -> payload to Date(timestamp) } }
    ?.let { (responseJson, timestamp) -> Id5Repository.CacheItem(responseJson, timestamp) }

internal fun SharedPreferences.setId5Cache(cacheItem: Id5Repository.CacheItem) = edit {
    putString(SHARED_PREFS_ID5_LAST_RESPONSE_PAYLOAD, cacheItem.responseJson)
    putLong(SHARED_PREFS_ID5_LAST_RESPONSE_DATE, cacheItem.timestamp.time)
}

private const val SHARED_PREFS_PREBID_SHARED_ID = "PB_SharedIdKey"

/**
 * Reads the default preferences file, not the SDK's own file.
 */
fun Context.getPrebidSharedId(): String? = PreferenceManager.getDefaultSharedPreferences(this)
    .getString(SHARED_PREFS_PREBID_SHARED_ID, null)

const val SHARED_PREFS_FILTERED_EVENT_ACCUMULATOR = "agma_filtered_events_accumulator"

fun SharedPreferences.getFilteredEventAccumulator(): Long =
    getLong(SHARED_PREFS_FILTERED_EVENT_ACCUMULATOR, 0L)

private val filterAccumulatorLock = Mutex()

/**
 * Reading and writing under the lock keeps concurrent increments from being lost: stored 5 plus
 * byCount 3 writes 8.
 */
suspend fun SharedPreferences.increaseFilteredEventAccumulator(byCount: Long = 1L) {
    filterAccumulatorLock.withLock {
        val newValue = getFilteredEventAccumulator() + byCount
        edit { putLong(SHARED_PREFS_FILTERED_EVENT_ACCUMULATOR, newValue) }
    }
}

const val SHARED_PREFS_SENT_EVENT_ACCUMULATOR = "agma_sent_events_accumulator"

fun SharedPreferences.getSentEventAccumulator(): Long =
    getLong(SHARED_PREFS_SENT_EVENT_ACCUMULATOR, 0L)

private val sentAccumulatorLock = Mutex()

suspend fun SharedPreferences.increaseSentEventAccumulator(byCount: Long = 1L) {
    sentAccumulatorLock.withLock {
        val newValue = getSentEventAccumulator() + byCount
        edit { putLong(SHARED_PREFS_SENT_EVENT_ACCUMULATOR, newValue) }
    }
}

/**
 * Each counter is updated under its own lock, filtered first, so the pair is not written as one
 * unit.
 */
suspend fun SharedPreferences.storeAccumulators(sentEventCount: Int, filteredEventCount: Int) {
    increaseFilteredEventAccumulator(filteredEventCount.toLong())
    increaseSentEventAccumulator(sentEventCount.toLong())
}
