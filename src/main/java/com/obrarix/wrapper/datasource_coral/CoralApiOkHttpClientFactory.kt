/*
 * Builds an OkHttpClient with OkHttp's default settings and nothing added.
 */
package com.obrarix.wrapper.datasource_coral

import okhttp3.OkHttpClient

class CoralApiOkHttpClientFactory {
    fun create(): OkHttpClient {
        return OkHttpClient.Builder().build()
    }
}
