/*
 * Declares assembly of a teaser URL string from five string inputs, including base and current
 * URLs.
 */
package com.obrarix.wrapper.interactor.repositories.url

interface UrlProvider {
    fun getGlomexTeaserUrl(
        baseUrl: String,
        playListId: String,
        integrationId: String,
        profileValue: String,
        currentUrl: String,
    ): String
}
