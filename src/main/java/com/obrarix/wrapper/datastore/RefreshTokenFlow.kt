package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps the preferences flow and hands each snapshot to a UserDataStoreRefreshTokenCollector,
 * which also receives the store.
 */
internal class RefreshTokenFlow(
    private val flow: Flow<Preferences>,
    private val store: UserDataStore
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        // Collection runs once per upstream collect; nothing is cached between collectors.
        return flow.collect(
            UserDataStoreRefreshTokenCollector(collector, store)
        )
    }
}
