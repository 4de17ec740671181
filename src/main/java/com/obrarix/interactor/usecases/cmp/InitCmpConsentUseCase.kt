/*
 * Forwards CMP setup for a domain, language and paid status to CmpRepository in one suspend call,
 * passing the onConsentSet callback through unchanged.
 */
package com.obrarix.interactor.usecases.cmp

import com.obrarix.wrapper.interactor.repositories.cmp.CmpRepository

class InitCmpConsentUseCase(
    private val cmpRepository: CmpRepository
) {
    suspend operator fun invoke(
        domainUrl: String,
        domainId: String,
        languageCode: String,
        isPaidUser: Boolean,
        onConsentSet: (String) -> Unit
    ) {
        cmpRepository.initCmp(domainUrl, domainId, languageCode, isPaidUser, onConsentSet)
    }
}
