package com.obrarix.interactor.usecases.user

import com.obrarix.wrapper.interactor.repositories.user.UserDataSettings
import kotlinx.coroutines.flow.Flow

/**
 * Use case that returns whether the user completed the onboarding.
 */
class OnboardingUseCase(
    private val userDataSettings: UserDataSettings
) {
    /**
     * Returns true if the user completed the onboarding.
     */
    fun isOnboardingDone(): Flow<Boolean> = userDataSettings.isOnboardingDone()

    /**
     * Marks the onboarding as completed.
     */
    suspend fun setOnbaordingDone() {
        // Stores the completed state; isOnboardingDone emits the new value through its flow.
        userDataSettings.setOnboardingDone()
    }
}
