// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), not served on Maven Central.
package com.google.android.gms.ads.nativead

import android.graphics.drawable.Drawable

abstract class NativeAd {
    /**
     * An image asset of a native ad.
     */
    abstract class Image {
        abstract val drawable: Drawable?
    }
}
