/*
 * Keeps consent per ConsentType: setConsent suspends to write the flag, and isConsentGiven streams
 * that flag as a Flow.
 */
package com.obrarix.wrapper.interactor.repositories.consent

import com.obrarix.wrapper.entities.consent.ConsentType
import kotlinx.coroutines.flow.Flow

interface ConsentLocalDataSource {
    fun isConsentGiven(consentType: ConsentType): Flow<Boolean>
    suspend fun setConsent(consentType: ConsentType, isAllowed: Boolean)
}
