/*
 * Checks an article's comment section with the tenant's comment switch forced on. The section must
 * list two top comments. Its comments button first triggers a login and, once the reader is logged
 * in, opens the comments web page. That page's URL is checked for the article's path and for the
 * reader's entitlement, name and email parameters.
 */
package com.obrarix.wrapper.article

import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obrarix.wrapper.AppTest
import com.obrarix.wrapper.article.state.ArticleDetailViewModel
import com.obrarix.wrapper.article.state.model.ArticleDetailViewItem
import com.obrarix.wrapper.entities.config.TenantConfig
import com.obrarix.wrapper.implementations.TenantConfigImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf

/**
 * The comments page and the article's top comments. This build's tenant (TenantConfigImpl.enableComments) has comments
 * switched off, so no article shows its comment section; here the switch is on, all else as the app has it.
 */
class ArticleCommentsTest : AppTest() {

    @Test
    fun anArticleShowsItsTopCommentsAndItsCommentsButtonOpensTheCommentsPageForTheLoggedInUser() {
        // The single replaces the TenantConfig definition with an object that overrides only
        // enableComments and delegates every other call to a new TenantConfigImpl; it is loaded
        // before startApp so the app starts with it.
        loadKoinModules(module { single<TenantConfig> { object : TenantConfig by TenantConfigImpl() { override fun enableComments() = true } } })
        startApp()
        val screen = openArticle(1001) { it is ArticleDetailViewItem.CommentSectionItem }
        val list = screen.getArticleRecyclerView()
        val adapter = list.adapter as ArticleDetailAdapter

        // The comment section's row view is used to reach its nested top comments list and its
        // comments button.
        val section = rowOf(list, adapter.currentList) { it is ArticleDetailViewItem.CommentSectionItem }
        val topComments = section.findViewById<RecyclerView>(R.id.topCommentsRecyclerview)
        // The nested list must lay out exactly two children before their texts are collected.
        waitFor("top comments listed") { topComments.childCount == 2 }
        val texts = topComments.texts()
        assertTrue(texts.toString(), "Endlich eine Verbindung ohne Umweg über die Brücke." in texts && "Gilt der Fahrplan auch an Feiertagen?" in texts)

        // Logged out, the comments button starts the login; logged in, it opens the comments page.
        section.findViewById<View>(R.id.commentButton).performClick()
        finishLoginInBrowser("leser@newsapp.example")
        // The button is clicked again only once the screen's view model reports the login, since a
        // logged-out click starts the login.
        waitFor("logged in") { screen.screenViewModel<ArticleDetailViewModel>().loggedIn.value }
        section.findViewById<View>(R.id.commentButton).performClick()

        val page = waitForScreen<WebViewCommentFragment>()
        // lastLoadedUrl stays null until the web view is asked to load, so the wait covers the
        // page fragment's start.
        waitFor("comments page loaded") { shadowOf(page.binding.webView).lastLoadedUrl != null }
        val url = Uri.parse(shadowOf(page.binding.webView).lastLoadedUrl)
        assertEquals("/api/comments_dashboard/1001", url.path)
        // The parameters are read in the order given and compared as a list, so a missing one
        // shows as null in the failure message.
        assertEquals(listOf("plus", "Leserin", "leser@newsapp.example"), listOf("entitlement", "username", "email").map(url::getQueryParameter))
    }
}
