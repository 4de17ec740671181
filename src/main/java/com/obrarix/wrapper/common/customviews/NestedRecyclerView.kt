package com.obrarix.wrapper.common.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical RecyclerView that holds horizontally scrolling children (pagers, web views): while a
 * child has asked its parents not to intercept touches, this list leaves the gesture to it
 * instead of taking it over for its own scrolling.
 */
class NestedRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    private var childWantsTouch = false

    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // ViewGroup keeps its own flag private, so the request is mirrored here to be read on
        // later events.
        childWantsTouch = disallowIntercept
        super.requestDisallowInterceptTouchEvent(disallowIntercept)
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        if (e.actionMasked == MotionEvent.ACTION_DOWN) {
            // ViewGroup clears its disallow flag on ACTION_DOWN without calling the override
            // above. Resetting here keeps one gesture's request from blocking the next.
            childWantsTouch = false
        }
        // Returning false leaves the whole gesture to the child.
        return if (childWantsTouch) false else super.onInterceptTouchEvent(e)
    }
}
