// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), not served on Maven Central.
package com.google.android.gms.ads

/**
 * Details of the ad server's response; there never is one here.
 */
class ResponseInfo
