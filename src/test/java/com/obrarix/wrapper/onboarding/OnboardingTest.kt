package com.obrarix.wrapper.onboarding

import android.view.View
import com.obrarix.interactor.usecases.user.OnboardingUseCase
import com.obrarix.wrapper.AppTest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import com.obrarix.wrapper.R as AppR
import com.obrarix.wrapper.common.R as CommonR

/** The onboarding of a first start: the welcome page, then the choice between the offer and ads. */
class OnboardingTest : AppTest() {

    /** The welcome page's button leads to the ads/offer page; the bottom bar stays hidden. */
    @Test
    fun welcomePageProceedsToTheAdChoice() {
        startApp(onboarded = false)
        assertEquals(View.GONE, bottomBar.visibility)

        activity.findViewById<View>(R.id.skipButton).performClick()

        waitFor("the ad page") { destinationName == "onboardingAdPageFragment" }
        assertTrue(activity.window.decorView.texts().contains(activity.getString(CommonR.string.onboarding_ad_title)))
    }

    /** Going on with ads opens home, stores the onboarding as done and leaves no onboarding page to go back to. */
    @Test
    fun continuingWithAdsOpensHomeAndEndsTheOnboarding() {
        startApp(onboarded = false)
        activity.findViewById<View>(R.id.skipButton).performClick()
        waitFor("the ad page") { destinationName == "onboardingAdPageFragment" }

        activity.findViewById<View>(R.id.acceptButton).performClick()

        waitFor("home") { destinationName == "homeFragment" }
        val onboarding = get<OnboardingUseCase>()
        waitFor("the onboarding is stored as done") { runBlocking { onboarding.isOnboardingDone().first() } }
        val previous = navController.previousBackStackEntry?.destination?.id
        assertFalse(previous == AppR.id.onboardingStartPageFragment || previous == AppR.id.onboardingAdPageFragment)
    }
}
