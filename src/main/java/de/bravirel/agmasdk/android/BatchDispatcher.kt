/*
 * Queues analytics events and sends them to the API in batches while the process is in the
 * foreground, and hands delivery to a background WorkManager job when the app pauses. Each event
 * is stamped with the current batch id and persisted via the queue; a flush sends the sanitized
 * contents, removes them and records counters. While resumed, every flush schedules another flush
 * a few seconds later, forming a timer loop. Pausing enqueues a network-constrained worker,
 * flushes once more and cancels the timer.
 */
package de.bravirel.agmasdk.android

import android.content.Context

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf

import de.bravirel.agmasdk.android.utils.logger
import de.bravirel.agmasdk.android.utils.moshi

import java.util.concurrent.TimeUnit

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex

internal class BatchDispatcher(
  val context: Context,
  private val coroutineManager: CoroutineManager,
  private val settingsRepository: SettingsRepository,
  private val eventSanitizer: EventSanitizer,
  private val apiClient: AgmaApiClient,
  private val lifecycleOwner: LifecycleOwner = ProcessLifecycleOwner.get(),
  private val batchIdProvider: BatchIdProvider = BatchIdProvider(
    coroutineManager = coroutineManager,
  ),
  private val queue: AnalyticsEventQueue = AnalyticsEventQueue(context),
  private var workManager: WorkManager? = null,
) : DefaultLifecycleObserver {

  /**
   * Holds the pending timer job. While it is null, enqueueEvent flushes at once instead of waiting
   * for the timer.
   */
  private val flushQueueJob: MutexProperty<Job?> = MutexProperty(null)
  /**
   * Used only through tryLock, so a flush that overlaps a running one returns at once instead of
   * waiting.
   */
  private val isFlushInProgress = Mutex()

  init {
    setup()
  }

  private fun setup() = coroutineManager.launchIOSafe {
    // lifecycle observers have to be registered on the main thread
    withContext(Dispatchers.Main) {
      startLifecycleObserving()
    }
  }

  internal fun startLifecycleObserving() {
    lifecycleOwner.lifecycle.addObserver(this)

    // if the current state is already RESUMED,
    // trigger onResume manually here
    if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
      onResume(lifecycleOwner)
    }
  }

  fun enqueueEvent(event: AnalyticsEvent) = coroutineManager.launchIOSafe {
    // The batch id is fetched per event. The queue returns its full contents after the add, which
    // drives the size check below.
    val batchId = batchIdProvider.fetchCurrentBatchId()
    val batchedEvent = event.copy(batchId = batchId)

    val events = queue.add(batchedEvent)

    logger.d("Queued event with id: ${event.id}")

    // Flushes early only above the threshold: with 10 events queued nothing happens, and the 11th
    // triggers a flush unless no timer exists.
    if (events.size > FLUSH_QUEUE_THRESHOLD || flushQueueJob.get() == null) {
      flushQueue()
    }
  }

  private suspend fun flushQueue() {
    if (!isFlushInProgress.tryLock()) {
      return
    }

    try {
      val eventsToSend = queue.getContents()
      val sanitizedEvents = eventSanitizer.sanitizeEvents(eventsToSend)

      if (sanitizedEvents.isNotEmpty()) {
        apiClient.sendEvents(sanitizedEvents)
      }

      // Removes the unsanitized list, so events dropped by the sanitizer are discarded too. If
      // sendEvents throws, this step is skipped and the events stay for the next attempt.
      queue.removeEvents(eventsToSend)

      if (eventsToSend.isNotEmpty()) {
        logger.i("Event queue flushed! Sent ${eventsToSend.size} events.")
      }

      coroutineManager.launchIOSafe {
        val prefs = context.getAgmaSharedPreferences()

        val flushed = sanitizedEvents.size
        // Example: 12 events read and 10 passing sanitizing store 10 flushed and 2 failed
        // validation.
        val validationFailed = eventsToSend.size - sanitizedEvents.size

        prefs.storeAccumulators(
          flushed,
          validationFailed,
        )
      }

    } catch (e: Exception) {
      logger.w("Event queue flush failed, will try again in $FLUSH_QUEUE_INTERVAL_SECONDS seconds", e)
    } finally {
      // The next timer tick is scheduled only while resumed, so the loop stops in the background.
      // runCatching keeps a failure here from skipping the unlock.
      runCatching {
        if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
          scheduleFlushQueueJob()
        }
      }
      // NonCancellable lets the unlock run even when the flushing coroutine is cancelled, so the
      // mutex is never left held.
      withContext(NonCancellable) {
        isFlushInProgress.unlock()
      }
    }
  }

  private suspend fun scheduleFlushQueueJob() {
    // Stores the newest timer job; a later flush overwrites the reference.
    flushQueueJob.set(coroutineManager.launchIOSafe {
      delay(FLUSH_QUEUE_INTERVAL_SECONDS.toDuration(DurationUnit.SECONDS))

      if (isActive) {
        flushQueue()
      }
    })
  }

  private suspend fun clearFlushQueueJob() {
    flushQueueJob.get()?.cancel()
    flushQueueJob.set(null)
  }

  private suspend fun enqueueBackgroundWorker() {
    // The WorkManager instance is taken lazily on first use unless one was passed in.
    if (workManager == null) {
      workManager = WorkManager.getInstance(context)
    }

    val config = settingsRepository.config.get()
    // The current config travels to the worker as JSON under the "config" input key.
    val configJson = moshi.adapter(AgmaSdk.Config::class.java).toJson(config)
    val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
    val inputData = workDataOf("config" to configJson)

    val request =
      OneTimeWorkRequestBuilder<FlushWorker>()
        .setInputData(inputData)
        .setConstraints(constraints)
        .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
        .addTag(TAG_FLUSH)
        .build()

    // REPLACE keeps a single pending flush worker. It runs only with a connected network and
    // retries with exponential backoff starting at 30 seconds.
    workManager?.enqueueUniqueWork(
      UNIQUE_FLUSH_WORK,
      ExistingWorkPolicy.REPLACE,
      request,

      )
  }

  override fun onResume(owner: LifecycleOwner) {
    super.onResume(owner)
    coroutineManager.launchIOSafe {
      flushQueue()
    }
  }

  override fun onPause(owner: LifecycleOwner) {
    super.onPause(owner)
    // The worker is enqueued before the final flush, and the timer is cleared afterwards. That
    // flush does not reschedule, because the state is no longer RESUMED.
    coroutineManager.launchIOSafe {
      enqueueBackgroundWorker()
      flushQueue()
      clearFlushQueueJob()
    }
  }

  override fun onDestroy(owner: LifecycleOwner) {
    super.onDestroy(owner)
    // Removes this observer once the owner is destroyed.
    owner.lifecycle.removeObserver(this)
  }

  companion object {
    /// The amount of events in the queue needed to trigger flushing it
    const val FLUSH_QUEUE_THRESHOLD: Long = 10

    /// The amount of seconds to wait after the last batch was sent to start a new one
    const val FLUSH_QUEUE_INTERVAL_SECONDS: Long = 3

    // Work manager job tag
    const val TAG_FLUSH = "de.bravirel.agmasdk.android.flush"
    // Work manager unique work id
    const val UNIQUE_FLUSH_WORK = "de.bravirel.agmasdk.android.flush.v1"
  }

}
