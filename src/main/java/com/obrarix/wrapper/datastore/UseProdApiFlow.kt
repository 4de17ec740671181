/*
 * Cold Boolean flow: each collect subscribes to source anew, routing every snapshot through
 * UseProdApiCollector, which yields USE_PROD_API or true.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UseProdApiFlow constructor(
    private val source: Flow<Preferences>)
    : Flow<Boolean> {

    override suspend fun collect(downstream: FlowCollector<Boolean>) {
        source.collect(UseProdApiCollector(downstream))
    }
}
