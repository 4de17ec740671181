/*
 * Turns each Preferences snapshot into the IS_FORME_ONBOARDING_DONE flag and passes it to the
 * wrapped collector.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class ForMeOnboardingDoneCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val done = value[UserDataStore.IS_FORME_ONBOARDING_DONE]
        // A flag that was never written is reported as false.
        collector.emit(done ?: false)
    }
}
