/*
 * Passes initCmp and showBannerUi straight through to the injected remote data source and keeps no
 * state of its own.
 */
package com.obrarix.wrapper.repository_middleware

import com.obrarix.wrapper.interactor.repositories.cmp.CmpRemoteDataSource
import com.obrarix.wrapper.interactor.repositories.cmp.CmpRepository

class CmpDataRepository(
    private val cmpRemoteDataSource: CmpRemoteDataSource,
) : CmpRepository {
    override suspend fun initCmp(
        domainUrl: String, domainId: String, languageCode: String, isPaidUser: Boolean, onConsentSet: (String) -> Unit
    ) {
        // The onConsentSet callback is handed on unchanged, so it runs only when the remote source
        // invokes it.
        cmpRemoteDataSource.initCmp(domainUrl, domainId, languageCode, isPaidUser, onConsentSet)
    }

    override fun showBannerUi() = cmpRemoteDataSource.showBannerUi()
}
