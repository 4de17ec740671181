/*
 * Observes and sets the stored ForMe onboarding flag; the setter takes no argument, so this class
 * can mark it done but never reset it.
 */
package com.obrarix.interactor.usecases.user

import com.obrarix.wrapper.interactor.repositories.user.UserDataSettings
import kotlinx.coroutines.flow.Flow

class FormeOnboardingUseCase(
    private val userDataSettings: UserDataSettings
) {
    fun isForMeOnboardingDone() :Flow<Boolean>{
        return userDataSettings.isForMeOnboardingDone()
    }

    suspend fun setForMetOnboardingDone() {
        userDataSettings.setForMeOnboardingDone()
    }
}
