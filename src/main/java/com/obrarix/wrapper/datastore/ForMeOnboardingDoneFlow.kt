/*
 * Presents a Preferences flow as a Boolean flow of the ForMe onboarding flag.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ForMeOnboardingDoneFlow(private val flow: Flow<Preferences>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Every collection sends snapshots through a new ForMeOnboardingDoneCollector bound to
        // that caller's collector.
        flow.collect(ForMeOnboardingDoneCollector(collector))
    }
}
