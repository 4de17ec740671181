package com.obrarix.wrapper.common.webview

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obrarix.wrapper.AppTest
import com.obrarix.wrapper.R
import com.obrarix.wrapper.article.awaitScreen
import com.obrarix.wrapper.article.screenViewModel
import com.obrarix.wrapper.article.startApp
import com.obrarix.wrapper.article.waitFor
import com.obrarix.wrapper.content.ContentFeedFragment
import com.obrarix.wrapper.content.ContentFragment
import com.obrarix.wrapper.content.state.ContentFeedViewModel
import com.obrarix.wrapper.content.state.ContentViewModel
import com.obrarix.wrapper.entities.content.ContentScreenEvent
import com.obrarix.wrapper.feed.FeedItemAdapter
import com.obrarix.wrapper.feed.FeedViewItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Job 18: the generic web view, as the bottom bar's WORDLE tab and a banner's web link open it. */
class WebViewTest : AppTest() {

    @Test
    fun theWordleTabLoadsItsUrl() {
        val app = startApp()
        app.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.bottom_nav_wordle

        val screen = app.awaitScreen<WebViewFragment>()
        assertEquals(
            "https://raetsel.raetselzentrale.de/l/bonn/wordle?utm_source=newsapp&utm_medium=referral&utm_campaign=wordle&darkmode=false",
            shadowOf(screen.binding.webView).lastLoadedUrl,
        )
        assertEquals(app.getString(R.string.tab_wordle), app.findViewById<android.widget.TextView>(R.id.toolbarTitleTextView).text.toString())
    }

    @Test
    fun aBannersWebLinkOpensInTheWebView() {
        val app = startApp()
        app.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.bottom_nav_content
        val hub = app.awaitScreen<ContentFragment>().screenViewModel<ContentViewModel>()
        waitFor("ressorts listed") { hub.contentScreenState.value?.topics?.isNotEmpty() == true }
        hub.onEvent(ContentScreenEvent.OnRessortClick(hub.contentScreenState.value!!.topics.single { it.name == "Region" }))

        val indexPage = app.awaitScreen<ContentFeedFragment>()
        val rows = indexPage.binding.feedRecyclerView.adapter as FeedItemAdapter
        waitFor("banner listed") { rows.currentList.any { it is FeedViewItem.BannerFeedItem } }
        val banner = rows.currentList.filterIsInstance<FeedViewItem.BannerFeedItem>().single()
        indexPage.screenViewModel<ContentFeedViewModel>().onBannerButtonClick(banner.linkType!!)

        val screen = app.awaitScreen<WebViewFragment>()
        assertEquals("https://warnungen.wetterdienst.example/region", shadowOf(screen.binding.webView).lastLoadedUrl)
    }
}
