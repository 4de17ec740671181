/*
 * Declares the remote Cmp client: initCmp configures it and hands consent back as a String through
 * onConsentSet.
 */
package com.obrarix.wrapper.interactor.repositories.cmp

interface CmpRemoteDataSource {
    fun initCmp(
        domainUrl: String,
        domainId: String,
        languageCode: String,
        isPaidUser: Boolean,
        onConsentSet: (String) -> Unit
    )

    fun showBannerUi()
    fun setConsent(isPaidUser: Boolean)
}
