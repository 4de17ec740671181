/*
 * Forwards calls unchanged to Android framework constructors and nullable casts. Callers get a
 * SegmentFinder, GraphemeClusterSegmentFinder, ViewTranslationCallback, ScrollCaptureTarget,
 * ScrollCaptureCallback or BoringLayout through @JvmStatic functions. The object holds no fields,
 * so calls share no state and can come in any order.
 */
package androidx.compose.ui.text.android

import android.graphics.Point
import android.graphics.Rect
import android.text.BoringLayout
import android.text.GraphemeClusterSegmentFinder
import android.text.Layout
import android.text.SegmentFinder
import android.text.TextPaint
import android.text.TextUtils
import android.view.ScrollCaptureCallback
import android.view.ScrollCaptureTarget
import android.view.View
import android.view.translation.ViewTranslationCallback

// Static helpers that wrap newer framework constructors and casts.
object `Paint29$$ExternalSyntheticApiModelOutline0` {

    @JvmStatic
    fun asSegmentFinder(m: Any?): SegmentFinder? {
        // A null input gives null, while a non-null value of another type throws
        // ClassCastException instead of returning null.
        return m as SegmentFinder?
    }

    @JvmStatic
    fun createGraphemeClusterSegmentFinder(
        text: CharSequence,
        paint: TextPaint
    ): GraphemeClusterSegmentFinder {
        // Each call builds a new finder, so callers that need it again must keep the returned
        // instance.
        return GraphemeClusterSegmentFinder(text, paint)
    }

    @JvmStatic
    fun asViewTranslationCallback(m: Any?): ViewTranslationCallback? {
        return m as ViewTranslationCallback?
    }

    @JvmStatic
    fun createScrollCaptureTarget(
        view: View,
        contentRectAtTarget: Rect,
        positionInWindow: Point,
        callback: ScrollCaptureCallback
    ): ScrollCaptureTarget {
        // The four arguments go to the constructor unchanged and in the same order.
        return ScrollCaptureTarget(view, contentRectAtTarget, positionInWindow, callback)
    }

    @JvmStatic
    fun asScrollCaptureCallback(m: Any?): ScrollCaptureCallback? {
        return m as ScrollCaptureCallback?
    }

    @JvmStatic
    fun noOp() {
    }

    @JvmStatic
    fun createBoringLayout(
        text: CharSequence,
        paint: TextPaint,
        outerWidth: Int,
        align: Layout.Alignment,
        spacingMult: Float,
        spacingAdd: Float,
        metrics: BoringLayout.Metrics,
        includePad: Boolean,
        ellipsizeWhere: TextUtils.TruncateAt?,
        ellipsizedWidth: Int,
        useFallbackLineSpacing: Boolean
    ): BoringLayout {
        // All eleven arguments, including a possibly null ellipsizeWhere, are passed in order with
        // no checks here.
        return BoringLayout(
            text,
            paint,
            outerWidth,
            align,
            spacingMult,
            spacingAdd,
            metrics,
            includePad,
            ellipsizeWhere,
            ellipsizedWidth,
            useFallbackLineSpacing
        )
    }
}
