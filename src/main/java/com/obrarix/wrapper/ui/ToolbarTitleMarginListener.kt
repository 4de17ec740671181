/*
 * Waits for a layout pass, then sets the toolbar title's left and right margins to the reference
 * view's width, keeping equal space on both sides. It then removes itself from the reference
 * view's observer, so it adjusts the margins once.
 */
package com.obrarix.wrapper.ui

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.obrarix.wrapper.common.databinding.PartDefaultToolbarBinding

class ToolbarTitleMarginListener internal constructor(
    private val binding: PartDefaultToolbarBinding,
    private val referenceView: View
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val layoutParams =
            binding.toolbarTitleTextView.layoutParams as ViewGroup.MarginLayoutParams
        // The width is only reliable after layout. For example, a reference view 48px wide gives
        // the title 48px margins on each side.
        layoutParams.leftMargin = referenceView.width
        layoutParams.rightMargin = referenceView.width
        // Reassigning the layout params requests a new layout, so the changed margins take effect.
        binding.toolbarTitleTextView.layoutParams = layoutParams

        // Unregistering makes this a one-shot change; later layouts keep the margins set here.
        referenceView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
