package com.obrarix.wrapper.common.command

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import java.io.Closeable

/**
 * Command backed by a channel: each fired value is delivered once, to one collector. Values fired
 * while nobody collects wait in a buffer of [capacity]; values beyond it are dropped.
 */
private class ChannelCommand<T>(capacity: Int) : Command<T>(), Closeable {
    private val channel = Channel<T>(capacity)

    override val commandQueue: Flow<T> = channel.receiveAsFlow()

    override fun fire(value: T) {
        channel.trySend(value)
    }

    override fun fireMultiple(value: List<T>) {
        value.forEach { fire(it) }
    }

    override fun close() {
        channel.close()
    }
}

/**
 * Creates a command that lives as long as [viewModel]. [capacity] is how many values can wait for
 * the observer.
 */
fun <T> createCommand(viewModel: ViewModel, capacity: Int = 1): Command<T> =
    ChannelCommand<T>(capacity).also { viewModel.addCloseable(it) }

@JvmName("createViewModelCommand")
fun <T> ViewModel.createCommand(capacity: Int = 1): Command<T> = createCommand(this, capacity)

/**
 * Handles the values of [command] while [lifecycleOwner] is at least started.
 */
fun <T> observeCommand(lifecycleOwner: LifecycleOwner, command: Command<T>, action: suspend (T) -> Unit): Job =
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            command.commandQueue.collect { action(it) }
        }
    }

@JvmName("observeCommandOf")
fun <T> LifecycleOwner.observeCommand(command: Command<T>, action: suspend (T) -> Unit): Job =
    observeCommand(this, command, action)
