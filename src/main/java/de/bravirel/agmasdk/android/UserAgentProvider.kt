/*
 * Produces user agent strings: the WebView default with a built fallback, and a reduced form
 * derived from that string.
 */
package de.bravirel.agmasdk.android

import android.content.Context
import android.os.Build
import android.webkit.WebSettings
import de.bravirel.agmasdk.android.utils.DeviceUtils

class UserAgentProvider(private val context: Context) {

    fun getWebSettingsUserAgent(): String {
        val defaultUA = "Mozilla/5.0 (Linux; U; Android ${Build.VERSION.RELEASE}; ${DeviceUtils.getDeviceName()})"

        return try {
            val defaultUserAgent = WebSettings.getDefaultUserAgent(context)
            // Falls back to the built string when the platform value is empty, marked UNAVAILABLE,
            // or the call throws.
            if (defaultUserAgent.isNullOrEmpty() || defaultUserAgent.contains("UNAVAILABLE")) defaultUA else defaultUserAgent
        } catch (ignored: Exception) {
            defaultUA
        }
    }

    // Builds a reduced user agent that keeps only the engine versions and the Chrome major version
    fun getPrivacySandboxedUserAgent(): String {
        val userAgent = getWebSettingsUserAgent()
        val webKitVersion = Regex("AppleWebKit/(\\d+)\\.(\\d+)").find(userAgent)?.groups?.first()?.value ?: "AppleWebKit/537.36"
        // Group 1 is only the major version, so "Chrome/131.0.6778.200" yields "131"; the WebKit
        // and Safari patterns take the whole match instead.
        val chromeVersion = Regex("Chrome/(\\d+)\\.(\\d+)\\.(\\d+)\\.(\\d+)").find(userAgent)?.groups?.get(1)?.value ?: "131"
        val safariVersion = Regex("Mobile Safari/(\\d+)\\.(\\d+)").find(userAgent)?.groups?.first()?.value ?: "Mobile Safari/537.36"

        // Platform and model are fixed and Chrome's minor parts are zeroed.
        return "Mozilla/5.0 (Linux; Android 10; K) $webKitVersion (KHTML, like Gecko) Chrome/$chromeVersion.0.0.0 $safariVersion"
    }
}
