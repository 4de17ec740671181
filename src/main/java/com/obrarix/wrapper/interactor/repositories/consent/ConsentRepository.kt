/*
 * Repository contract with the same two consent methods as the local data source: reads come as a
 * Flow, writes suspend.
 */
package com.obrarix.wrapper.interactor.repositories.consent

import com.obrarix.wrapper.entities.consent.ConsentType
import kotlinx.coroutines.flow.Flow

interface ConsentRepository {
    fun isConsentGiven(consentType: ConsentType): Flow<Boolean>
    suspend fun setConsent(consentType: ConsentType, isAllowed: Boolean)
}
