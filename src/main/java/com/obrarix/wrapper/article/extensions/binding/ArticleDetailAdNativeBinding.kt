/*
 * Fills a native breaker ad from AdFactory. The first callback copies the ad's kicker, title and
 * image into the views, forwards clicks to the ad, records an impression and calls onAdLoaded. The
 * second callback hides the whole root layout.
 */
package com.obrarix.wrapper.article.extensions.binding

import android.view.View
import com.obrarix.wrapper.article.databinding.ItemNativeBreakerAdBinding
import com.obrarix.wrapper.common.AdFactory
import com.obrarix.wrapper.common.AdFactory.NativeAdType

fun ItemNativeBreakerAdBinding.bindAd(isPaidUser: Boolean, hideSecondDivider: Boolean, onAdLoaded: () -> Unit) {
    // INVISIBLE keeps divider2's room in the layout, while GONE removes the space completely.
    if (hideSecondDivider) {
        divider2.visibility = View.INVISIBLE
        space.visibility = View.GONE
    }
    // Paid users get the BREAKER_PAID type and everyone else gets BREAKER.
    AdFactory.createNativeAd(nativeAdView, if (isPaidUser) NativeAdType.BREAKER_PAID else NativeAdType.BREAKER, {
        kickerText.text = it.getText("OrangeHeadline")
        titleText.text = it.getText("Headline")
        image.setImageDrawable(it.getImage("ImageFile")?.drawable)

        nativeAdView.setOnClickListener { _ ->
            it.performClick("nativeAdView")
        }
        it.recordImpression()
        onAdLoaded()
    }, {
        rootLayout.visibility = View.GONE
    })
}
