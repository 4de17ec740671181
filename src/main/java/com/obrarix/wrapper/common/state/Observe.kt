/*
 * Launches a coroutine in the owner's lifecycleScope. repeatOnLifecycle cancels collection when
 * the owner drops below STARTED and collects the flow anew on the next start.
 */
package com.obrarix.wrapper.common.state

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects [flow] while [lifecycleOwner] is at least started and passes each value to [action].
 */
fun <T> observe(lifecycleOwner: LifecycleOwner, flow: Flow<T>, action: suspend (T) -> Unit): Job =
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { action(it) }
        }
    }

/**
 * Without a distinct JVM name, both functions would share one JVM signature.
 */
@JvmName("observeOf")
fun <T> LifecycleOwner.observe(flow: Flow<T>, action: suspend (T) -> Unit): Job = observe(this, flow, action)
