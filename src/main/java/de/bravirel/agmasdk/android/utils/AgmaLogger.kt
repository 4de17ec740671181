/*
 * Wraps android.util.Log so that all messages use one tag, "agma-sdk" by default, and are dropped
 * unless isLoggingEnabled is true.
 */
package de.bravirel.agmasdk.android.utils

import android.util.Log

/**
 * A simple utility class for logging
 */
class AgmaLogger(private val tag: String = TAG) {
    companion object {
        const val TAG = "agma-sdk"
    }

    /**
     * Starts false and is read on every call, so enabling it takes effect from the next message.
     */
    var isLoggingEnabled = false

    fun e(message: String, exception: Throwable? = null) {
        if (isLoggingEnabled) {
            Log.e(tag, message, exception)
        }
    }

    fun w(message: String, exception: Throwable? = null) {
        if (isLoggingEnabled) {
            Log.w(tag, message, exception)
        }
    }

    fun d(message: String, exception: Throwable? = null) {
        if (isLoggingEnabled) {
            Log.d(tag, message, exception)
        }
    }

    fun i(message: String, exception: Throwable? = null) {
        if (isLoggingEnabled) {
            Log.i(tag, message, exception)
        }
    }

    /**
     * Unlike the other levels, verbose takes no Throwable.
     */
    fun v(message: String) {
        if (isLoggingEnabled) {
            Log.v(tag, message)
        }
    }
}
