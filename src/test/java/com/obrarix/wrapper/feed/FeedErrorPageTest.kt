/*
 * Makes a feed endpoint of StubServer fail before the tab loads. One shared helper then checks
 * that the tab shows the common error page with exactly its three texts and hides its content.
 * After StubServer.reset and a tap on the retry button, the helper checks that the content
 * returns. Discover and My Place run through the helper one after the other in a single test.
 */
package com.obrarix.wrapper.feed

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.obrarix.wrapper.discover.DiscoverFragment
import com.obrarix.wrapper.entities.config.BottomNavBarIndex
import com.obrarix.wrapper.home.HomeFragment
import com.obrarix.wrapper.myPlace.MyPlaceFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import stubs.server.StubServer
import com.obrarix.wrapper.common.R as CommonR

/** The error page a feed tab shows while its feed fails, and its "Try again". */
class FeedErrorPageTest : FeedAppTest() {

    @Test
    fun homeShowsTheErrorPageWhileTheStartPageFailsAndTryAgainBringsTheFeedBack() {
        StubServer.fail("/v1/start-page", 500)
        startApp()
        val home = waitForScreen<HomeFragment>()
        home.showsTheErrorPageUntilTryAgain(home.binding.feedRecyclerView) {
            home.binding.feedRecyclerView.waitForRow("Neue Fähre verbindet Rheinstadt und Auenfeld")
        }
    }

    @Test
    fun discoverAndMyPlaceShowTheErrorPageWhileTheirFeedFails() {
        StubServer.fail("/v1/discover", 503)
        StubServer.fail("/forme.json", 500)
        startApp()
        val discover = openTab<DiscoverFragment>(BottomNavBarIndex.DISCOVER)
        discover.showsTheErrorPageUntilTryAgain(discover.binding.viewPager) {
            waitFor("three pages") { discover.binding.viewPager.adapter?.itemCount == 3 }
        }
        // The reset inside the Discover check runs before this tab opens, so the My Place failure
        // is set again here.
        StubServer.fail("/forme.json", 500)
        val myPlace = openTab<MyPlaceFragment>(BottomNavBarIndex.MY_PLACE)
        // { true } adds no wait of its own, so only the final check applies: the error page hidden
        // and the list visible.
        myPlace.showsTheErrorPageUntilTryAgain(myPlace.binding.locationFeedRecyclerView) { true }
    }

    /** The error page shows instead of content; after the server answers again, "Try again" brings content back. */
    private fun Fragment.showsTheErrorPageUntilTryAgain(content: View, contentBack: () -> Any) {
        val errorPage = requireView().findViewById<View>(CommonR.id.errorPageRoot)
        waitFor("the error page shown") { errorPage.isVisible }
        val texts = listOf(CommonR.string.error_no_content, CommonR.string.error_no_content_hint, CommonR.string.try_again)
        // The page's texts must equal these three strings in this order, with no other text on the
        // page.
        assertEquals(texts.map { getString(it) }, errorPage.texts())
        assertFalse(content.isVisible)

        // The server is reset before the retry tap so that the request the retry makes meets no
        // failure.
        StubServer.reset()
        errorPage.findViewById<View>(CommonR.id.retryButton).performClick()
        // The tab's own content is awaited first, then both visibilities are checked together.
        contentBack()
        waitFor("the error page hidden, the content back") { !errorPage.isVisible && content.isVisible }
    }
}
