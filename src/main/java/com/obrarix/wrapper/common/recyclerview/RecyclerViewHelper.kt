/*
 * Builds vertical divider and horizontal spacing decorations for RecyclerViews, and reports
 * whether a list has no decorations attached.
 */
package com.obrarix.wrapper.common.recyclerview

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

internal object RecyclerViewHelper {
    /**
     * Shared delay constant typed as Long; nothing in this object reads it.
     */
    const val SCROLL_TO_SECTION_DELAY = 200L

    fun createDividerItemDecoration(
        context: Context,
        divider: Drawable?,
    ): DividerItemDecoration {
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // With a null divider, the decoration keeps the default drawable it took from the
        // context's theme.
        divider?.let { dividerItemDecoration.setDrawable(it) }

        return dividerItemDecoration
    }

    fun createNoLastRowDividerItemDecoration(
        divider: Drawable?,
    ): DividerNoLastRowItemDecorator {
        return DividerNoLastRowItemDecorator(divider)
    }

    fun createHorizontalSpaceItemDecoration(
        size: Float,
    ): HorizontalSpaceItemDecoration {
        // The fractional part of size is truncated, e.g. 12.7f becomes 12 pixels.
        return HorizontalSpaceItemDecoration(size.toInt())
    }

    fun isItemDecorationMissing(
        recyclerView: RecyclerView,
    ): Boolean {
        // True only when no decoration of any kind is attached, including ones not built by this
        // helper.
        return recyclerView.itemDecorationCount == 0
    }
}
