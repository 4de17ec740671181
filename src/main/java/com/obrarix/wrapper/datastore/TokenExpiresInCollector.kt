/*
 * Reads TOKEN_EXPIRES_IN_TIME from each Preferences snapshot and forwards it as an Int.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class TokenExpiresInCollector(
    private val collector: FlowCollector<Int>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val time = value[UserDataStore.TOKEN_EXPIRES_IN_TIME]
        // An absent value emits 0, which downstream cannot tell apart from a stored zero.
        collector.emit(time ?: 0)
    }

}
