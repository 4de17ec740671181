package com.obrarix.wrapper.content

import com.obrarix.wrapper.AppTest
import com.obrarix.wrapper.content.state.ContentViewModel
import com.obrarix.wrapper.entities.config.BottomNavBarIndex
import com.obrarix.wrapper.entities.content.ContentScreenEvent
import org.junit.Assert.assertEquals
import org.junit.Test

/** Job 11: the content hub, opened from the bottom bar's CONTENT tab. */
class ContentHubTest : AppTest() {

    @Test
    fun listsTheRessortsOfTheAppConfigurationAndARessortOpensItsIndexPage() {
        startApp()
        val hub = openTab<ContentFragment>(BottomNavBarIndex.CONTENT).screenViewModel<ContentViewModel>()

        waitFor("ressorts listed") { hub.contentScreenState.value?.topics?.isNotEmpty() == true }
        val ressorts = hub.contentScreenState.value!!.topics
        // The order is the app configuration's.
        assertEquals(listOf("Lokales", "Region", "Sport"), ressorts.map { it.name })

        hub.onEvent(ContentScreenEvent.OnRessortClick(ressorts.last()))
        val indexPage = ContentFeedFragmentArgs.fromBundle(waitForScreen<ContentFeedFragment>().requireArguments())
        // The index id is a String, and the title differs from the ressort's name.
        assertEquals("30" to "Sport aus der Region", indexPage.indexId to indexPage.title)
    }
}
