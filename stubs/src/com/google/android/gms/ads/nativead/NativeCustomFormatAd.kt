// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), not served on Maven Central.
package com.google.android.gms.ads.nativead

/**
 * A native ad of a custom format, read asset by asset name.
 */
interface NativeCustomFormatAd {
    fun getText(assetName: String): CharSequence?

    fun getImage(assetName: String): NativeAd.Image?

    fun performClick(assetName: String)

    fun recordImpression()

    fun destroy()

    fun interface OnCustomFormatAdLoadedListener {
        fun onCustomFormatAdLoaded(ad: NativeCustomFormatAd)
    }

    fun interface OnCustomClickListener {
        fun onCustomClick(ad: NativeCustomFormatAd, assetName: String)
    }
}
