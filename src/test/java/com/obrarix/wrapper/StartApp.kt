package com.obrarix.wrapper

import com.obrarix.wrapper.StartAppSupport.destinationName
import com.obrarix.wrapper.StartAppSupport.startMainActivity
import com.obrarix.wrapper.StartAppSupport.visibleTexts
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
        val activity = startMainActivity()
        val texts = visibleTexts(activity.window.decorView)
        println("First screen: ${destinationName(activity)}")
        texts.forEach { println("  $it") }

        assertEquals("onboardingStartPageFragment", destinationName(activity))
        assertTrue(texts.contains(activity.getString(CommonR.string.welcome_title)))
    }
}
