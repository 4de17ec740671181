/*
 * Starts the app, waits for the home feed row with a known headline, taps it and checks that
 * navigation reaches the article screen with that teaser's id.
 */
package com.obrarix.wrapper.home

import androidx.navigation.fragment.findNavController
import com.obrarix.wrapper.R
import com.obrarix.wrapper.feed.FeedAppTest
import org.junit.Assert.assertEquals
import org.junit.Test

/** The home feed, the screen the app opens on. */
class HomeFeedTest : FeedAppTest() {

    @Test
    fun listsTheServersTeasersAndATapOpensTheArticle() {
        startApp()
        val home = waitForScreen<HomeFragment>()

        val row = home.binding.feedRecyclerView.waitForRow("Neue Fähre verbindet Rheinstadt und Auenfeld")
        row.performClick()

        val navController = home.findNavController()
        waitFor("the article") { navController.currentDestination?.id == R.id.articleDetailFragment }
        // The tapped teaser's article must arrive as the articleId argument of the new back-stack
        // entry, with the value 1001.
        assertEquals(1001, navController.currentBackStackEntry!!.arguments!!.getInt("articleId"))
    }
}
