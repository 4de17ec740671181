// Stand-in for the Google Mobile Ads SDK / Play services Ads Identifier (com.google.android.gms.ads.identifier), not served on Maven Central.
package com.google.android.gms.ads.identifier

import android.content.Context
import java.io.IOException

/**
 * There are no Google Play services here, so no advertising id can be read: like the real client
 * on such a device, getAdvertisingIdInfo throws.
 */
class AdvertisingIdClient {

    class Info(val id: String?, val isLimitAdTrackingEnabled: Boolean)

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun getAdvertisingIdInfo(context: Context): Info =
            throw IOException("Google Play services are not available")
    }
}
