/*
 * Checks two ways WebViewFragment gets its URL. One is its bottom bar tab, whose URL and toolbar
 * title are fixed. The other is a banner on the Region index page, reached from the content hub
 * through the hub's view model. After waiting for the banner row, the test calls
 * ContentFeedViewModel.onBannerButtonClick with the banner's link and checks the URL the web view
 * loaded.
 */
package com.obrarix.wrapper.common.webview

import com.obrarix.wrapper.AppTest
import com.obrarix.wrapper.R
import com.obrarix.wrapper.content.ContentFeedFragment
import com.obrarix.wrapper.content.ContentFragment
import com.obrarix.wrapper.content.state.ContentFeedViewModel
import com.obrarix.wrapper.content.state.ContentViewModel
import com.obrarix.wrapper.entities.config.BottomNavBarIndex
import com.obrarix.wrapper.entities.content.ContentScreenEvent
import com.obrarix.wrapper.feed.FeedItemAdapter
import com.obrarix.wrapper.feed.FeedViewItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The generic web view, as the bottom bar's WORDLE tab and a banner's web link open it. */
class WebViewTest : AppTest() {

    @Test
    fun theWordleTabLoadsItsUrl() {
        startApp()
        val screen = openTab<WebViewFragment>(BottomNavBarIndex.WORDLE)
        // The URL must match exactly, query string included, so a change in parameter order or in
        // the darkmode flag fails the test.
        assertEquals(
            "https://raetsel.raetselzentrale.de/l/bonn/wordle?utm_source=newsapp&utm_medium=referral&utm_campaign=wordle&darkmode=false",
            shadowOf(screen.binding.webView).lastLoadedUrl,
        )
        assertEquals(activity.getString(R.string.tab_wordle), activity.findViewById<android.widget.TextView>(R.id.toolbarTitleTextView).text.toString())
    }

    @Test
    fun aBannersWebLinkOpensInTheWebView() {
        startApp()
        val hub = openTab<ContentFragment>(BottomNavBarIndex.CONTENT).screenViewModel<ContentViewModel>()
        waitFor("ressorts listed") { hub.contentScreenState.value?.topics?.isNotEmpty() == true }
        // single fails unless exactly one topic is named Region.
        hub.onEvent(ContentScreenEvent.OnRessortClick(hub.contentScreenState.value!!.topics.single { it.name == "Region" }))

        val indexPage = waitForScreen<ContentFeedFragment>()
        val rows = indexPage.binding.feedRecyclerView.adapter as FeedItemAdapter
        waitFor("banner listed") { rows.currentList.any { it is FeedViewItem.BannerFeedItem } }
        // Exactly one banner may be listed, and its linkType must be non-null.
        val banner = rows.currentList.filterIsInstance<FeedViewItem.BannerFeedItem>().single()
        indexPage.screenViewModel<ContentFeedViewModel>().onBannerButtonClick(banner.linkType!!)

        val screen = waitForScreen<WebViewFragment>()
        assertEquals("https://warnungen.wetterdienst.example/region", shadowOf(screen.binding.webView).lastLoadedUrl)
    }
}
