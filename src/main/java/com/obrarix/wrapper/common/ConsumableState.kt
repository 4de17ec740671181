package com.obrarix.wrapper.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue

/**
 * A value that is to be handled once: [consume] passes it on only the first time. A new value
 * (by [policy]) makes it consumable again.
 */
class ConsumableState<T>(
    value: T,
    consumed: Boolean = false,
    private val policy: SnapshotMutationPolicy<T> = referentialEqualityPolicy(),
) {
    var value: T by mutableStateOf(value)
        private set

    var isConsumed: Boolean by mutableStateOf(consumed)
        private set

    fun onNewValue(newValue: T) {
        if (!policy.equivalent(value, newValue)) {
            value = newValue
            isConsumed = false
        }
    }

    fun consume(action: (T) -> Unit) {
        if (!isConsumed) {
            isConsumed = true
            action(value)
        }
    }

    companion object {
        /**
         * Saves only whether the value was consumed; the value itself is passed again on restore.
         */
        fun <T> saver(value: T, policy: SnapshotMutationPolicy<T>): Saver<ConsumableState<T>, Boolean> =
            Saver(
                save = { it.isConsumed },
                restore = { ConsumableState(value, it, policy) },
            )
    }
}

/**
 * Remembers a [ConsumableState] across recompositions and saved state and passes it the current [value].
 */
@Composable
public fun <T> rememberConsumableState(
    value: T,
    policy: SnapshotMutationPolicy<T> = referentialEqualityPolicy()
): ConsumableState<T> {
    val saver = ConsumableState.saver(value, policy)
    // The initial value is used only when no saved state exists; restored state takes priority.
    val result = rememberSaveable(
        saver = saver,
        init = { ConsumableState(value, false, policy) }
    )

    // Runs on every recomposition so the remembered state sees each new value.
    result.onNewValue(value)
    return result
}
