/*
 * Reads and writes a consent flag for each ConsentType by delegating both operations to the
 * injected local data source; this class holds no state itself.
 */
package com.obrarix.wrapper.repository_middleware

import com.obrarix.wrapper.entities.consent.ConsentType
import com.obrarix.wrapper.interactor.repositories.consent.ConsentLocalDataSource
import com.obrarix.wrapper.interactor.repositories.consent.ConsentRepository
import kotlinx.coroutines.flow.Flow

class ConsentDataRepository(
    private val consentDataStore: ConsentLocalDataSource,
) : ConsentRepository {

    override fun isConsentGiven(consentType: ConsentType): Flow<Boolean> {
        // The source's Flow is returned directly, so callers see a later setConsent change only if
        // that Flow emits it.
        return consentDataStore.isConsentGiven(consentType = consentType)
    }

    override suspend fun setConsent(consentType: ConsentType, isAllowed: Boolean) {
        consentDataStore.setConsent(consentType = consentType, isAllowed = isAllowed)
    }
}
