package com.obrarix.wrapper.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.saveable.rememberSaveable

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
