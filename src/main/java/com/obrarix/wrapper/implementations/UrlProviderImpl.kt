/*
 * Builds a teaser URL by appending four query parameters to baseUrl in a fixed order; Uri.Builder
 * percent-encodes each value and keeps any query baseUrl already has ahead of the new parameters.
 */
package com.obrarix.wrapper.implementations

import android.net.Uri

import com.obrarix.wrapper.interactor.repositories.url.UrlProvider

class UrlProviderImpl : UrlProvider {
    override fun getGlomexTeaserUrl(
        baseUrl: String,
        playListId: String,
        integrationId: String,
        profileValue: String,
        currentUrl: String
    ): String = Uri.parse(baseUrl)
        .buildUpon()
        .appendQueryParameter("integration_id", integrationId)
        .appendQueryParameter("playlist_id", playListId)
        .appendQueryParameter("profile", profileValue)
        .appendQueryParameter("current_url", currentUrl)
        .toString()
}
