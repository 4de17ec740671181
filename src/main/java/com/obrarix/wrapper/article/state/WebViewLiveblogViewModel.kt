/*
 * Shows a liveblog in a WebView from HTML built by LiveblogUseCase, using the id, theme and limit
 * fixed at construction plus the caller's dark-mode flag. The markup is loaded as data under a
 * fixed base URL so that relative links and scripts in it resolve against that host.
 */
package com.obrarix.wrapper.article.state

import android.webkit.WebView
import androidx.lifecycle.ViewModel
import com.obrarix.interactor.usecases.article.LiveblogUseCase

private const val TICKAROO_BASE_URL = "https://pro.tickaroo.com"

class WebViewLiveblogViewModel(
    private val liveblogId: String,
    private val themeId: String,
    private val limit: Int,
    private val liveblogUseCase: LiveblogUseCase,
) : ViewModel() {

    fun showLiveblogPage(webView: WebView, isDarkmode: Boolean) {
        val html = liveblogUseCase.getLiveblogHtml(liveblogId=liveblogId, themeId=themeId, limit=limit, isDarkmode=isDarkmode)
        loadPage(webView, html)
    }

    private fun loadPage(webView: WebView, html: String) {
        // The base URL is also given as the history URL, so the back-history entry shows that
        // address instead of about:blank.
        webView.loadDataWithBaseURL(
            TICKAROO_BASE_URL,
            html,
            "text/html",
            "UTF-8",
            TICKAROO_BASE_URL,
        )
    }
}
