/*
 * Keeps the latest ID5 response and its fetch time, restores both from shared preferences at
 * startup, refreshes them over the network once they are older than a fixed number of hours, and
 * merges them into analytics events when ID5 consent is given. Fetches go through fetchId5, which
 * under a mutex records one in-flight job together with the consent string it was launched for. A
 * request with a different consent string cancels that job and replaces it. When a job finishes,
 * it re-checks under the same lock that it is still the recorded job before storing, caching and
 * notifying the listener.
 */
package de.bravirel.agmasdk.android.id5

import android.content.Context
import de.bravirel.agmasdk.android.AgmaSdk
import de.bravirel.agmasdk.android.AnalyticsEvent
import de.bravirel.agmasdk.android.CoroutineManager
import de.bravirel.agmasdk.android.MutexProperty
import de.bravirel.agmasdk.android.SettingsRepository
import de.bravirel.agmasdk.android.UserAgentProvider
import de.bravirel.agmasdk.android.getAgmaSharedPreferences
import de.bravirel.agmasdk.android.getConsentSituation
import de.bravirel.agmasdk.android.getId5Cache
import de.bravirel.agmasdk.android.hasRequiredConsentsForId5
import de.bravirel.agmasdk.android.ortb2.User
import de.bravirel.agmasdk.android.ortb2.extByMergingId5Response
import de.bravirel.agmasdk.android.setId5Cache
import de.bravirel.agmasdk.android.utils.logger
import de.bravirel.agmasdk.android.utils.moshi
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Date
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.OkHttpClient

internal class Id5Repository(
    private val context: Context,
    httpClient: OkHttpClient,
    private val coroutineManager: CoroutineManager,
    userAgentProvider: UserAgentProvider,
    private val settingsRepository: SettingsRepository,
    private val client: Id5Client = Id5Client(
        context,
        httpClient,
        settingsRepository,
        userAgentProvider
    )
) {
    /**
     * Held weakly, so registering a listener does not keep it alive; it is called from the
     * fetching coroutine only after a response has been accepted.
     */
    var id5ResponseListener: WeakReference<Id5ResponseListener>? = null

    private val adapter = moshi.adapter(Id5Response::class.java)

    /**
     * Read by the refresh threshold check; null means no fetch is known yet, so the next check
     * triggers a fetch.
     */
    internal var lastTimestamp = MutexProperty<Date?>(null)
    var lastResponse = MutexProperty<Id5Response?>(null)

    /**
     * Guards currentFetchJob and currentConsentString. Both are set together when a job is
     * launched and cleared together when that same job finishes.
     */
    private val currentLock = Mutex()
    private var currentFetchJob: Job? = null
    private var currentConsentString: String? = null

    data class CacheItem(val responseJson: String, val timestamp: Date)

    /**
     * If there is no cache item, both properties stay null. The finally still launches the refresh
     * check, even when parsing the cached JSON throws, and it runs after the restored timestamp
     * has been set.
     */
    fun restoreFromCache() = coroutineManager.launchIOSafe {
        val preferences = context.getAgmaSharedPreferences()
        val cacheItem = preferences.getId5Cache()

        try {
            cacheItem?.let {
                lastResponse.set(adapter.fromJson(it.responseJson))
                lastTimestamp.set(it.timestamp)
            }
        } finally {
            // fetch new data if necessary once we restored
            coroutineManager.launchIOSafe {
                fetchId5IfNeeded()
            }
        }
    }

    suspend fun fetchId5IfNeeded(withConsentString: String? = null) {
        if (!isLastResponseOlderThanThreshold()) return

        fetchId5(withConsentString)
    }

    /**
     * Returns the event unchanged when no response is stored or ID5 consent is not given; an event
     * without a user gets User.empty as its base.
     */
    suspend fun enrichWithId5Response(event: AnalyticsEvent) : AnalyticsEvent {
        val id5Response = lastResponse.get() ?: return event

        val config = settingsRepository.config.get()
        if (config.getConsentSituation().isId5ConsentGiven) {
            val user = event.user ?: User.empty
            return event.copy(user = user.copy(
                ext = user.extByMergingId5Response(id5Response)
            ))
        }

        return event
    }

    suspend fun fetchId5(withConsentString: String? = null) {
        val config = settingsRepository.config.get()
        // An explicit consent string wins over the configured one. For example, fetchId5("b")
        // checks "b" even if the config holds "a".
        val consentString = withConsentString ?: config.consentString
        if (consentString == null ||
            !consentString.hasRequiredConsentsForId5()) {
            logger.e("Skipping ID5 fetch because consent string does not allow ID5 usage")
            return
        }

        if (config.id5Config == null) {
            logger.e("Skipping ID5 fetch because ID5 was not configured. Use AgmaSdk.getInstance().setId5Config")
            return
        }

        currentLock.withLock {
            // if there is a newer consentString than the one for the request in flight (we take this as the
            // definitive representation of the latest user wish)
            // cancel the current job and start a new one
            if (shouldLaunchNewFetchJob(consentString)) {
                currentFetchJob?.cancel("New consentString cancels request in flight")

                currentConsentString = consentString
                // The job's consent string is recorded together with the job. doFetchId5 later
                // compares against it to decide whether its result is still wanted.
                currentFetchJob = coroutineManager.launchIOSafe {
                    doFetchId5(config.id5Config, consentString)
                }
            }
        }
    }

    private suspend fun doFetchId5(config: AgmaSdk.Id5Config, consentToUse: String?) {
        try {
            try {
                // The previous response is passed along with the config and consent string.
                val response = client.fetchUsing(
                    config,
                    lastResponse.get(),
                    consentToUse
                )

                // For example, job A is launched for consent "a", and fetchId5("b") then cancels A
                // and records job B. If A's response still arrives, currentFetchJob is B, so A's
                // result is dropped.
                val isCurrentJob = currentLock.withLock {
                    currentFetchJob != null &&
                            currentFetchJob?.isActive == true &&
                            currentConsentString == consentToUse &&
                            currentFetchJob == currentCoroutineContext().job
                }

                if (isCurrentJob) {
                    // The timestamp is taken when the response is accepted, not when the request
                    // started.
                    val timestamp = Date()

                    lastResponse.set(response)
                    lastTimestamp.set(timestamp)

                    cacheResponse(response, timestamp)
                    id5ResponseListener?.get()?.onId5ResponseReceived(response)
                } else {
                    logger.d("Dropping ID5 response from superseded job")
                }
            } catch (e: CancellationException) {
                // a cancelled fetch is not reported as a failure
            } catch (e: Throwable) {
                logger.w("ID5 fetch failed", e)
            }
        } finally {
            // Clears the record only if this job still owns it, so a finishing superseded job
            // cannot wipe a newer job's entry.
            currentLock.withLock {
                if (currentFetchJob == currentCoroutineContext().job) {
                    currentFetchJob = null
                    currentConsentString = null
                }
            }
        }
    }

    /**
     * Returns false only when a job for the same consent string is still active; a finished job or
     * a different consent string yields true.
     */
    private fun shouldLaunchNewFetchJob(forConsentString: String?): Boolean {
        if (currentConsentString == forConsentString && 
            currentFetchJob?.isActive == true) return false

        if (currentConsentString != null &&
            currentConsentString != forConsentString &&
            currentFetchJob?.isActive == true) {
            // user has changed consent. launch new job
        }

        return true
    }

    /**
     * Stores the response as JSON together with its timestamp, the same shape restoreFromCache
     * reads back.
     */
    private fun cacheResponse(response: Id5Response, timestamp: Date) {
        val encoded = adapter.toJson(response)
        context.getAgmaSharedPreferences().setId5Cache(
            CacheItem(encoded, timestamp)
        )
    }

    /**
     * For example, with a last fetch at 09:00 the threshold is 17:00. At exactly 17:00 the result
     * is false because the comparison is strict; a null timestamp returns true.
     */
    private suspend fun isLastResponseOlderThanThreshold(): Boolean {
        val lastTimestamp = lastTimestamp.get() ?: return true
        val now = Date()

        val calendar = Calendar.getInstance()
        calendar.time = lastTimestamp

        calendar.add(Calendar.HOUR, ID5_REFRESH_THRESHOLD_HOURS)
        val threshold = calendar.time

        return now > threshold
    }

    private companion object {
        @Deprecated("")
        const val ID5_REFRESH_THRESHOLD_HOURS = 8
    }
}
