/*
 * Presents a Preferences flow as an Int flow of the stored token expiry value.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TokenExpiresInFlow(
    private val flow: Flow<Preferences>
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        // Every collection sends snapshots through a new TokenExpiresInCollector bound to that
        // caller's collector.
        flow.collect(TokenExpiresInCollector(collector))
    }
}
