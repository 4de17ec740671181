/*
 * Checks that switching a For Me box off on the personalization screen removes it from My Place.
 * The weather and movies boxes are set on first. The test then opens the My Place tab and waits
 * for the movies row. It reaches the personalization screen through
 * MyPlaceViewModel.navigateToEditPage, clicks the movies switch and waits until that screen's view
 * model reports the box as off. Back navigation returns to My Place, whose adapter must then hold
 * exactly one item: the weather item.
 */
package com.obrarix.wrapper.account.forme

import com.obrarix.wrapper.account.forme.state.PersonalizationViewModel
import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.entities.config.BottomNavBarIndex
import com.obrarix.wrapper.feed.FeedAppTest
import com.obrarix.wrapper.feed.FeedItemAdapter
import com.obrarix.wrapper.feed.FeedViewItem
import com.obrarix.wrapper.myPlace.MyPlaceFragment
import com.obrarix.wrapper.myPlace.state.MyPlaceViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.junit.Test

/** Personalization, opened from My Place's edit entry, switches a box off. */
class PersonalizationTest : FeedAppTest() {

    @Test
    fun switchingABoxOffHidesItInMyPlace() {
        startApp()
        forMeBoxes {
            setForMeWeatherVisibility(true)
            setForMeMoviesVisibility(true)
        }
        val myPlace = openTab<MyPlaceFragment>(BottomNavBarIndex.MY_PLACE)
        // Waiting for the movies row shows that both boxes were applied before the edit page
        // opens, so the final one-item list reflects the switch rather than the starting state.
        myPlace.binding.locationFeedRecyclerView.waitForRow(activity.getString(R.string.feed_for_me_movies))
        // What the edit entry of My Place's top navigation does, on the screen's own view model.
        myPlace.getViewModel<MyPlaceViewModel>().navigateToEditPage()

        val personalization = waitForScreen<PersonalizationFragment>()
        val moviesSwitch = personalization.binding.optionMyMoviesSwitch
        waitFor("the movies box shown as on") { moviesSwitch.isChecked }
        moviesSwitch.performClick()
        val state = personalization.getViewModel<PersonalizationViewModel>()
        waitFor("the movies box stored as off") { !state.isForMeMoviesVisible.value }
        activity.onBackPressedDispatcher.onBackPressed()

        val list = waitForScreen<MyPlaceFragment>().binding.locationFeedRecyclerView
        waitFor("My Place with the weather box only") {
            (list.adapter as FeedItemAdapter).currentList.map { it::class } == listOf(FeedViewItem.ForMeWeatherFeedItem::class)
        }
    }
}
