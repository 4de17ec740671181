/*
 * Opens article 1001 and checks the detail screen's content, its bookmark and its toolbar. The
 * first test waits until related articles are listed. It shows every row to collect texts from the
 * body and from the related teasers, and reads the loaded top comment ids straight from
 * ArticleDetailViewModel; the bookmark is stored only after a login. The second test opens the
 * article twice and checks the navigation destination each time: once after leaving through the
 * back arrow, once after leaving through the toolbar title.
 */
package com.obrarix.wrapper.article

import android.view.View
import com.obrarix.wrapper.AppTest
import com.obrarix.wrapper.article.state.ArticleDetailViewModel
import com.obrarix.wrapper.article.state.model.ArticleDetailViewItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.obrarix.wrapper.common.R as CommonR

/** The article page, opened as a link to the article opens it. */
class ArticleDetailTest : AppTest() {

    @Test
    fun showsTextBlocksAndRelatedArticlesLoadsTopCommentsAndABookmarkTapStoresIt() {
        startApp()
        val screen = openArticle(1001) { it is ArticleDetailViewItem.RelatedArticlesItem }
        val article = screen.screenViewModel<ArticleDetailViewModel>()
        val list = screen.getArticleRecyclerView()

        val rows = showEachRow(list)
        val texts = rows.flatMap { it.texts() }
        // Body paragraphs are matched by substring, since a block may hold more text; related
        // teaser titles must match whole.
        assertTrue(texts.toString(), texts.any { "Die elektrische Fähre nimmt am Montag den Betrieb auf" in it })
        assertTrue(texts.toString(), texts.containsAll(listOf("Stadtfest in Auenfeld lockt mit Musik am Wasser", "Handballerinnen gewinnen das Derby knapp")))
        // The ids are read without a wait, so the comments must already be loaded once related
        // articles are listed.
        assertEquals(listOf("c1", "c2"), article.comments.value.value!!.comments.map { it.id })

        // Logged out, a bookmark tap asks to log in; its login button starts the login.
        screen.getNavBar().selectedItemId = R.id.article_bookmark
        // The logged-out bookmark tap brings up a login prompt; the test then calls openLogin
        // directly, as the prompt's button would.
        article.openLogin(activity)
        finishLoginInBrowser("leser@newsapp.example")
        waitFor("logged in") { article.loggedIn.value }
        screen.getNavBar().selectedItemId = R.id.article_bookmark
        // The wait accepts only true, so a null or false bookmark state keeps it polling.
        waitFor("bookmark stored") { article.isBookmarked.value.value == true }
    }

    /** On a loaded article the toolbar's back arrow goes back; its title, the department, opens the department's index page. */
    @Test
    fun backArrowGoesBackAndTheDepartmentTitleOpensItsIndexPage() {
        startApp()
        openArticle(1001) { it is ArticleDetailViewItem.RelatedArticlesItem }
        activity.findViewById<View>(CommonR.id.backIconText).performClick()
        waitFor("back on home") { destinationName == "homeFragment" }

        // The article is opened again because the back arrow left it.
        openArticle(1001) { it is ArticleDetailViewItem.RelatedArticlesItem }
        activity.findViewById<View>(CommonR.id.toolbarTitleTextView).performClick()
        waitFor("the department's index page") { destinationName == "ContentFeedFragment" }
    }
}
