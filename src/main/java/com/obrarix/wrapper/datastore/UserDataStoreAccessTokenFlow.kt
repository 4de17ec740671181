/*
 * Adapts a Preferences flow into a flow of decrypted access tokens by wrapping the downstream
 * collector in UserDataStoreAccessTokenCollector.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UserDataStoreAccessTokenFlow(
    private val source: Flow<@JvmSuppressWildcards Preferences>,
    private val store: UserDataStore
) : Flow<@JvmSuppressWildcards String> {

    /**
     * The flow is cold, so each collect call starts a new upstream collection.
     */
    override suspend fun collect(collector: FlowCollector<@JvmSuppressWildcards String>) {
        source.collect(
            UserDataStoreAccessTokenCollector(collector, store)
        )
    }
}
