/*
 * Attaches a feed ad from AdFactory to adContainer; the first callback shows the container and
 * both spacers and then calls onAdLoaded, while the second hides all three.
 */
package com.obrarix.wrapper.article.extensions.binding

import android.view.View
import com.obrarix.wrapper.article.databinding.ItemArticleAdBinding
import com.obrarix.wrapper.common.AdFactory

/**
 * Gives the container and both spacers the same visibility, so no empty gap stays around a hidden
 * ad.
 */
private fun setAdVisibility(binding: ItemArticleAdBinding, visibility: Int) {
    binding.adContainer.visibility = visibility
    binding.topSpace.visibility = visibility
    binding.bottomSpace.visibility = visibility
}

fun ItemArticleAdBinding.bindAd(multiSize: Boolean, onAdLoaded: () -> Unit) {
    // The ad view is added only when the factory returns non-null.
    AdFactory.createFeedAd(adContainer.context, multiSize, { setAdVisibility(this, View.VISIBLE); onAdLoaded() }, { setAdVisibility(this, View.GONE) })?.let { ad ->
        adContainer.addView(ad)
    }
}
