/*
 * Supplies a default OkHttpClient with no extra configuration.
 */
package com.obrarix.wrapper.datasource_podcast

import okhttp3.OkHttpClient

class PodcastEpisodeApiOkHttpClientFactory {

    fun create(): OkHttpClient {
        return OkHttpClient.Builder().build()
    }
}
