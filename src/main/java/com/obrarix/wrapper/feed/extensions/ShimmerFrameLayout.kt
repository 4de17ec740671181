/*
 * Shows and animates the skeleton shimmer while loading, and otherwise hides it and stops the
 * animation.
 */
package com.obrarix.wrapper.feed.extensions

import android.view.View
import com.facebook.shimmer.ShimmerFrameLayout

internal fun ShimmerFrameLayout.handleSkeletonLoading(isLoading: Boolean) {
    if (isLoading) {
        visibility = View.VISIBLE
        startShimmer()
    } else {
        visibility = View.GONE
        stopShimmer()
    }
}
