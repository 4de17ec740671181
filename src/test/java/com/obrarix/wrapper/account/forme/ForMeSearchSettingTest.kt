/*
 * Checks the location search settings opened from personalization. Typing part of a town's name
 * makes the town appear as a chip, and tapping the chip stores it as picked. Back in My Place, the
 * district box's first proposal is then that town's district.
 */
package com.obrarix.wrapper.account.forme

import androidx.core.view.children
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.obrarix.wrapper.feed.FeedAppTest
import com.obrarix.wrapper.feed.R as FeedR
import org.junit.Test

/**
 * The For-Me search settings, opened from the location row of personalization. A town
 * found and picked there is stored as the user's location, and My Place's district box, which
 * proposes the districts of the user's towns first, then leads with that town's district.
 */
class ForMeSearchSettingTest : FeedAppTest() {

    @Test
    fun aTownPickedInTheLocationSettingsLeadsTheDistrictProposalsInMyPlace() {
        startApp()
        forMeBoxes { setForMeDistrictVisibility(true) }
        openPersonalizationFromMyPlace().binding.optionMyLocationText.performClick()

        val settings = waitForScreen<ForMeSearchSettingFragment>().binding
        // Only part of the name is typed, so the search must match on a prefix for the chip to
        // appear.
        settings.loginSearchEdit.setText("Brück")
        // chip returns null until the search result is shown, so waitFor retries until the chip is
        // there.
        waitFor("the town found") { settings.selectedChipGroup.chip("Brückenau") }.performClick()
        waitFor("the town stored as picked") { settings.selectedChipGroup.chip("Brückenau")?.isChecked == true }

        // The first chip child of the proposals group must be the picked town's district.
        backFromForMeSettingsToMyPlace().binding.locationFeedRecyclerView
            .waitForRow("the district box proposing Hafenviertel first") { row ->
                (row.findViewById<ChipGroup>(FeedR.id.proposalsChipGroup)?.getChildAt(0) as? Chip)?.text == "Hafenviertel"
            }
    }

    /**
     * Returns the first Chip child whose text equals the given text exactly, or null when there is
     * none.
     */
    private fun ChipGroup.chip(text: String): Chip? =
        children.filterIsInstance<Chip>().firstOrNull { it.text == text }
}
