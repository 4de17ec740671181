package com.obrarix.wrapper.myPlace

import android.view.View
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.entities.config.BottomNavBarIndex
import com.obrarix.wrapper.feed.FeedAppTest
import com.obrarix.wrapper.feed.FeedItemAdapter
import com.obrarix.wrapper.feed.FeedViewItem
import com.obrarix.wrapper.feed.databinding.ItemFeedForMeSearchBinding
import com.obrarix.wrapper.feed.forme.FeedContentViewItem
import com.obrarix.wrapper.feed.state.ForMeTrafficViewModel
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
        list.pickRouteAndShow(ROUTE)
        list.waitForRow("the A 99's warning") { it.shows(ROUTE_WARNING) }
    }

    /**
     * The route box shows the A 99's warning; its settings, opened again, add the B 7 and show the box again; then
     * "show more": the box lists the warnings of the two roads, each once.
     */
    @Test
    fun showMoreAfterTheRoutesChangedListsEachWarningOnce() {
        startApp()
        forMeBoxes { setForMeTrafficVisibility(true) }
        val list = openTab<MyPlaceFragment>(BottomNavBarIndex.MY_PLACE).binding.locationFeedRecyclerView
        list.pickRouteAndShow(ROUTE)
        list.waitForRow("the A 99's warning") { it.shows(ROUTE_WARNING) }.findViewById<View>(FeedR.id.showSettingsImage).performClick()
        list.pickRouteAndShow(OTHER_ROUTE)
        val row = list.waitForRow("both roads' warnings") { it.warnings() == listOf(ROUTE_WARNING, OTHER_ROUTE_WARNING) }

        row.findViewById<View>(FeedR.id.showMoreButton).performClick()
        assertEquals(listOf(ROUTE_WARNING, OTHER_ROUTE_WARNING), row.warningsAfterShowMore())
    }

    /**
     * The route box's row bound again, as the list does when it recycles the row: once the A 99 is picked and shown,
     * "show more" lists its warning once.
     */
    @Test
    fun showMoreInTheRouteBoxBoundAgainListsAWarningOnce() {
        startApp()
        forMeBoxes { setForMeTrafficVisibility(true) }
        val list = openTab<MyPlaceFragment>(BottomNavBarIndex.MY_PLACE).binding.locationFeedRecyclerView
        val box = list.waitForRow("the route box proposing the A 99") { it.chip(FeedR.id.proposalsChipGroup, ROUTE) != null }
        list.adapter!!.bindViewHolder(list.getChildViewHolder(box), list.getChildAdapterPosition(box))
        DataBindingUtil.getBinding<ViewDataBinding>(box)!!.executePendingBindings()

        list.pickRouteAndShow(ROUTE)
        val row = list.waitForRow("the A 99's warning") { it.warnings() == listOf(ROUTE_WARNING) }
        row.findViewById<View>(FeedR.id.showMoreButton).performClick()
        assertEquals(listOf(ROUTE_WARNING), row.warningsAfterShowMore())
    }

    /** Picks [route] among the route box's proposals and shows the box. */
    private fun RecyclerView.pickRouteAndShow(route: String) {
        waitForRow("the route box proposing $route") { it.chip(FeedR.id.proposalsChipGroup, route) != null }
            .chip(FeedR.id.proposalsChipGroup, route)!!.performClick()
        waitForRow("$route picked") { it.chip(FeedR.id.selectedChipGroup, route) != null && it.findViewById<View>(FeedR.id.showButton).isVisible }
            .findViewById<View>(FeedR.id.showButton).performClick()
    }

    /** The warnings the route box lists (in a row that scrolls sideways, so not all of them are in view). */
    private fun View.warnings(): List<String?> =
        (DataBindingUtil.getBinding<ItemFeedForMeSearchBinding>(this)!!.feedForMeRecyclerView.adapter as ListAdapter<*, *>)
            .currentList.map { (it as? FeedContentViewItem.TrafficWarningViewItem)?.info }

    /** The warnings the route box lists once "show more" has given them to the box's list. */
    private fun View.warningsAfterShowMore(): List<String?> {
        val box = DataBindingUtil.getBinding<ItemFeedForMeSearchBinding>(this)!!
        return waitFor("the warnings listed after show more") {
            val warnings = (box.viewModel as ForMeTrafficViewModel).currentTrafficList.value
            warnings().takeIf { warnings != null && it.size == warnings.size }
        }
    }

    private fun View.shows(text: String) = texts().any { text in it }

    private fun View.chip(group: Int, text: String): Chip? =
        findViewById<ChipGroup>(group)?.children?.filterIsInstance<Chip>()?.firstOrNull { it.text == text }

    private companion object {
        const val ROUTE = "A 99 Nordtal - Südhafen"
        const val ROUTE_WARNING = "Baustelle, eine Spur gesperrt"
        const val OTHER_ROUTE = "B 7 Lindenhain - Eichstett"
        const val OTHER_ROUTE_WARNING = "Stau nach Unfall"
    }
}
