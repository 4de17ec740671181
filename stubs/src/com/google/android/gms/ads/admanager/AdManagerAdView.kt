// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), not served on Maven Central.
package com.google.android.gms.ads.admanager

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError

/**
 * A banner view. No ad is ever fetched here: each load reports a failure to the ad listener on
 * the main thread and the view stays empty.
 */
class AdManagerAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var adUnitId: String? = null
    var adSizes: Array<out AdSize>? = null
    var adListener: AdListener? = null

    var adSize: AdSize?
        get() = adSizes?.firstOrNull()
        set(value) {
            adSizes = value?.let { arrayOf(it) }
        }

    /**
     * The request is never read, so targeting or keys set on it change nothing here.
     */
    fun loadAd(request: AdManagerAdRequest) {
        Handler(Looper.getMainLooper()).post { adListener?.onAdFailedToLoad(LoadAdError.noFill()) }
    }

    /** Nothing is held: no ad is loaded and no web view is made. */
    fun destroy() {}
}
