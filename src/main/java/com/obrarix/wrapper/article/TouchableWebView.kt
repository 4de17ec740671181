package com.obrarix.wrapper.article

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * WebView of the article header and full-screen embeds. Its touch listener reports a finished
 * touch through performClick, so the view takes clicks for accessibility like any clickable view.
 */
class TouchableWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : WebView(context, attrs, defStyleAttr) {

    override fun performClick(): Boolean {
        return super.performClick()
    }
}
