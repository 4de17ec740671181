// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), not served on Maven Central.
package com.google.android.gms.ads

class LoadAdError(code: Int, message: String, domain: String, cause: AdError?, val responseInfo: ResponseInfo?) :
    AdError(code, message, domain, cause) {

    internal companion object {
        /**
         * No ad server is reachable here, so every request ends without an ad.
         */
        fun noFill() = LoadAdError(3, "No fill.", "com.google.android.gms.ads", null, null)
    }
}
