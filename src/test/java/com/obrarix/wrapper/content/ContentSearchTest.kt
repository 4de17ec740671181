/*
 * Searches from the content hub: the search event on ContentViewModel opens ContentSearchFragment,
 * and each term is set with updateSearchTerm and run with search. A word found in stored article
 * 1001 must give one result and a hits text formatted with count 1 and the term. A word matching
 * nothing must set the UI state to EMPTY and show the error page's no-results title.
 */
package com.obrarix.wrapper.content

import android.view.View
import com.obrarix.wrapper.AppTest
import com.obrarix.wrapper.common.state.UiState
import com.obrarix.wrapper.content.state.ContentSearchViewModel
import com.obrarix.wrapper.content.state.ContentViewModel
import com.obrarix.wrapper.entities.config.BottomNavBarIndex
import com.obrarix.wrapper.entities.content.ContentScreenEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import com.obrarix.wrapper.common.R as CommonR

/** Search, opened from the content hub's search field. */
class ContentSearchTest : AppTest() {

    @Test
    fun findsAStoredArticleAndShowsTheEmptyPageForAWordThatMatchesNone() {
        startApp()
        openTab<ContentFragment>(BottomNavBarIndex.CONTENT).screenViewModel<ContentViewModel>().onEvent(ContentScreenEvent.OnSearch)
        val screen = waitForScreen<ContentSearchFragment>()
        val search = screen.screenViewModel<ContentSearchViewModel>()

        search.updateSearchTerm("Halbstundentakt")
        search.search()
        // The wait is on the adapter's item count, since results reach the list after search
        // returns.
        waitFor("results shown") { screen.binding.searchResultsRecyclerView.adapter!!.itemCount > 0 }
        assertEquals(listOf(1001), search.searchResults.value.map { it.searchResultContent.articleId })
        assertEquals(View.VISIBLE, screen.binding.numberOfHitsText.visibility)
        // The expected text is built from search_results with the hit count and the term, the same
        // way the screen formats it.
        assertEquals(activity.getString(CommonR.string.search_results, 1, "Halbstundentakt"), screen.binding.numberOfHitsText.text.toString())

        search.updateSearchTerm("Zeppelin")
        search.search()
        waitFor("empty page shown") { screen.binding.errorPage.errorPageRoot.visibility == View.VISIBLE }
        // The empty state follows shown results on the same screen, so the earlier results must
        // give way to the error page.
        assertEquals(UiState.EMPTY, search.uiState.value)
        assertEquals(activity.getString(CommonR.string.error_no_results), screen.binding.errorPage.title.text.toString())
    }
}
