/*
 * Turns each Preferences snapshot into the IS_LOGGED_IN flag and passes it to the wrapped
 * collector.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class UserLoggedInCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val loggedIn = value[UserDataStore.IS_LOGGED_IN]
        // A flag that was never written is reported as false.
        collector.emit(loggedIn ?: false)
    }

}
