/*
 * Edit transform that sets IS_FORME_ONBOARDING_DONE to true; it takes no input and never writes
 * false.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal class SetForMeOnboardingDoneAction () : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[UserDataStore.IS_FORME_ONBOARDING_DONE] = true
    }
}
