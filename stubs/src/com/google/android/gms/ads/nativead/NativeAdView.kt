// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), not served on Maven Central.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The view that holds a native ad's asset views.
 */
class NativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr)
