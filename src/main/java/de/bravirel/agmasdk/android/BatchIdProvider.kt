/*
 * Supplies a batch ID string that is replaced by a new random UUID every batchIdRotationSeconds
 * while the observed lifecycle is started. Starting and stopping follow the lifecycle: onStart
 * launches the rotation loop through CoroutineManager, and onStop cancels it. While stopped, the
 * last ID stays in place until the next start.
 */
package de.bravirel.agmasdk.android

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import java.util.UUID
import java.util.concurrent.atomic.AtomicReference

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class BatchIdProvider(
    private val batchIdRotationSeconds: Double = 1.0,
    private val coroutineManager: CoroutineManager,
    lifecycleOwner: LifecycleOwner = ProcessLifecycleOwner.get()
) : DefaultLifecycleObserver {

    /**
     * Holds the running rotation job, or null when stopped; the null check in onStart keeps a
     * repeated start from launching a second loop.
     */
    private val timer = AtomicReference<Job?>(null)
    private var currentBatchId = MutexProperty<String>(UUID.randomUUID().toString())

    init {
        lifecycleOwner.lifecycle.addObserver(this) // onStart/onStop will be called automatically
        // Covers an owner that is already started when this object is built.
        if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            onStart(lifecycleOwner) // Trigger onStart manually if necessary
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // App is again in the foreground and visible
    }

    /**
     * With the default of 1.0, callers fetching within the same one-second window get the same ID.
     */
    suspend fun fetchCurrentBatchId(): String {
        return currentBatchId.get()
    }

    private fun startTimer() = 
        coroutineManager.launchIOSafe {
            // The delay comes before the swap, so the first ID lasts a full interval; cancelling
            // the job interrupts the delay and ends the loop.
            while (isActive) {
                delay(batchIdRotationSeconds.toDuration(DurationUnit.SECONDS))
                currentBatchId.set(UUID.randomUUID().toString())
            }
        }

    private fun stopTimer() {
        // Clears the reference before cancelling, so a later onStart sees null and starts a fresh
        // loop.
        timer.getAndSet(null)?.cancel()
    }


    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        if(timer.get() == null) {
            timer.set(startTimer())
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        stopTimer()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        owner.lifecycle.removeObserver(this)
    }
}
