/*
 * Builds the OkHttpClient for middleware calls, with a disk cache under the app cache directory
 * and the injected authenticator, which OkHttp consults on 401 responses.
 */
package com.obrarix.wrapper.datasourceMiddleware

import android.content.Context
import com.obrarix.wrapper.datasource_rp.refreshToken.UnAuthorizeAuthenticator
import java.io.File
import okhttp3.Cache
import okhttp3.OkHttpClient

class MwApiOkHttpClientFactory(
    applicationContext: Context,
    private val unAuthorizeAuthenticator: UnAuthorizeAuthenticator
) {
    private val cacheDir = applicationContext.cacheDir
    fun create(): OkHttpClient {
        return OkHttpClient.Builder()
            .cache(createCache())
            .authenticator(unAuthorizeAuthenticator)
            .build()
    }

    private fun createCache(): Cache {
        val myCacheDir = File(cacheDir, "httpCache")
        // The cache size is in bytes, so 10 * 1024 gives 10,240.
        val cacheSize = 10L * 1024
        return Cache(myCacheDir, cacheSize)
    }
}
