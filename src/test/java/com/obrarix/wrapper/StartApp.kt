package com.obrarix.wrapper

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.obrarix.wrapper.common.R as CommonR

/**
 * Starts the app as a launcher does, against the replacement server: RpApp (Koin, tracking, Agma), then
 * MainActivity, and prints what the first screen shows. `mvn -B test -Dtest=StartApp`
 */
class StartApp : AppTest() {

    @Test
    fun firstStartShowsTheWelcomePage() {
        // onboarded = false leaves onboarding undone, so the app opens on the welcome page rather
        // than the home tab.
        startApp(onboarded = false)
        val texts = activity.window.decorView.texts()
        println("First screen: $destinationName")
        texts.forEach { println("  $it") }

        // The resource entry name of the destination's id in the navigation graph.
        assertEquals("onboardingStartPageFragment", destinationName)
        assertTrue(texts.contains(activity.getString(CommonR.string.welcome_title)))
    }
}
