/*
 * Builds an OkHttpClient with OkHttp's defaults and no added interceptors.
 */
package com.obrarix.wrapper.datasource_weather

import okhttp3.OkHttpClient

class WeatherApiOkHttpClientFactory {
    fun create(): OkHttpClient = OkHttpClient.Builder()
            .build()
}
