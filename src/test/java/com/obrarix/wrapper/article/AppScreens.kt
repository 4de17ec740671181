package com.obrarix.wrapper.article

import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.obrarix.wrapper.AppTest
import com.obrarix.wrapper.article.state.model.ArticleDetailViewItem
import com.obrarix.wrapper.entities.article.ArticleFallback
import org.robolectric.Shadows.shadowOf

/** Opens article [id] as the app does (MainViewModel's navigation) and waits until its list holds a row that [shown] matches. */
internal fun AppTest.openArticle(id: Int, shown: (ArticleDetailViewItem) -> Boolean): ArticleDetailFragment {
    activity.mainViewModel.navigateToArticle(id, ArticleFallback("", "", "", ""), false)
    val screen = waitForScreen<ArticleDetailFragment>()
    // The cast gives access to the adapter's currentList.
    val adapter = screen.getArticleRecyclerView().adapter as ArticleDetailAdapter
    waitFor("article $id shown") { adapter.currentList.any(shown) }
    return screen
}

/** Scrolls [list] to each of its rows in turn, so that each is created and bound; returns the rows' views. */
internal fun AppTest.showEachRow(list: RecyclerView): List<View> {
    // Keys are adapter positions, so the views come back in list order. putIfAbsent keeps the
    // first view seen for a position.
    val rows = sortedMapOf<Int, View>()
    for (position in 0 until list.adapter!!.itemCount) {
        list.scrollToPosition(position)
        repeat(5) { waitFor<Boolean>("row $position") { true } }
        for (i in 0 until list.childCount) {
            val row = list.getChildAt(i)
            // A child not bound to an item gives NO_POSITION (-1) and is skipped.
            list.getChildAdapterPosition(row).takeIf { it >= 0 }?.let { rows.putIfAbsent(it, row) }
        }
    }
    return rows.values.toList()
}

/** The row of the first item of the list that [matches], scrolled into view. */
internal fun AppTest.rowOf(list: RecyclerView, items: List<Any>, matches: (Any) -> Boolean): View {
    val position = items.indexOfFirst(matches)
    // A position of -1 means no item matched. The failure message lists the items.
    check(position >= 0) { "no such item in $items" }
    list.scrollToPosition(position)
    // The view holder is null until the row is laid out after the scroll.
    return waitFor("row $position shown") { list.findViewHolderForAdapterPosition(position) }.itemView
}

/** The HTML the app last handed to [webView] (by loadData or loadDataWithBaseURL), or null. */
internal fun loadedHtml(webView: WebView): String? =
    shadowOf(webView).lastLoadDataWithBaseURL?.data ?: shadowOf(webView).lastLoadData?.data
