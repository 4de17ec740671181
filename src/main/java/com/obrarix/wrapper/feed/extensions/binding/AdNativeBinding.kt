/*
 * Loads a native teaser ad, using the paid-user teaser type when isPaidUser is true. On load it
 * fills the kicker, title, teaser text and image from the ad's named assets, routes clicks on the
 * ad view to the ad, records an impression and calls onAdLoaded. On failure the root layout is
 * hidden.
 */
package com.obrarix.wrapper.feed.extensions.binding

import android.view.View
import com.obrarix.wrapper.common.AdFactory
import com.obrarix.wrapper.feed.databinding.ItemFeedAdNativeBinding

internal fun ItemFeedAdNativeBinding.bindAdNative(isPaidUser: Boolean, onAdLoaded: () -> Unit) {
    AdFactory.createNativeAd(
        nativeAdView = nativeAdView,
        nativeAdType = if (isPaidUser) AdFactory.NativeAdType.TEASER_PAID else AdFactory.NativeAdType.TEASER,
        onAdLoaded = { nativeAd ->
            kickerText.text = nativeAd.getText("OrangeHeadline")
            titleText.text = nativeAd.getText("Headline")
            teaserText.text = nativeAd.getText("Description")
            image.setImageDrawable(nativeAd.getImage("ImageFile")?.drawable)
            nativeAdView.setOnClickListener { nativeAd.performClick("nativeAdView") }
            nativeAd.recordImpression()
            onAdLoaded()
        },
        onAdLoadFailed = {
            rootLayout.visibility = View.GONE
        }
    )
}
