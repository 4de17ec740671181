package com.obrarix.wrapper.exoplayer.auth

import android.net.Uri
import android.util.Base64
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource

/**
 * Http data sources for audio urls that carry their credentials in the url ("user:pass@host").
 * [prepareAuthForUrl] keeps those credentials as a basic-auth header that every data source made
 * afterwards sends, and [removeCredentialsFromUrl] gives the url to request without them.
 */
class BasicAuthHttpDataSourceFactory : HttpDataSource.Factory {

    private val httpDataSourceFactory = DefaultHttpDataSource.Factory()

    /**
     * Value of the Authorization header, or null when the last prepared url had no credentials.
     */
    private var authorization: String? = null

    fun prepareAuthForUrl(url: String) {
        val userInfo = Uri.parse(url).userInfo
        authorization = if (userInfo.isNullOrEmpty()) {
            null
        } else {
            "Basic " + Base64.encodeToString(userInfo.toByteArray(), Base64.NO_WRAP)
        }
    }

    fun removeCredentialsFromUrl(url: String): String {
        val uri = Uri.parse(url)
        val userInfo = uri.encodedUserInfo ?: return url
        val authority = uri.encodedAuthority ?: return url
        return uri.buildUpon()
            .encodedAuthority(authority.removePrefix("$userInfo@"))
            .build()
            .toString()
    }

    override fun createDataSource(): HttpDataSource {
        val dataSource = httpDataSourceFactory.createDataSource()
        // The header is set on each data source when it is made, so only data sources made after
        // prepareAuthForUrl send the new credentials.
        authorization?.let { dataSource.setRequestProperty("Authorization", it) }
        return dataSource
    }

    override fun setDefaultRequestProperties(
        defaultRequestProperties: Map<String, String>
    ): HttpDataSource.Factory {
        httpDataSourceFactory.setDefaultRequestProperties(defaultRequestProperties)
        return this
    }
}
