package de.bravirel.agmasdk.android

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import de.bravirel.agmasdk.android.utils.AgmaLogger
import de.bravirel.agmasdk.android.utils.createStandardHttpClient
import de.bravirel.agmasdk.android.utils.moshi
import java.io.IOException

class FlushWorker(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {

    private val LOG_TAG: String = "agma-sdk-background"
    private val logger: AgmaLogger = AgmaLogger(LOG_TAG)

    override suspend fun doWork(): Result {
        // 1. parse the config
        // 2. create all the state instances etc., i.e. everything that is needed to send the events
        // 3. take events and send them to the server, log errors
        // 4. store the sent and dropped event counts (outside a CoroutineScope)

        val config: AgmaSdk.Config

        try {
            // A missing "config" input fails at once, since nothing can be sent without it.
            val configJson = this.inputData.getString("config") ?: return Result.failure()
            val adapter = moshi.adapter(AgmaSdk.Config::class.java)

            config = adapter.fromJson(configJson)!!
        } catch (e: Throwable) {
            Log.e(this.LOG_TAG, "Background worker missing Config")
            return Result.failure()
        }

        // Logging is enabled only after parsing, so the parse failure above is reported through
        // Log directly.
        this.logger.isLoggingEnabled = config.loggingEnabled

        try {
            this.logger.i("Background worker starting")

            val coroutineManager = CoroutineManager()
            val settingsRepository = SettingsRepository(coroutineManager)
            settingsRepository.setConfig(config)

            val sanitizer = EventSanitizer(settingsRepository)
            val httpClient = createStandardHttpClient(this.applicationContext)
            val userAgentProvider = UserAgentProvider(this.applicationContext)
            val apiClient = AgmaApiClient(httpClient, settingsRepository, userAgentProvider)

            val queue = AnalyticsEventQueue(this.applicationContext)

            val events = queue.getContents()

            // With an empty queue nothing is stored or removed.
            if (events.isEmpty()) {
                this.logger.i("Background worker had no events to send")
                return Result.success()
            }

            val sanitizedEvents = sanitizer.sanitizeEvents(events)

            // If sanitization discards everything, no request is made, but the events are still
            // counted as dropped and removed.
            if (sanitizedEvents.isEmpty()) {
                this.logger.i("Background worker had 0 events to send after sanitization, before: ${events.size}")
            } else {
                apiClient.sendEvents(sanitizedEvents)
                this.logger.i("Background worker sent ${sanitizedEvents.size} events to server")
            }

            // If some events don't make their way to the server, we consider them as sent for now and
            // report them as dropped
            coroutineManager.launchIOSafe {
                // The dropped count is the events removed by sanitization, e.g. 10 read and 7 kept
                // stores 7 sent and 3 dropped.
                this@FlushWorker.applicationContext.getAgmaSharedPreferences().storeAccumulators(
                    sanitizedEvents.size,
                    events.size - sanitizedEvents.size
                )
            }

            // Every queued event is removed, including those dropped by sanitization, so none is
            // resent by a later run.
            queue.removeEvents(events)

            return Result.success()
        } catch (e: IOException) {
            // Handle IOExceptions, e.g., network errors
            this.logger.w("Background worker encountered a network error, will retry automatically.", e)
            // Only IOException asks WorkManager to retry; the queue is left untouched, so the same
            // events are read and sent again.
            return Result.retry()
        } catch (e: Throwable) {
            // Handle all other exceptions
            this.logger.e("Background worker encountered an exception. Work stops here.", e)
            // Any other error fails permanently and leaves the events queued for a later enqueued
            // worker.
            return Result.failure()
        }
    }
}
