/*
 * Builds an OkHttp client with default settings for the Glomex data source.
 */
package com.obrarix.wrapper.datasource_glomex

import okhttp3.OkHttpClient

class GlomexApiOkHttpClientFactory {

    fun create(): OkHttpClient {
        return OkHttpClient.Builder()
            .build()
    }
}
