/*
 * Exposes the access-token request time as a Long flow over the Preferences source, converting
 * each snapshot through UserDataStoreAccessTokenRequestTimeCollector.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UserDataStoreAccessTokenRequestTimeFlow(
    private val source: Flow<@JvmSuppressWildcards Preferences>
) : Flow<@JvmSuppressWildcards Long> {

    /**
     * Each call subscribes to the source again.
     */
    override suspend fun collect(collector: FlowCollector<@JvmSuppressWildcards Long>) {
        source.collect(
            UserDataStoreAccessTokenRequestTimeCollector(collector)
        )
    }
}
