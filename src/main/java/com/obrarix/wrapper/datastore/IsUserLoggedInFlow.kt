package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each preferences snapshot to a Boolean, with the mapping done by UserLoggedInCollector on
 * every emission.
 */
class IsUserLoggedInFlow constructor(
    private val source: Flow<Preferences>)
    : Flow<Boolean> {

    override suspend fun collect(downstream: FlowCollector<Boolean>) {
        source.collect(UserLoggedInCollector(downstream))
    }
}
