/*
 * Builds a feed ad through AdFactory and adds it to the container. The container and its top and
 * bottom spacers are shown when the ad loads and hidden when loading fails.
 */
package com.obrarix.wrapper.feed.extensions.binding

import android.view.View
import com.obrarix.wrapper.common.AdFactory
import com.obrarix.wrapper.feed.databinding.ItemFeedAdBinding

internal fun ItemFeedAdBinding.bindAd(multiSize: Boolean, onAdLoaded: () -> Unit) {
    val adView = AdFactory.createFeedAd(
        context = adContainer.context,
        multiSize = multiSize,
        onAdLoaded = {
            setAdVisibility(View.VISIBLE)
            onAdLoaded()
        },
        onAdFailedToLoad = { setAdVisibility(View.GONE) },
    )
    // When createFeedAd returns null, nothing is added to the container.
    adView?.also {
        adContainer.addView(it)
    }
}

private fun ItemFeedAdBinding.setAdVisibility(visibility: Int) {
    adContainer.visibility = visibility
    topSpace.visibility = visibility
    bottomSpace.visibility = visibility
}
