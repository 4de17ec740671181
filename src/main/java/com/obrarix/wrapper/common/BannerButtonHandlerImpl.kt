/*
 * Maps a banner button's LinkType to the NavigationTarget to open: articles and indexes open
 * in-app screens, site paths and site URLs open a custom tab, and other URLs open the in-app web
 * view.
 */
package com.obrarix.wrapper.common

import com.obrarix.wrapper.entities.feed.LinkType
import com.obrarix.wrapper.entities.navigation.NavigationTarget
import com.obrarix.wrapper.entities.navigation.NavigationTarget.ArticleDetailScreen
import com.obrarix.wrapper.entities.navigation.NavigationTarget.ContentFeedScreen
import com.obrarix.wrapper.entities.navigation.NavigationTarget.CustomTabsWebView
import com.obrarix.wrapper.entities.navigation.NavigationTarget.WebViewScreen

class BannerButtonHandlerImpl : BannerButtonHandler {
    override fun getNavigationTargetFor(linkType: LinkType): NavigationTarget {
        return when (linkType) {
            is LinkType.Article -> ArticleDetailScreen(linkType.id)
            is LinkType.Index -> ContentFeedScreen(linkType.id.toString(), "", null, false)
            is LinkType.Path -> CustomTabsWebView("https://www.news.example${linkType.path}")
            is LinkType.Url -> {
                // This is a substring match, so any URL that contains the text also opens in a
                // custom tab.
                if (linkType.url.contains("news.example")) {
                    CustomTabsWebView(linkType.url)
                } else {
                    WebViewScreen(linkType.url, "", true)
                }
            }
        }
    }
}
