/*
 * Builds an OkHttpClient whose interceptor stamps every outgoing request with the SDK version
 * header. When the host app's version name can be read, it also adds a host version header.
 */
@file:JvmName("HttpUtilsKt")

package de.bravirel.agmasdk.android.utils

import android.content.Context
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import java.io.IOException

internal fun createStandardHttpClient(appContext: Context): OkHttpClient =
    OkHttpClient.Builder().addInterceptor(object: Interceptor {
        @Throws(IOException::class, InterruptedException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            // header() replaces any existing value with the same name rather than adding a second
            // one.
            val request = chain.request().newBuilder().header(HEADER_AGMA_CLIENT_VERSION, "android-2.1.1")

            appContext.getHostAppVersion()?.let {
                request.header(HEADER_AGMA_CLIENT_HOST_VERSION, it)
            }

            return chain.proceed(request.build())
        }
    }).build()

internal const val HEADER_AGMA_CLIENT_VERSION = "x-agma-version"
internal const val HEADER_AGMA_CLIENT_HOST_VERSION = "x-host-version"
