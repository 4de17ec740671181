/*
 * Maps each Preferences snapshot to the stored font size multiplicator and passes it to the
 * wrapped Float collector.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class UserDataStoreFontSizeMultiplicatorCollector(
    private val collector: FlowCollector<@JvmSuppressWildcards Float>
) : FlowCollector<@JvmSuppressWildcards Preferences> {

    override suspend fun emit(value: Preferences) {
        // A missing key emits the default 1f.
        collector.emit(value[UserDataStore.FONT_SIZE_MULTIPLICATOR] ?: 1f)
    }
}
