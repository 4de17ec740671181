// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), not served on Maven Central.
package com.google.android.gms.ads

/**
 * Callbacks of an ad load; override the ones of interest.
 */
abstract class AdListener {
    open fun onAdLoaded() {
    }

    open fun onAdFailedToLoad(adError: LoadAdError) {
    }
}
