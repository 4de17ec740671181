/*
 * Builds and loads Google Ad Manager ads: sticky banners, feed banners and native custom-format
 * ads. The banner paths check tenantConfig.useGoogleAds() and return null or do nothing when it is
 * off; createNativeAd has no such check. Every request adds paid-user custom targeting when the
 * mutable isPaidUser flag is true. The flag is read at request time, so it must be set before an
 * ad is created or reloaded.
 */
package com.obrarix.wrapper.common

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.obrarix.wrapper.entities.config.TenantConfig
import org.koin.java.KoinJavaComponent

object AdFactory {

    const val TITLE_KEY = "Headline"
    const val TEASER_KEY = "Description"
    const val IMAGE_KEY = "ImageFile"
    const val TICKER_KEY = "OrangeHeadline"
    const val NATIVE_AD_VIEW_KEY = "nativeAdView"
    const val PAID_USER_KEY = "paiduser"
    /**
     * The value equals the key, so paid requests carry the targeting pair paiduser=paiduser.
     */
    const val PAID_USER_VALUE = PAID_USER_KEY
    /**
     * Global flag read on each request build; changing it affects only later loads, not ads
     * already requested.
     */
    var isPaidUser: Boolean = false

    private val TAG = "AdFactory"
    private const val CUSTOM_FORMAT_ID = "00000000"
    /**
     * Resolved lazily through Koin on first access, so Koin must be started before any ad method
     * runs.
     */
    private val tenantConfig: TenantConfig by KoinJavaComponent.inject(TenantConfig::class.java)
    /**
     * 300x600 half-page size, offered only for multi-size feed ads.
     */
    private val ADD_SIZE_HALF_PAGE = AdSize(300, 600)

    fun createStickyAd(context: Context, listener: AdListener): AdManagerAdView? {
        return if (tenantConfig.useGoogleAds()) {
            AdManagerAdView(context).apply {
                adUnitId = "/00000000/example_app_android/sonstiges"
                adSize = AdSize.BANNER
                adListener = listener
                // Loading starts immediately; results go to the caller's listener.
                loadAd(this, isPaidUser)
            }
        } else {
            null
        }
    }

    fun createFeedAd(
        context: Context,
        multiSize: Boolean,
        onAdLoaded: () -> Unit,
        onAdFailedToLoad: () -> Unit
    ): AdManagerAdView? {
        return if (tenantConfig.useGoogleAds()) {
            AdManagerAdView(context).apply {
                adUnitId = "/00000000/example_app_android/sonstiges"
                // With multiSize the server may fill either 300x250 or 300x600; otherwise only
                // 300x250 is requested.
                if (multiSize) {
                    adSizes = arrayOf(AdSize.MEDIUM_RECTANGLE, ADD_SIZE_HALF_PAGE)
                } else {
                    adSize = AdSize.MEDIUM_RECTANGLE
                }
                adListener = object : AdListener() {
                    override fun onAdLoaded() {
                        Log.d(TAG, "Feed googleAd successfully loaded: adUnitId = $adUnitId, adSizes = ${adSizes?.joinToString()}")
                        onAdLoaded()
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        Log.e(TAG, "Failed to load feed googleAd: adUnitId = $adUnitId, adSizes = ${adSizes?.joinToString()}. Error log: ${createErrorLog(adError)}")
                        onAdFailedToLoad()
                    }
                }
                loadAd(this, isPaidUser)
            }
        } else {
            null
        }
    }

    /**
     * Reloads an existing view with current targeting; declared inside the object, so callers need
     * AdFactory in scope to use it.
     */
    fun AdManagerAdView.loadSimpleAd() {
        if (!tenantConfig.useGoogleAds()) return
        loadAd(this, isPaidUser)
    }

    fun createNativeAd(
        nativeAdView: NativeAdView,
        nativeAdType: NativeAdType,
        onAdLoaded: (NativeCustomFormatAd) -> Unit,
        onAdLoadFailed: () -> Unit,
    ) {
        val context = nativeAdView.context
        val adLoader =
            AdLoader.Builder(context, nativeAdType.adUnitId)
                .forCustomFormatAd(
                    CUSTOM_FORMAT_ID,
                    { ad: NativeCustomFormatAd ->
                        if ((context as? Activity)?.isDestroyed != true) {
                            onAdLoaded(ad)
                        } else {
                            ad.destroy()
                        }
                    },
                    null
                )
                .withAdListener(object : AdListener() {
                    override fun onAdLoaded() {
                        Log.d(TAG, "Native feed googleAd successfully loaded: adUnitId = ${nativeAdType.adUnitId}, customFormatId = $CUSTOM_FORMAT_ID")
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        // The caller's failure callback runs before the error is logged.
                        onAdLoadFailed()
                        Log.e(TAG, "failed to load native feed googleAd: adUnitId = ${nativeAdType.adUnitId}, customFormatId = $CUSTOM_FORMAT_ID. Error log: ${createErrorLog(adError)}")
                    }
                })
                .withNativeAdOptions(
                    NativeAdOptions
                        .Builder().build()
                )
                .build()

        // Same paid targeting as loadAd, built separately because this request goes through the
        // AdLoader rather than a view.
        val adRequest = AdManagerAdRequest.Builder()
        if (isPaidUser) {
            adRequest.addCustomTargeting(PAID_USER_KEY, PAID_USER_VALUE)
        }
        adLoader.loadAd(adRequest.build())
    }

    private fun loadAd(adView: AdManagerAdView, isPaidUser: Boolean) {
        val adRequest = AdManagerAdRequest.Builder()
        if (isPaidUser) {
            adRequest.addCustomTargeting(PAID_USER_KEY, PAID_USER_VALUE)
        }
        adView.loadAd(adRequest.build())
    }

    /**
     * Paid and unpaid placements are distinct ad unit ids; which one to use is up to the caller.
     */
    enum class NativeAdType(val adUnitId: String) {
        TEASER("/00000000/example_app_android/specialads/native_index"),
        TEASER_PAID("/00000000/example_app_android/specialads/native_index_paid"),
        BREAKER("/00000000/example_app_android/specialads/native_breaker"),
        BREAKER_PAID("/00000000/example_app_android/specialads/native_breaker_paid")
    }

    /**
     * Joins code, cause, response info and message into one multi-line string for failure logs.
     */
    fun createErrorLog(adError: LoadAdError): String {
        return "with errorCode: ${adError.code}\nwith cause: ${adError.cause}\nwith response: ${adError.responseInfo}\nwith message: ${adError.message}"
    }
}
