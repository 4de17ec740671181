package com.obrarix.wrapper.account.forme

import com.obrarix.wrapper.entities.config.BottomNavBarIndex
import com.obrarix.wrapper.feed.FeedAppTest
import com.obrarix.wrapper.myPlace.MyPlaceFragment
import com.obrarix.wrapper.myPlace.state.MyPlaceViewModel
import org.junit.Test
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** Job 9: the podcast settings, opened from the podcast row of personalization. */
class ForMePodcastSettingTest : FeedAppTest() {

    @Test
    fun listsThePodcasts() {
        startApp()
        openTab<MyPlaceFragment>(BottomNavBarIndex.MY_PLACE).getViewModel<MyPlaceViewModel>().navigateToEditPage()
        waitForScreen<PersonalizationFragment>().binding.optionMyPodcastText.performClick()

        val list = waitForScreen<ForMePodcastSettingFragment>().binding.sliderRecyclerView
        listOf("Nordtal am Morgen", "Hafengeflüster", "Anpfiff").forEach { list.waitForRow(it) }
    }
}
