/*
 * Builds an OkHttpClient with default builder settings and nothing added.
 */
package com.obrarix.wrapper.datasource_prefstorage_configuration

import okhttp3.OkHttpClient

class PrefstorageConfigApiOkHttpClientFactory {

    fun create(): OkHttpClient {
        return OkHttpClient.Builder()
            .build()
    }
}
