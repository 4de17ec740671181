/*
 * Walks from the home feed through the Sport row's index-page button to a content feed, then
 * through the gallery card's open-all text to the gallery overview. It checks that the overview
 * lists these four titles and nothing more.
 */
package com.obrarix.wrapper.feed.gallery_overview

import android.view.View
import com.obrarix.wrapper.content.ContentFeedFragment
import com.obrarix.wrapper.feed.FeedAppTest
import com.obrarix.wrapper.feed.R
import com.obrarix.wrapper.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Test

/** The overview of a feed's image galleries, opened from the gallery card of an index page. */
class GalleryOverviewTest : FeedAppTest() {

    @Test
    fun listsAllGalleriesOfTheCard() {
        startApp()
        // Here waitForRow gets a description and a predicate instead of a row text; the row is
        // accepted only once its button is VISIBLE, so the click goes to a shown button.
        waitForScreen<HomeFragment>().binding.feedRecyclerView.waitForRow("the Sport section") {
            it.findViewById<View>(R.id.openIndexPageButton)?.visibility == View.VISIBLE
        }.findViewById<View>(R.id.openIndexPageButton).performClick()
        waitForScreen<ContentFeedFragment>().binding.feedRecyclerView.waitForRow("the gallery card") {
            it.findViewById<View>(R.id.openAllGalleriesText)?.visibility == View.VISIBLE
        }.findViewById<View>(R.id.openAllGalleriesText).performClick()

        val list = waitForScreen<GalleryOverviewFragment>().binding.galleryOverviewRecyclerView
        listOf(
            "Frühling im Stadtpark: die schönsten Bilder",
            "Handballerinnen gewinnen das Derby knapp",
            "Stadtfest in Auenfeld lockt mit Musik am Wasser",
            "Neue Fähre verbindet Rheinstadt und Auenfeld",
        ).forEach { list.waitForRow(it) }
        // Each title was found above; the count of four rules out any further gallery in the list.
        assertEquals(4, list.adapter!!.itemCount)
    }
}
