package com.obrarix.wrapper.datasource_search

import okhttp3.OkHttpClient

/**
 * Each create call builds a new client with its own connection pool.
 */
class RpApiOkHttpClientFactory {
    /**
     * Plain client with OkHttp defaults; the search calls need no authorization.
     */
    fun create(): OkHttpClient = OkHttpClient.Builder()
            .build()
}
