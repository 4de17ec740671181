package com.obrarix.wrapper.myPlace

import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.entities.config.BottomNavBarIndex
import com.obrarix.wrapper.feed.FeedAppTest
import com.obrarix.wrapper.feed.FeedItemAdapter
import com.obrarix.wrapper.feed.FeedViewItem
import org.junit.Assert.assertEquals
import org.junit.Test

/** Job 6: My Place, the bottom tab with the For-Me boxes. */
class MyPlaceTest : FeedAppTest() {

    @Test
    fun showsTheBoxesTheForMeConfigTurnsOn() {
        val activity = startApp()
        val list = activity.openTab<MyPlaceFragment>(BottomNavBarIndex.MY_PLACE).binding.locationFeedRecyclerView

        // The server's For-Me config: weather, location, route, podcasts, themes, movies.
        listOf(
            R.string.feed_for_me_location, R.string.feed_for_me_traffic, R.string.feed_for_me_podcast,
            R.string.feed_for_me_topics, R.string.feed_for_me_movies,
        ).forEach { list.waitForRow(activity.getString(it)) }
        assertEquals(
            listOf(
                FeedViewItem.ForMeWeatherFeedItem::class, FeedViewItem.ForMeLocationFeedItem::class,
                FeedViewItem.ForMeTrafficFeedItem::class, FeedViewItem.ForMePodcastFeedItem::class,
                FeedViewItem.ForMeTopicFeedItem::class, FeedViewItem.ForMeMoviesFeedItem::class,
            ),
            (list.adapter as FeedItemAdapter).currentList.map { it::class },
        )
    }
}
