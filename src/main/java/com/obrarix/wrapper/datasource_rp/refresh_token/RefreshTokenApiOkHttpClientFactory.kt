/*
 * Builds a plain OkHttpClient with default settings for the refresh-token API.
 */
package com.obrarix.wrapper.datasource_rp.refresh_token

import okhttp3.OkHttpClient

class RefreshTokenApiOkHttpClientFactory {
    fun create(): OkHttpClient {
        return OkHttpClient
            .Builder()
            .build()
    }
}
