package com.obrarix.wrapper.presentation.command

import kotlinx.coroutines.flow.Flow

/**
 * A communication gate between UI and ViewModel.
 */
abstract class Command<T> {

    /**
     * Flow of fired values that the UI collects.
     */
    internal abstract val commandQueue: Flow<T>

    /**
     * Internal, so only this module can fire.
     */
    internal abstract fun fire(value: T)

    internal abstract fun fireMultiple(value: List<T>)

}
