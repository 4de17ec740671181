/*
 * Checks the podcast settings opened from personalization. In one test, a podcast is picked and
 * shown, and My Place's podcast box then lists its latest episode by date and length. In the
 * other, a pick survives the activity being recreated. The tests go through FeedAppTest's helpers
 * to open the settings and return to My Place, and they use waitForRow to wait for list rows by
 * text.
 */
package com.obrarix.wrapper.account.forme

import androidx.core.view.isVisible
import com.google.android.material.chip.Chip
import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.feed.FeedAppTest
import com.obrarix.wrapper.feed.R as FeedR
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The podcast settings, opened from the podcast row of personalization. A podcast picked
 * there and shown makes My Place's podcast box show that podcast's latest episode.
 */
class ForMePodcastSettingTest : FeedAppTest() {

    @Test
    fun aPickedPodcastsLatestEpisodeIsShownInMyPlace() {
        startApp()
        // My Place rebuilds its list on a visibility change only once it shows a box.
        forMeBoxes { setForMeWeatherVisibility(true) }
        openPersonalizationFromMyPlace().binding.optionMyPodcastText.performClick()

        val settings = waitForScreen<ForMePodcastSettingFragment>().binding
        // Checks that the list also holds these other podcasts before the pick is made.
        listOf("Hafengeflüster", "Anpfiff").forEach { settings.sliderRecyclerView.waitForRow(it) }
        settings.sliderRecyclerView.waitForRow("Nordtal am Morgen").findViewById<Chip>(FeedR.id.selectButton).performClick()
        // After a pick the show button offers to show the box, which is its text before the box is
        // stored.
        assertEquals(activity.getString(R.string.feed_for_me_show), settings.showButton.text.toString())
        settings.showButton.performClick()
        // The show button hides once the box is stored as shown, and that is what the wait relies
        // on.
        waitFor("the podcast box stored as shown") { !settings.showButton.isVisible }

        // The podcast box lists the picked podcast with its latest episode's date and length.
        backFromForMeSettingsToMyPlace().binding.locationFeedRecyclerView.waitForRow("06.05.24 | 10 MIN.")
    }

    /** A pick on the podcast settings, then the screen rebuilt (the device turned): the screen lists the podcasts again, the pick kept. */
    @Test
    fun aPickIsKeptWhenTheSettingsAreRebuilt() {
        startApp()
        openPersonalizationFromMyPlace().binding.optionMyPodcastText.performClick()
        waitForScreen<ForMePodcastSettingFragment>().binding.sliderRecyclerView.waitForRow("Nordtal am Morgen")
            .findViewById<Chip>(FeedR.id.selectButton).performClick()

        val before = activity
        // recreate rebuilds the activity as a device rotation does, and the wait below tells the
        // new instance apart from the old.
        activity.recreate()
        waitFor("recreated") { activity !== before }
        // The label only names the wait; the row must both carry the podcast's name and have its
        // select chip checked.
        waitForScreen<ForMePodcastSettingFragment>().binding.sliderRecyclerView.waitForRow("Nordtal am Morgen picked") {
            "Nordtal am Morgen" in it.texts() && it.findViewById<Chip>(FeedR.id.selectButton).isChecked
        }
    }
}
