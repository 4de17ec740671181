/*
 * Opens article 1007, whose full screen embedded row is a web view, and checks the page given to
 * it through loadDataWithBaseURL. That page must have the liveblog provider's base URL and carry
 * the liveblog id, the theme and a limit of five.
 */
package com.obrarix.wrapper.article

import android.webkit.WebView
import com.obrarix.wrapper.AppTest
import com.obrarix.wrapper.article.state.model.ArticleDetailViewItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The liveblog web view of an article that carries a Tickaroo liveblog. */
class LiveblogTest : AppTest() {

    @Test
    fun anArticleWithALiveblogShowsItsLiveblogInAWebView() {
        startApp()
        val list = openArticle(1007) { it is ArticleDetailViewItem.FullScreenEmbeddedItem }.getArticleRecyclerView()
        val adapter = list.adapter as ArticleDetailAdapter

        // The row view itself is cast to WebView, so the embedded item must be rendered as a bare
        // web view with no wrapper.
        val webView = rowOf(list, adapter.currentList) { it is ArticleDetailViewItem.FullScreenEmbeddedItem } as WebView
        val page = shadowOf(webView).lastLoadDataWithBaseURL!!
        assertEquals("https://pro.tickaroo.com", page.baseUrl)
        assertTrue(page.data, page.data.contains("liveblogId=\"lb-stadtfest\""))
        // "limit=5>" includes the tag's closing bracket, so a limit such as 50 does not pass.
        assertTrue(page.data, page.data.contains("themeId=theme-hell") && page.data.contains("limit=5>"))
    }
}
