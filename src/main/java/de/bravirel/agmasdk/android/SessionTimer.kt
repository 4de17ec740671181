/*
 * Measures how long the observed owner has been resumed: resume stamps the current time, pause
 * clears it, and getElapsedMs subtracts that stamp from now, or returns null while paused.
 */
package de.bravirel.agmasdk.android

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import java.util.concurrent.atomic.AtomicReference

/**
 * Tracks session time based on the application's lifecycle.
 */
class SessionTimer(
    lifecycleOwner: LifecycleOwner = ProcessLifecycleOwner.get()
) : DefaultLifecycleObserver {

    /**
     * Start stamp in epoch milliseconds; null means no interval is running.
     */
    private val startTime = AtomicReference<Long?>(null)

    init {
        lifecycleOwner.lifecycle.addObserver(this)

        // Starts timing at once if the owner is already resumed when this timer is built.
        if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            onResume(lifecycleOwner)
        }
    }

    /**
     * Restarts timing by hand; a later pause still clears the stamp.
     */
    fun start() {
        startTime.set(System.currentTimeMillis())
    }

    /**
     * Get the time elapsed from the start up to get.
     */
    fun getElapsedMs(): Long? =
        startTime.get()?.let { System.currentTimeMillis() - it }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        startTime.set(System.currentTimeMillis())
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)

        startTime.set(null)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        owner.lifecycle.removeObserver(this)
    }

}
