package com.obrarix.wrapper.common.helper

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * Link movement that reports a tapped link's article id to [onClick] instead of opening it; links
 * without an article id, or any link when [onClick] is null, open as usual.
 */
class RpLinkMovementMethod(private val onClick: ((Int) -> Unit)?) : LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        // Only ACTION_UP is intercepted. Every other action goes to the superclass unchanged.
        if (onClick != null && event.action == MotionEvent.ACTION_UP) {
            // Turns touch coordinates into text-layout coordinates by removing the padding and
            // adding the scroll.
            val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
            val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
            val layout = widget.layout
            val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
            // Only the first link span at the touched offset counts.
            val articleId = buffer.getSpans(offset, offset, URLSpan::class.java).firstOrNull()
                ?.let { UrlHelper.getArticleIdFromUrl(it.url) }
            if (articleId != null) {
                onClick.invoke(articleId)
                // Consuming the event keeps the superclass from also opening the link.
                return true
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}
