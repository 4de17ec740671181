/*
 * Exposes the font size multiplicator as a Float flow over the Preferences source, converting each
 * snapshot through UserDataStoreFontSizeMultiplicatorCollector.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UserDataStoreFontSizeMultiplicatorFlow(
    private val source: Flow<@JvmSuppressWildcards Preferences>,
) : Flow<@JvmSuppressWildcards Float> {

    /**
     * Each call subscribes to the source again.
     */
    override suspend fun collect(collector: FlowCollector<@JvmSuppressWildcards Float>) {
        source.collect(
            UserDataStoreFontSizeMultiplicatorCollector(collector)
        )
    }
}
