/*
 * Reads and writes consent per ConsentType by delegating to ConsentRepository: isConsentGiven
 * returns the repository's Flow of Boolean as is, and setConsent passes the allowed flag on inside
 * a suspend call.
 */
package com.obrarix.interactor.usecases.consent

import com.obrarix.wrapper.entities.consent.ConsentType
import com.obrarix.wrapper.interactor.repositories.consent.ConsentRepository
import kotlinx.coroutines.flow.Flow

class ConsentUseCase(
    private val consentRepository: ConsentRepository,
) {
    fun isConsentGiven(consentType: ConsentType): Flow<Boolean> {
        return consentRepository.isConsentGiven(consentType)
    }

    suspend fun setConsent(consentType: ConsentType, isAllowed: Boolean) {
        consentRepository.setConsent(consentType, isAllowed)
    }
}
