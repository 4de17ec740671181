/*
 * Checks the app shell after startApp: the start destination and bottom bar, and the discover tab
 * title taken from the app configuration. It also checks tab switching through the bottom bar, the
 * non-cancelable update dialog for versions below the configured minimum, and the login dialog
 * when the profile request fails. A version is set by loading a Koin module that overrides
 * BuildConfigProvider before startApp, so the app start reads that version.
 */
package com.obrarix.wrapper.ui

import android.view.View
import android.widget.TextView
import com.obrarix.wrapper.AppTest
import com.obrarix.wrapper.R
import com.obrarix.wrapper.entities.config.BottomNavBarIndex
import com.obrarix.wrapper.interactor.repositories.buildConfig.BuildConfigProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer
import com.obrarix.wrapper.common.R as CommonR

/** The app's shell: MainActivity with its navigation host, bottom bar and the prompts of MainViewModel. */
class MainActivityTest : AppTest() {

    /** After the onboarding the app opens on the home tab; the app start applies the app configuration. */
    @Test
    fun opensTheHomeTabWithTheAppConfigurationApplied() {
        startApp()

        assertEquals("homeFragment", destinationName)
        assertEquals(View.VISIBLE, bottomBar.visibility)
        // discoverTitle of app-configuration.json names the DISCOVER tab
        waitFor("the discover tab title") {
            // The menu item is looked up by the enum's ordinal, so this holds only while the
            // bottom bar's items follow the order of BottomNavBarIndex.
            bottomBar.menu.getItem(BottomNavBarIndex.DISCOVER.ordinal).title == "Entdecken"
        }
        // this version (7.9.5) is above the configured minimum: no update prompt
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun bottomBarTapChangesTheScreen() {
        startApp()

        activity.findViewById<View>(R.id.bottom_nav_my_place).performClick()
        waitFor("My Place is shown") { destinationName == "myPlaceFragment" }
        activity.findViewById<View>(R.id.bottom_nav_discover).performClick()
        // Destination names are compared exactly, including their case, so "DiscoverFragment" here
        // differs in case from the other two.
        waitFor("Discover is shown") { destinationName == "DiscoverFragment" }
        activity.findViewById<View>(R.id.bottom_nav_home).performClick()
        waitFor("home is shown") { destinationName == "homeFragment" }
    }

    /** An app version below the configuration's android.min gets the update dialog, which can't be dismissed. */
    @Test
    fun versionBelowTheConfiguredMinimumShowsTheForceUpdateDialog() {
        startAppAtVersion("0.9.5")

        waitFor("the update dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(
            activity.getString(CommonR.string.app_update_title),
            dialog.findViewById<TextView>(android.R.id.message).text.toString(),
        )
        assertFalse(shadowOf(dialog).isCancelable)
    }

    /** A version with fewer parts than android.min ("0.9" against "1.0.0") is below it too. */
    @Test
    fun versionWithFewerPartsBelowTheMinimumShowsTheForceUpdateDialog() {
        startAppAtVersion("0.9")

        waitFor("the update dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
    }

    private fun startAppAtVersion(versionName: String) {
        // The module is loaded before startApp, so the overriding provider is in place for
        // everything the start asks of it.
        loadKoinModules(module {
            single<BuildConfigProvider> {
                object : BuildConfigProvider {
                    override fun getVersionName() = versionName
                    /**
                     * The version code is fixed at 1; only the version name varies between the
                     * tests.
                     */
                    override fun getVersionCode() = 1
                }
            }
        })
        startApp()
    }

    /** The login's own prompts reach the user: a login whose profile can't be loaded says why. */
    @Test
    fun loginWhoseProfileFailsToLoadSaysWhy() {
        startApp()
        // The failure is set after startApp, so the app start runs without it and only later
        // requests meet it.
        StubServer.fail("/oauth/user", 500)

        activity.mainViewModel.navigateToLoginScreen(activity)
        finishLoginInBrowser("leser@newsapp.example")

        val dialog = waitFor("the login's dialog") { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing } }
        // The dialog's message is StubServer's failure text unchanged, so the login passes the
        // error's message through to the user.
        assertEquals("Stub failure for /oauth/user", shadowOf(dialog).message.toString())
    }
}
