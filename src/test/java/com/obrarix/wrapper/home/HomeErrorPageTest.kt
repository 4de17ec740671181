package com.obrarix.wrapper.home

import android.view.View
import com.obrarix.wrapper.feed.FeedAppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import stubs.server.StubServer
import com.obrarix.wrapper.common.R as CommonR

/** Issue 18: the error page a feed tab shows while its feed fails, and its "Try again". */
class HomeErrorPageTest : FeedAppTest() {

    @Test
    fun homeShowsTheErrorPageWhileTheStartPageFailsAndTryAgainBringsTheFeedBack() {
        StubServer.fail("/v1/start-page", 500)
        startApp()
        val home = waitForScreen<HomeFragment>()
        val errorPage = home.requireView().findViewById<View>(CommonR.id.errorPageRoot)

        waitFor("the error page shown") { errorPage.visibility == View.VISIBLE }
        val texts = listOf(CommonR.string.error_no_content, CommonR.string.error_no_content_hint, CommonR.string.try_again)
        assertEquals(texts.map { activity.getString(it) }, errorPage.texts())
        assertEquals(View.GONE, home.binding.feedRecyclerView.visibility)

        StubServer.reset()
        errorPage.findViewById<View>(CommonR.id.retryButton).performClick()
        home.binding.feedRecyclerView.waitForRow("Neue Fähre verbindet Rheinstadt und Auenfeld")
        assertEquals(View.GONE, errorPage.visibility)
    }
}
