package com.obrarix.wrapper.common.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue

import com.google.android.material.textview.MaterialTextView

/**
 * A TextView that can scale its text size by a factor. The initial text size will be used as base.
 */
class ResizeableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialTextView(context, attrs, defStyleAttr) {

    /**
     * Captured once at construction, so repeated calls scale from the original size rather than
     * compounding; a scale of 1.5 on 20px always gives 30px.
     */
    private val initinalTextSize = this.textSize

    fun adjustTextSize(fontScale: Float) {
        val newTextSize = initinalTextSize * fontScale
        // Size is compared in pixels and set only when it differs, avoiding a needless relayout.
        if (textSize != newTextSize) setTextSize(TypedValue.COMPLEX_UNIT_PX, newTextSize)
    }
}
