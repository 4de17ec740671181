package com.obrarix.wrapper.common.command

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import java.io.Closeable
import java.util.WeakHashMap

/**
 * Command backed by a channel: a value fired while observers collect goes to each of them (the
 * audio player's show command has two, MainActivity and the article page), once to each owner: an
 * owner's later observation replaces its earlier one in [observers]. Values fired while nobody
 * collects wait in a buffer of [capacity] for the next collector; values beyond it are dropped.
 */
private class ChannelCommand<T>(capacity: Int) : Command<T>(), Closeable {
    /**
     * Delivers a value only when no observer is collecting, or when the shared flow's buffer is
     * full. It holds up to capacity values for the next collector, and trySend drops the rest.
     */
    private val channel = Channel<T>(capacity)
    /**
     * Every collector of commandQueue also subscribes here, so a value emitted here reaches all of
     * them. tryEmit fails only once 64 values wait for the slowest collector.
     */
    private val collecting = MutableSharedFlow<T>(extraBufferCapacity = 64)
    val observers = WeakHashMap<LifecycleOwner, Job>()

    /**
     * Observers collect both sources, so they get values buffered while nobody listened and also
     * values fired while they listen.
     */
    override val commandQueue: Flow<T> = merge(channel.receiveAsFlow(), collecting)

    override fun fire(value: T) {
        // Here subscriptionCount counts collectors of commandQueue, because merge subscribes to
        // both flows.
        if (collecting.subscriptionCount.value == 0 || !collecting.tryEmit(value)) channel.trySend(value)
    }

    override fun fireMultiple(value: List<T>) {
        // Each value is routed separately. Part of a list can go to observers and the rest to the
        // buffer.
        value.forEach { fire(it) }
    }

    override fun close() {
        // After this, trySend fails and buffered values still drain. The shared flow stays open
        // for current collectors.
        channel.close()
    }
}

/**
 * Creates a command that lives as long as [viewModel]. [capacity] is how many values can wait for
 * the observer.
 */
fun <T> createCommand(viewModel: ViewModel, capacity: Int = 1): Command<T> =
    ChannelCommand<T>(capacity).also { viewModel.addCloseable(it) }

/**
 * The extension compiles to the same JVM signature as the function above, createCommand(ViewModel,
 * int), so it needs another name.
 */
@JvmName("createViewModelCommand")
fun <T> ViewModel.createCommand(capacity: Int = 1): Command<T> = createCommand(this, capacity)

/**
 * Handles the values of [command] while [lifecycleOwner] is at least started. A screen that makes
 * its view again observes again: the owner's earlier observation of [command] is cancelled.
 */
fun <T> observeCommand(lifecycleOwner: LifecycleOwner, command: Command<T>, action: suspend (T) -> Unit): Job =
    lifecycleOwner.lifecycleScope.launch {
        // Collection stops below STARTED and restarts on return. While stopped, values wait in the
        // channel buffer unless another owner is collecting. The returned job also replaces this
        // owner's earlier observation, which is cancelled.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            command.commandQueue.collect { action(it) }
        }
    }.also { job -> (command as? ChannelCommand<*>)?.observers?.put(lifecycleOwner, job)?.cancel() }

/**
 * The extension compiles to the same JVM signature as observeCommand(LifecycleOwner, Command,
 * Function2) above, so it needs another name.
 */
@JvmName("observeCommandOf")
fun <T> LifecycleOwner.observeCommand(command: Command<T>, action: suspend (T) -> Unit): Job =
    observeCommand(this, command, action)
