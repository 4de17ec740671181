// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), not served on Maven Central.
package com.google.android.gms.ads

open class AdError(val code: Int, val message: String, val domain: String, val cause: AdError?) {
    override fun toString(): String = "{ Code: $code, Message: $message, Domain: $domain, Cause: $cause }"
}
