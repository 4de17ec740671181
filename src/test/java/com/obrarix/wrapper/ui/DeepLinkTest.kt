package com.obrarix.wrapper.ui

import android.content.Intent
import android.net.Uri
import com.obrarix.wrapper.AppTest
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.obrarix.interactor.usecases.user.IsArticleFreeUseCase
import com.obrarix.wrapper.R
import com.obrarix.wrapper.article.ArticleDetailFragment
import com.obrarix.wrapper.article.state.ArticleDetailViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Web links to the app's site that open the app (MainActivity's VIEW intent filter). */
class DeepLinkTest : AppTest() {

    /** A link with an article id opens that article on start. */
    @Test
    fun linkWithArticleIdOpensTheArticle() {
        startApp(view("https://www.news.example/lokales/rheinstadt/neue-faehre-aid-1001"))

        waitFor("the article page") { destinationName == "articleDetailFragment" }
        assertEquals(1001, navController.currentBackStackEntry!!.arguments!!.getInt("articleId"))
    }

    /** A link to an article the server doesn't know shows the article page's error page. */
    @Test
    fun linkToAnUnknownArticleShowsTheErrorPage() {
        startApp(view("https://www.news.example/lokales/rheinstadt/verschwunden-aid-9999"))

        val article = waitForScreen<ArticleDetailFragment>().screenViewModel<ArticleDetailViewModel>()
        waitFor("the error page") { article.showErrorPage.value == true }
    }

    /** A link without an article id, to the running app: its path names an index page of the app configuration's topics. */
    @Test
    fun linkWithAPathOpensTheIndexPageOfThatTopic() {
        startApp()

        controller.newIntent(view("https://www.news.example/Lokales/Rheinstadt"))

        waitFor("the index page") { destinationName == "ContentFeedFragment" }
        assertEquals("11", navController.currentBackStackEntry!!.arguments!!.getString("indexId"))
    }

    /**
     * A gift link (article id and hash) opens the article; the paid article's paywall is lifted only when the
     * prefstorage server knows the hash (stubs/server/data/gift-links.json).
     */
    @Test
    fun giftLinkLiftsThePaywallOnlyWithAKnownHash() {
        startApp()
        val isFree = { runBlocking { get<IsArticleFreeUseCase>().isArticleFree(1002).first() } }

        controller.newIntent(view("https://www.news.example/aid-1002?hash=unbekannt0000000"))
        waitFor("the paywall on scrolling the article page") {
            dragArticle()
            destinationName == "paywallFragment"
        }
        assertFalse(isFree())

        controller.newIntent(view("https://www.news.example/aid-1002?hash=geschenk4b7e21c9"))
        waitFor("the gifted article page") { destinationName == "articleDetailFragment" && isFree() }
        assertEquals(1002, navController.currentBackStackEntry!!.arguments!!.getInt("articleId"))
        repeat(20) { dragArticle(); waitFor<Boolean>("a frame") { true } }
        assertEquals("articleDetailFragment", destinationName)
        assertTrue(isFree())
    }

    /** A finger drag up the article page's list. */
    private fun dragArticle() {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment
        val list: View = (host.childFragmentManager.primaryNavigationFragment as? ArticleDetailFragment)?.getArticleRecyclerView() ?: return
        val t = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100f, 400f, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100f, 200f, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100f, 200f, 0))
    }

    private fun view(url: String) = Intent(Intent.ACTION_VIEW, Uri.parse(url))
}
