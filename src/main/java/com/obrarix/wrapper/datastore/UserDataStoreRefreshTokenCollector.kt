/*
 * Turns each Preferences snapshot into the refresh token, decrypted through store.security, and
 * passes it to the wrapped String collector.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class UserDataStoreRefreshTokenCollector(
    private val collector: FlowCollector<@JvmSuppressWildcards String>,
    private val store: UserDataStore
) : FlowCollector<@JvmSuppressWildcards Preferences> {

    override suspend fun emit(value: Preferences) {
        // A missing key emits an empty string instead of null, and skips decryption.
        collector.emit(value[UserDataStore.REFRESH_TOKEN]?.let { encrypted ->
            store.security.decryptData(encrypted)
        } ?: "")
    }
}
