/*
 * Edit transform that sets IS_ONBOARDING_DONE to true; running it again leaves the stored value
 * unchanged.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal class SetOnboardingDoneAction () : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[UserDataStore.IS_ONBOARDING_DONE] = true
    }
}
