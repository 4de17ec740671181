/*
 * Maps each Preferences snapshot to the stored access-token request time and passes it to the
 * wrapped Long collector.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class UserDataStoreAccessTokenRequestTimeCollector(
        private val collector: FlowCollector<@JvmSuppressWildcards Long>
) : FlowCollector<@JvmSuppressWildcards Preferences> {

    override suspend fun emit(value: Preferences) {
        // A missing key emits 0L, so every snapshot still produces a value.
        collector.emit(value[UserDataStore.ACCESS_TOKEN_REQUEST_TIME] ?: 0L)
    }
}
