package com.obrarix.wrapper.common.bindingadapter

import android.webkit.URLUtil
import android.webkit.WebView
import androidx.databinding.BindingAdapter

/**
 * Holds the data binding adapters that fill a WebView from HTML or a URL.
 */
object WebViewBindings {

    /**
     * Loads HTML content into a WebView.
     *
     * This binding method loads the provided HTML content into a WebView. If the provided HTML string doesn't contain the `<html>` tag, it will be wrapped with a basic HTML structure.
     *
     * Usage example in XML:
     *
     * ```xml
     *
     * <WebView
     *     app:html="htmlContent"
     *      />
     * ```
     *
     * @receiver The WebView to load the content into.
     * @param html The HTML content to load into the WebView.
     */
    @JvmStatic
    @BindingAdapter("html")
    fun WebView.loadContentFromHtml(html: String?) {
        if (!html.isNullOrBlank()) {
            // The check is case-sensitive and matches only the bare tag, so a document that opens
            // with "<html lang=...>" is wrapped a second time.
            val htmlString = if (!html.contains("<html>")) {
                """
        <!DOCTYPE html>
        <html>
          <body>
              $html
          </body>
        </html>
        """
            } else html
            // JavaScript is switched on before loading so that scripts in the content can run.
            settings.javaScriptEnabled = true
            // No base URL is given, so relative links and resources in the HTML do not
            // resolve; loadHtmlWithBaseURL covers that case.
            loadDataWithBaseURL(null, htmlString, "text/html", "UTF-8", null)
        }
    }

    /**
     * Loads a web page into a WebView using a URL.
     *
     * Usage example in XML:
     *
     * ```xml
     *  <WebView
     *     app:url="url_to_load"
     *      />
     * ```
     *  @receiver The WebView to load the URL into.
     *  @param url The URL of the web page to load into the WebView.
     */
    @JvmStatic
    @BindingAdapter("url")
    fun WebView.loadContentFromUrl(url: String?) {
        // A blank or malformed URL is ignored and the current page stays as it is.
        if (!url.isNullOrBlank() && URLUtil.isValidUrl(url)) {
            loadUrl(url)
        }
    }

    /**
     * Loads HTML content into a WebView with a base URL and an optional history URL.
     *
     * Usage example:
     *
     * ```kotlin
     *
     *      loadHtmlWithBaseURL(htmlContent, baseUrl, historyUrl)
     *
     * ```
     * @receiver The WebView to load the HTML content into.
     * @param html The HTML content to load into the WebView.
     * @param baseUrl The base URL of the HTML content.
     * @param historyUrl The history URL to associate with the HTML content.
     */
    fun WebView.loadHtmlWithBaseURL(
        html: String?,
        baseUrl: String,
        historyUrl: String? = null,
    ) {
        // Nothing loads unless the HTML is non-blank and the base URL is valid; historyUrl may
        // stay null.
        if (!html.isNullOrBlank() && baseUrl.isNotBlank() && URLUtil.isValidUrl(baseUrl)) {
            loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", historyUrl)
        }
    }
}
