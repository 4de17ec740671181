/*
 * Checks the settings pages reached from the account page: the version text, navigation after a
 * visit to the imprint, restoring purchases with an empty store, dark appearance, storing a
 * consent, and the breaking news push switch together with its CleverPush topic. Stored values are
 * read through the use cases with runBlocking and first, so each check sees the current value, and
 * the waits cover writes that finish asynchronously.
 */
package com.obrarix.wrapper.account

import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import com.cleverpush.ChannelTopic
import com.cleverpush.CleverPush
import com.obrarix.interactor.usecases.consent.ConsentUseCase
import com.obrarix.interactor.usecases.settings.AppAppearanceUseCase
import com.obrarix.interactor.usecases.settings.PushSettingsUseCase
import com.obrarix.wrapper.account.state.SettingsConsentViewModel
import com.obrarix.wrapper.common.R as CommonR
import com.obrarix.wrapper.common.webview.WebViewFragment
import com.obrarix.wrapper.entities.consent.ConsentType
import com.obrarix.wrapper.entities.settings.AppAppearance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class SettingsTest : AccountAppTest() {

    /**
     * Taps the app settings row and returns the settings view only once that screen is shown.
     */
    private fun openSettings(): android.view.View {
        openAccountPage().clickById(R.id.optionAppSettingsText)
        return waitForScreen<SettingsFragment>().requireView()
    }

    /** The settings page shows the app's version name and code. */
    @Test
    fun settingsShowAppVersion() {
        startApp()
        val version = openSettings().findViewById<TextView>(R.id.appVersionTextText).text.toString()
        // Both the version name and the version code must appear, and the full text serves as the
        // failure message.
        assertTrue(version, version.contains("7.9.5") && version.contains("2026032305"))
    }

    /**
     * The settings page after a visit to the imprint: the account page, shown again, opens settings once for the tap (it
     * observes its navigation again each time it makes its view), and back returns to it.
     */
    @Test
    fun settingsOpenOnceAfterReturningFromImprint() {
        startApp()
        openAccountPage().clickById(R.id.optionImprintText)
        waitForScreen<WebViewFragment>()
        // Back is sent through the dispatcher, as the system back button does.
        activity.onBackPressedDispatcher.onBackPressed()
        waitForScreen<AccountFragment>().requireView().clickById(R.id.optionAppSettingsText)
        waitForScreen<SettingsFragment>()
        // If the tap had opened settings twice, one back would leave the user on settings again,
        // and the wait for the account page would time out.
        activity.onBackPressedDispatcher.onBackPressed()
        waitForScreen<AccountFragment>()
    }

    /** Restoring purchases with a store that holds none says so. */
    @Test
    fun restorePurchasesWithoutPurchasesSaysNoneFound() {
        // Without products the store holds no purchases, so a restore finds nothing.
        useUnpaidBillingClient()
        startApp()
        openSettings().clickById(R.id.restoreIAPButton)
        waitFor("toast") {
            ShadowToast.getTextOfLatestToast() == activity.getString(CommonR.string.subscription_restore_no_purchases_found)
        }
    }

    /** Choosing dark stores the appearance and switches the app to night mode; the recreated app stays on the page. */
    @Test
    fun appearanceDarkSwitchesNightMode() {
        startApp()
        openSettings().clickById(R.id.optionAppearanceText)
        // The activity is kept from before the switch, because night mode recreates it and the new
        // one must be told apart.
        val before = activity
        waitForScreen<SettingsAppearanceFragment>().requireView().clickById(R.id.darkRadioButton)

        waitFor("night mode") { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES }
        assertEquals(AppAppearance.DARK, runBlocking { get<AppAppearanceUseCase>().getAppAppearance().first() })
        waitFor("recreated") { activity !== before }
        waitForScreen<SettingsAppearanceFragment>()
    }

    /** A consent switch of the consent page is stored. */
    @Test
    fun consentSwitchIsStored() {
        startApp()
        openSettings().clickById(R.id.optionConsentText)
        val consent = waitForScreen<SettingsConsentFragment>().screenViewModel<SettingsConsentViewModel>()
        val given = { runBlocking { get<ConsentUseCase>().isConsentGiven(ConsentType.INSTAGRAM).first() } }
        // Instagram consent must start out off; otherwise the later wait would pass without any
        // write.
        assertFalse(given())

        consent.setConsent(ConsentType.INSTAGRAM, true) // what the Instagram switch does when turned on
        waitFor("consent stored") { given() }
    }

    /** The breaking news switch is stored, and its topic subscribed or unsubscribed at CleverPush to match. */
    @Test
    fun pushSwitchIsStoredThroughCleverPush() {
        // The topic is added before startApp so that the start can subscribe to it.
        val cleverPush = CleverPush.getInstance(org.robolectric.RuntimeEnvironment.getApplication())
        cleverPush.addChannelTopic(ChannelTopic("t-breaking", "Eilmeldungen", "breakingnews"))
        startApp()
        waitFor("topics subscribed at start") { cleverPush.hasSubscriptionTopic("t-breaking") }

        openAccountPage().clickById(R.id.optionPushesText)
        val pushes = waitForScreen<SettingsPushesFragment>().requireView()
        val enabled = { runBlocking { get<PushSettingsUseCase>().isBreakingNewsPushEnabled().first() } }
        // turnedOn is the opposite of the stored start value, so the test works whichever default
        // the switch starts with.
        val turnedOn = !enabled()
        pushes.clickById(R.id.breakingNewsSwitch)
        waitFor("switch stored") { enabled() == turnedOn }
        // The second tap restores the start value, and the final check compares the stored switch
        // with the topic subscription at CleverPush.
        pushes.clickById(R.id.breakingNewsSwitch)
        waitFor("switch stored again") { enabled() != turnedOn }
        assertEquals(enabled(), cleverPush.hasSubscriptionTopic("t-breaking"))
    }
}
