/*
 * Turns a deep-link URL into a callback: an article id found by UrlHelper takes priority,
 * otherwise the URL's path segments are taken as an index page hierarchy. Each handler returns
 * true only when it has invoked a callback.
 */
package com.obrarix.wrapper.implementations

import android.net.Uri

import com.obrarix.wrapper.common.helper.UrlHelper
import com.obrarix.wrapper.interactor.repositories.pushes.DeepLinkProvider

class DeeplinkProviderImpl : DeepLinkProvider {

    override fun handleDeeplink(
        url: String,
        onArticleIdFound: (Int) -> Unit,
        onIndexPageFound: (List<String>) -> Unit
    ): Boolean {
        val articleId = UrlHelper.getArticleIdFromUrl(url)
        if (articleId != null) {
            onArticleIdFound(articleId)
            return true
        }
        // Any URL with at least one path segment counts; the path /news/local gives [news, local],
        // and only a URL without a path returns false.
        val indexPageUrl = getIndexPageHierarchyFromUrl(url)
        if (indexPageUrl.isNotEmpty()) {
            onIndexPageFound(indexPageUrl)
            return true
        }
        return false
    }

    /**
     * Article-only variant: index pages are never considered.
     */
    override fun handleDeeplink(
        url: String,
        onArticleIdFound: (Int) -> Unit
    ): Boolean {
        val articleId = UrlHelper.getArticleIdFromUrl(url)
        if (articleId != null) {
            onArticleIdFound(articleId)
        }
        return articleId != null
    }

    private fun getIndexPageHierarchyFromUrl(url: String): List<String> {
        val uri = Uri.parse(url)
        return uri.pathSegments
    }
}
