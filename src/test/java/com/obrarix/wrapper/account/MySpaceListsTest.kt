/*
 * Checks the account's personal lists: bookmarks synced from the account at login, a bookmark
 * removed by swipe, and last read articles in order with read times that stay put. The UI tests
 * wait on each RecyclerView's adapter count and visibility, because a list can be filled before it
 * is shown. The store checks read ArticleLocalDataSource from the container and take the first
 * value of its flows.
 */
package com.obrarix.wrapper.account

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obrarix.wrapper.article.openArticle
import com.obrarix.wrapper.article.state.model.ArticleDetailViewItem
import com.obrarix.wrapper.home.HomeFragment
import com.obrarix.wrapper.interactor.repositories.article.ArticleLocalDataSource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MySpaceListsTest : AccountAppTest() {

    /** The bookmarks page lists the account's bookmarked article; a swipe removes it. */
    @Test
    fun bookmarksListsBookmarkedArticleAndSwipeRemovesIt() {
        startApp()
        logIn("leser@newsapp.example") // the account holds a bookmark of article 1004 (stubs/server/data/owner.json)
        activity.mainViewModel.navigateToAccount()
        waitForScreen<AccountFragment>().requireView().clickById(R.id.optionBookmarksText)

        val bookmarks = waitForScreen<BookmarksFragment>()
        val list = bookmarks.requireView().findViewById<RecyclerView>(R.id.bookmarkRecyclerView)
        // Both conditions are required, since the adapter can hold the row while the list is still
        // hidden.
        waitFor("bookmark listed") { list.adapter!!.itemCount == 1 && list.visibility == View.VISIBLE }

        bookmarks.removeAt(0) // what the swipe handler calls with the swiped row's position
        val emptyTitle = bookmarks.requireView().findViewById<View>(R.id.bookmarksEmptyTitle)
        // The empty state means the title is shown and the list is gone; both are waited for
        // together.
        waitFor("bookmark removed") { emptyTitle.visibility == View.VISIBLE && list.visibility == View.GONE }
    }

    /** The login's sync copies the account's bookmark into the app's store, before the bookmarks page opens. */
    @Test
    fun loginStoresTheAccountsBookmarks() {
        startApp()
        logIn("leser@newsapp.example") // the account holds a bookmark of article 1004 (stubs/server/data/owner.json)

        waitFor("bookmark stored") {
            // Ids in the store are strings, so they are compared with "1004"; the wait repeats
            // until the sync has written the bookmark, and the !! fails on an emission without a
            // value.
            runBlocking { get<ArticleLocalDataSource>().getBookMarkedArticles().first().value!!.map { it.id } } == listOf("1004")
        }
    }

    /**
     * Opened articles are listed under last read, the last read first; the second is opened through the
     * home tab while the first one's page stays in the back stack, and while the list shows, the stored read times
     * stay put (each open page once wrote its read time anew on every change of the article table).
     */
    @Test
    fun lastReadListsOpenedArticle() {
        startApp()
        // Opens the article and waits until its items include a header, that is, until the page
        // has loaded.
        openArticle(1001) { it is ArticleDetailViewItem.HeaderItem }
        activity.mainViewModel.navigateToHome() // what the home tab does (the article page hides the tab bar)
        waitForScreen<HomeFragment>()
        // The second article is opened while the first one's page stays in the back stack.
        openArticle(1003) { it is ArticleDetailViewItem.HeaderItem }

        openAccountPage().clickById(R.id.optionReadText)
        val lastRead = waitForScreen<LastReadFragment>().requireView()
        val list = lastRead.findViewById<RecyclerView>(R.id.lastReadRecyclerView)
        waitFor("opened articles listed") { list.adapter!!.itemCount == 2 && list.visibility == View.VISIBLE }
        assertEquals(View.GONE, lastRead.findViewById<View>(R.id.lastReadEmptyTitle).visibility)
        // findViewHolderForAdapterPosition returns null until the row is laid out, so waitFor
        // retries until it is there.
        val first = waitFor("first row") { list.findViewHolderForAdapterPosition(0) }.itemView
        // The first row must hold the article opened last, and its texts are used as the message
        // if it does not.
        assertTrue(first.texts().toString(), "Unwetterwarnung für die Region am Abend" in first.texts())

        val readTimes = storedReadTimes()
        // 1003 comes before 1001 because the list is ordered by the newest read time first.
        assertEquals(listOf(1003, 1001), readTimes.map { it.first })
        // Two seconds of wall-clock time pass, so any rewrite of the read times would carry a new
        // timestamp; equal values prove that none happened.
        val later = System.currentTimeMillis() + 2_000
        waitFor("2 s passed") { System.currentTimeMillis() > later }
        assertEquals(readTimes, storedReadTimes())
    }

    /** The read times the app's database holds, by article id. */
    private fun storedReadTimes() = offMainThread("the read times read") {
        // lastRead may be null, in which case the pair holds a null time instead of failing.
        get<ArticleLocalDataSource>().getAllArticlesOrderByLastRead().first().value!!.map { it.id to it.lastRead?.timeInMillis }
    }
}
