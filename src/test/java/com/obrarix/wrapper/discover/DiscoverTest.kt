/*
 * Opens the Discover tab, waits until the pager's adapter holds three items, then moves the pager
 * to each page in turn and waits until that page's fragment shows its expected headline.
 */
package com.obrarix.wrapper.discover

import android.view.View
import com.obrarix.wrapper.entities.config.BottomNavBarIndex
import com.obrarix.wrapper.feed.FeedAppTest
import org.junit.Test

/** The Discover tab, a pager through the server's Discover items. */
class DiscoverTest : FeedAppTest() {

    @Test
    fun pagesThroughItsItems() {
        startApp()
        val discover = openTab<DiscoverFragment>(BottomNavBarIndex.DISCOVER)
        val pager = discover.binding.viewPager
        waitFor("three pages") { pager.adapter?.itemCount == 3 }

        listOf(
            "Stadtfest in Auenfeld lockt mit Musik am Wasser",
            "Frühling im Stadtpark: die schönsten Bilder",
            "Handballerinnen gewinnen das Derby knapp",
        ).forEachIndexed { page, text ->
            pager.currentItem = page
            waitFor<View>("page $page showing '$text'") {
                // "f$page" matches the tag ViewPager2's FragmentStateAdapter gives a page whose
                // item id is its position; the block yields the view only once its texts contain
                // the headline.
                discover.childFragmentManager.findFragmentByTag("f$page")?.view?.takeIf { text in it.texts() }
            }
        }
    }
}
