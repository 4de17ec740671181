package com.obrarix.wrapper.account

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obrarix.wrapper.entities.article.ArticleFallback
import com.obrarix.wrapper.article.ArticleDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Test

class MySpaceListsTest : AccountAppTest() {

    /** Job 24: the bookmarks page lists the account's bookmarked article; a swipe removes it. */
    @Test
    fun bookmarksListsBookmarkedArticleAndSwipeRemovesIt() {
        startApp()
        logIn("leser@newsapp.example") // the account holds a bookmark of article 1004 (stubs/server/data/owner.json)
        activity.mainViewModel.navigateToAccount()
        waitForScreen<AccountFragment>().requireView().clickById(R.id.optionBookmarksText)

        val bookmarks = waitForScreen<BookmarksFragment>()
        val list = bookmarks.requireView().findViewById<RecyclerView>(R.id.bookmarkRecyclerView)
        waitFor("bookmark listed") { list.adapter!!.itemCount == 1 && list.visibility == View.VISIBLE }

        bookmarks.removeAt(0) // what the swipe handler calls with the swiped row's position
        val emptyTitle = bookmarks.requireView().findViewById<View>(R.id.bookmarksEmptyTitle)
        waitFor("bookmark removed") { emptyTitle.visibility == View.VISIBLE && list.visibility == View.GONE }
    }

    /** Job 25: an article that was opened is listed under last read. */
    @Test
    fun lastReadListsOpenedArticle() {
        startApp()
        activity.mainViewModel.navigateToArticle(1001, ArticleFallback("", "", "", ""), false)
        waitForScreen<ArticleDetailFragment>()

        openAccountPage().clickById(R.id.optionReadText)
        val lastRead = waitForScreen<LastReadFragment>().requireView()
        val list = lastRead.findViewById<RecyclerView>(R.id.lastReadRecyclerView)
        waitFor("opened article listed") { list.adapter!!.itemCount >= 1 && list.visibility == View.VISIBLE }
        assertEquals(View.GONE, lastRead.findViewById<View>(R.id.lastReadEmptyTitle).visibility)
    }
}
