// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), not served on Maven Central.
package com.google.android.gms.ads.admanager

/**
 * An ad request with its custom targeting (key to value).
 */
class AdManagerAdRequest private constructor(val customTargeting: Map<String, String>) {

    class Builder {
        private val customTargeting = mutableMapOf<String, String>()

        fun addCustomTargeting(key: String, value: String): Builder = apply { customTargeting[key] = value }

        fun build(): AdManagerAdRequest = AdManagerAdRequest(customTargeting.toMap())
    }
}
