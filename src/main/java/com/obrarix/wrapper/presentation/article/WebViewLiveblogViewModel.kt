/*
 * Renders a liveblog in a WebView from HTML that the use case builds out of the constructor's id,
 * theme and limit plus the caller's dark-mode flag.
 */
package com.obrarix.wrapper.presentation.article

import android.webkit.WebView

import androidx.lifecycle.ViewModel

import com.obrarix.interactor.usecases.article.LiveblogUseCase

class WebViewLiveblogViewModel(
    private val liveblogId: String,
    private val themeId: String,
    private val limit: Int,
    private val liveblogUseCase: LiveblogUseCase
) : ViewModel() {

    fun showLiveblogPage(webView: WebView, isDarkmode: Boolean) {
        loadPage(webView, liveblogUseCase.getLiveblogHtml(liveblogId, themeId, limit, isDarkmode))
    }

    private fun loadPage(webView: WebView, html: String) {
        // The fixed base URL resolves relative links and resources in the HTML and is also used as
        // the history URL.
        webView.loadDataWithBaseURL("https://pro.tickaroo.com", html, "text/html", "UTF-8", "https://pro.tickaroo.com")
    }
}
