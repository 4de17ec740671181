/*
 * Opens article 1006, taps the image of its media or gallery row and checks the media gallery that
 * opens. The first test pages through the three pager items. Each time it waits for that page's
 * child fragment to resume, then checks the page's type by the HTML its web view loaded or by the
 * image's title. The second test checks that the page indicator is visible for a gallery of three
 * items.
 */
package com.obrarix.wrapper.article

import android.view.View
import androidx.fragment.app.Fragment
import com.obrarix.wrapper.AppTest
import com.obrarix.wrapper.article.state.model.ArticleDetailViewItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The article media gallery, opened by tapping an article's video gallery. */
class ArticleMediaGalleryTest : AppTest() {

    @Test
    fun pagesThroughTheGlomexYoutubeAndImageItemsOfTheTappedGallery() {
        startApp()
        val list = openArticle(1006) { it is ArticleDetailViewItem.ContentItemMediaOrGallery }.getArticleRecyclerView()
        val adapter = list.adapter as ArticleDetailAdapter
        rowOf(list, adapter.currentList) { it is ArticleDetailViewItem.ContentItemMediaOrGallery }
            .findViewById<View>(R.id.articleImage).performClick()

        val gallery = waitForScreen<ArticleMediaGalleryFragment>()
        val pager = gallery.binding.viewpager
        waitFor("three pages") { pager.adapter?.itemCount == 3 }
        // Pages are looked up by the tag "f" plus the index, the tag FragmentStateAdapter gives a
        // page whose item id equals its position.
        fun page(index: Int): Fragment {
            pager.currentItem = index
            // Setting currentItem does not by itself make the page ready; waiting until it is
            // resumed ensures its views exist before they are cast and read.
            waitFor("page $index shown") { gallery.childFragmentManager.findFragmentByTag("f$index")?.isResumed == true }
            return gallery.childFragmentManager.findFragmentByTag("f$index")!!
        }

        // The casts also assert the page order: a different fragment type at an index fails with
        // ClassCastException.
        val glomex = page(0) as VideoGlomexGalleryItemFragment
        // The first page's HTML is polled because its web view is filled after the page starts;
        // later pages are read right after page() returns.
        waitFor("Glomex player loaded") { loadedHtml(glomex.binding.webView) != null }
        // The player markup must carry the playlist id of the article's video.
        assertTrue(loadedHtml(glomex.binding.webView)!!.contains("data-playlist-id=\"v-jungfernfahrt\""))
        val youtube = page(1) as VideoYoutubeGalleryItemFragment
        assertTrue(loadedHtml(youtube.binding.webView)!!.contains("https://www.youtube.com/embed/yt-anleger"))
        val image = page(2) as ImageGalleryItemFragment
        assertEquals("Ankunft in Auenfeld", image.binding.titleText.text.toString())
    }

    @Test
    fun showsThePageDotsOnceTheGalleryHasSeveralItems() {
        startApp()
        val list = openArticle(1006) { it is ArticleDetailViewItem.ContentItemMediaOrGallery }.getArticleRecyclerView()
        rowOf(list, (list.adapter as ArticleDetailAdapter).currentList) { it is ArticleDetailViewItem.ContentItemMediaOrGallery }
            .findViewById<View>(R.id.articleImage).performClick()

        val gallery = waitForScreen<ArticleMediaGalleryFragment>()
        waitFor("three pages") { gallery.binding.viewpager.adapter?.itemCount == 3 }
        // Read once the pager has three items; no separate wait is made for the indicator.
        assertEquals(View.VISIBLE, gallery.binding.pageIndicator.visibility)
    }
}
