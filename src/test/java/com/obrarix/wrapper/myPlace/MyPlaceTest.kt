/*
 * Switches four For-Me boxes on, opens the My Place tab and checks that its list holds exactly
 * those boxes in that order, that their titles show and that the bottom bar stays. It then picks a
 * proposed route chip, taps the show button and waits for that road's warning. A private helper
 * finds a chip by its text inside a row's chip group.
 */
package com.obrarix.wrapper.myPlace

import android.view.View
import androidx.core.view.children
import androidx.core.view.isVisible
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.entities.config.BottomNavBarIndex
import com.obrarix.wrapper.feed.FeedAppTest
import com.obrarix.wrapper.feed.FeedItemAdapter
import com.obrarix.wrapper.feed.FeedViewItem
import org.junit.Assert.assertEquals
import com.obrarix.wrapper.feed.R as FeedR
import org.junit.Test

/** My Place, the bottom tab with the For-Me boxes. */
class MyPlaceTest : FeedAppTest() {

    @Test
    fun showsTheBoxesOfTheForMeConfigThatAreSwitchedOn() {
        startApp()
        // The server's For-Me config: weather, location, route, podcasts, themes, movies; themes
        // and location stay off.
        forMeBoxes {
            setForMeWeatherVisibility(true)
            setForMeTrafficVisibility(true)
            setForMePodcastVisibility(true)
            setForMeMoviesVisibility(true)
        }
        val list = openTab<MyPlaceFragment>(BottomNavBarIndex.MY_PLACE).binding.locationFeedRecyclerView

        // The list's item classes must equal these four in this order; the weather box is checked
        // by class only, since only the other three titles are looked for below.
        waitFor("the weather, route, podcast and movies boxes") {
            (list.adapter as FeedItemAdapter).currentList.map { it::class } == listOf(
                FeedViewItem.ForMeWeatherFeedItem::class, FeedViewItem.ForMeTrafficFeedItem::class,
                FeedViewItem.ForMePodcastFeedItem::class, FeedViewItem.ForMeMoviesFeedItem::class,
            )
        }
        listOf(R.string.feed_for_me_traffic, R.string.feed_for_me_podcast, R.string.feed_for_me_movies)
            .forEach { list.waitForRow(activity.getString(it)) }
        // A tab page: the bottom bar stays to reach the other tabs.
        assertEquals(View.VISIBLE, bottomBar.visibility)

        // A route the route box proposes (from the app's road list), picked and shown: the box
        // lists the server's warning for that road.
        list.waitForRow("the route box proposing the A 99") { it.chip(FeedR.id.proposalsChipGroup, ROUTE) != null }
            .chip(FeedR.id.proposalsChipGroup, ROUTE)!!.performClick()
        // Two conditions must hold before the click: the route is among the selected chips, and
        // the show button is visible.
        list.waitForRow("the A 99 picked") { it.chip(FeedR.id.selectedChipGroup, ROUTE) != null && it.findViewById<View>(FeedR.id.showButton).isVisible }
            .findViewById<View>(FeedR.id.showButton).performClick()
        list.waitForRow("the A 99's warning") { row -> row.texts().any { "Baustelle, eine Spur gesperrt" in it } }
    }

    /**
     * Gives null when the row has no such group or no chip whose text equals the given one.
     */
    private fun View.chip(group: Int, text: String): Chip? =
        findViewById<ChipGroup>(group)?.children?.filterIsInstance<Chip>()?.firstOrNull { it.text == text }

    private companion object {
        /**
         * The road's name as the chips show it; both the proposal chip and the selected chip are
         * found by it.
         */
        const val ROUTE = "A 99 Nordtal - Südhafen"
    }
}
