/*
 * Opens an index page from the home feed. The test waits for a row whose open index page button is
 * visible and clicks that button. It then checks that the index page lists a known Sport teaser
 * and shows "Sport" as the toolbar title.
 */
package com.obrarix.wrapper.content

import android.view.View
import com.obrarix.wrapper.feed.FeedAppTest
import com.obrarix.wrapper.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import com.obrarix.wrapper.feed.R as FeedR

/** An index page, opened from its section on the home feed. */
class ContentFeedTest : FeedAppTest() {

    @Test
    fun indexPageListsItsTeasers() {
        startApp()
        val home = waitForScreen<HomeFragment>()
        // The first row with a visible button is taken; that it belongs to Sport is checked
        // through the toolbar title below.
        home.binding.feedRecyclerView.waitForRow("the Sport section") {
            it.findViewById<View>(FeedR.id.openIndexPageButton)?.visibility == View.VISIBLE
        }.findViewById<View>(FeedR.id.openIndexPageButton).performClick()

        val indexPage = waitForScreen<ContentFeedFragment>()
        indexPage.binding.feedRecyclerView.waitForRow("Handballerinnen gewinnen das Derby knapp")
        assertEquals("Sport", activity.findViewById<android.widget.TextView>(com.obrarix.wrapper.common.R.id.toolbarTitleTextView).text)
    }
}
