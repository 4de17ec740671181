/*
 * Tests the content hub. The first test checks the ressorts from the app configuration and that
 * clicking the last one opens its index page with id and title as navigation arguments. The second
 * opens the paywall through the subscription tile and logs in from there. After a second for user
 * status changes to arrive, it checks that the destination is the hub again, not a repeated
 * paywall.
 */
package com.obrarix.wrapper.content

import com.obrarix.interactor.usecases.user.UserIsLoggedInUseCase
import com.obrarix.wrapper.AppTest
import com.obrarix.wrapper.article.PaywallFragment
import com.obrarix.wrapper.common.imageGallery.PayWallScreenEvent
import com.obrarix.wrapper.common.purchase.PayWallViewModel
import com.obrarix.wrapper.content.state.ContentViewModel
import com.obrarix.wrapper.entities.config.BottomNavBarIndex
import com.obrarix.wrapper.entities.content.ContentScreenEvent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The content hub, opened from the bottom bar's CONTENT tab. */
class ContentHubTest : AppTest() {

    @Test
    fun listsTheRessortsOfTheAppConfigurationAndARessortOpensItsIndexPage() {
        startApp()
        val hub = openTab<ContentFragment>(BottomNavBarIndex.CONTENT).screenViewModel<ContentViewModel>()

        waitFor("ressorts listed") { hub.contentScreenState.value?.topics?.isNotEmpty() == true }
        val ressorts = hub.contentScreenState.value!!.topics
        assertEquals(listOf("Lokales", "Region", "Sport"), ressorts.map { it.name })

        hub.onEvent(ContentScreenEvent.OnRessortClick(ressorts.last()))
        val indexPage = ContentFeedFragmentArgs.fromBundle(waitForScreen<ContentFeedFragment>().requireArguments())
        // The title passed on is the ressort's longer title, not its list name "Sport".
        assertEquals("30" to "Sport aus der Region", indexPage.indexId to indexPage.title)
    }

    /** A tap on the subscription tile makes one navigation: a later change of the user status opens nothing. */
    @Test
    fun theSubscriptionTileOpensThePaywallOnceAndALoginThereDoesNotOpenItAgain() {
        startApp()
        val hub = openTab<ContentFragment>(BottomNavBarIndex.CONTENT).screenViewModel<ContentViewModel>()

        hub.onEvent(ContentScreenEvent.OnSubscriptionClick(activity))
        val paywall = waitForScreen<PaywallFragment>()
        paywall.screenViewModel<PayWallViewModel>().onEvent(PayWallScreenEvent.LoginButtonClick(paywall.requireContext()))
        finishLoginInBrowser()
        waitFor("logged in") { runBlocking { get<UserIsLoggedInUseCase>().isUserLoggedIn().first() } }

        // An absent navigation has no event to wait on, so the test waits a fixed second of wall
        // time; a navigation arriving later would go unnoticed.
        val settled = System.currentTimeMillis() + 1_000
        waitFor("the user status settled") { System.currentTimeMillis() > settled }
        // The login closes the paywall, so ContentFragment as destination shows that no second
        // paywall was opened.
        assertEquals("ContentFragment", destinationName)
    }
}
