/*
 * Repository-level Cmp contract; unlike the data source, initCmp suspends, and there is no
 * setConsent.
 */
package com.obrarix.wrapper.interactor.repositories.cmp

interface CmpRepository {
    suspend fun initCmp(
        domainUrl: String,
        domainId: String,
        languageCode: String,
        isPaidUser: Boolean,
        onConsentSet: (String) -> Unit
    )

    fun showBannerUi()
}
