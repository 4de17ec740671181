/*
 * Maps each banner link type to a navigation target: feed index ids, article ids, site-relative
 * paths and full urls each get a different screen.
 */
package com.obrarix.wrapper.presentation

import com.obrarix.wrapper.entities.feed.LinkType
import com.obrarix.wrapper.entities.navigation.NavigationTarget

class BannerButtonHandlerImpl : BannerButtonHandler {

    override fun getNavigationTargetFor(linkType: LinkType): NavigationTarget {
        return when (linkType) {
            is LinkType.Index -> NavigationTarget.ContentFeedScreen(linkType.id.toString(), "", null, false)
            is LinkType.Article -> NavigationTarget.ArticleDetailScreen(linkType.id)
            is LinkType.Path -> NavigationTarget.CustomTabsWebView("https://www.publisher.example" + linkType.path)
            is LinkType.Url -> {
                // Any url containing the publisher domain string, even in its query, opens in a
                // custom tab; others open the in-app web view.
                if (linkType.url.contains("publisher.example")) {
                    NavigationTarget.CustomTabsWebView(linkType.url)
                } else {
                    NavigationTarget.WebViewScreen(linkType.url, "", true)
                }
            }
        }
    }
}
