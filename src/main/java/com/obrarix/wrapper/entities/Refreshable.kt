/*
 * Wraps a caller-built result flow around a shared trigger, so each refresh() reruns it, while
 * repeated equal results are dropped.
 */
package com.obrarix.wrapper.entities

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class Refreshable<T>(
    refreshOnSubscribe: Boolean = true,
    createFlow: (Flow<Unit>) -> Flow<AppResult<T>>
) {
    private val trigger = MutableSharedFlow<Unit>(replay = 1)

    val flow: Flow<AppResult<T>> = run {
        // The replay slot keeps this signal, so the first collector starts a load at once.
        if (refreshOnSubscribe) trigger.tryEmit(Unit)
        createFlow(trigger).distinctUntilChanged()
    }

    fun refresh() {
        trigger.tryEmit(Unit)
    }
}
