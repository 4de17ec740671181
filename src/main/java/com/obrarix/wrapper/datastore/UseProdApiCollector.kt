/*
 * Forwards USE_PROD_API from each value, cast to Preferences, to the downstream Boolean collector;
 * an unset key emits true.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class UseProdApiCollector<T : Any?> constructor(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        downstream.emit((value as Preferences).get(UserDataStore.USE_PROD_API) ?: true)
    }
}
