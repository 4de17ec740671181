/*
 * Keeps a top navigation selection in step with a feed list's scroll position by installing one
 * scroll listener on the RecyclerView. On each scroll it reads the FeedItemAdapter item at the
 * visible edge in the scroll direction and its neighbour towards the middle of the screen. It
 * reports the id of the first of these that qualifies, but only if that id parses as an Int and
 * appears in topNavigationIds.
 */
package com.obrarix.wrapper.feed.extensions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obrarix.wrapper.feed.FeedItemAdapter
import com.obrarix.wrapper.feed.FeedViewItem

internal fun RecyclerView.addTopNavigationScrollListener(
    topNavigationIds: List<Int>,
    setSelectedSection: (Int) -> Unit
) {
    val listener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            (recyclerView.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
                if (layoutManager.itemCount == 0) return
                var targetId: Int? = null
                // Edge item in scroll direction and its neighbour towards the middle of the screen
                val (firstItem, secondItem) = if (dy >= 0) {
                    val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                    Pair((adapter as? FeedItemAdapter)?.getItemAtPosition(lastVisibleItemPosition), (adapter as? FeedItemAdapter)?.getItemAtPosition(lastVisibleItemPosition - 1))
                } else {
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    Pair((adapter as? FeedItemAdapter)?.getItemAtPosition(firstVisibleItemPosition), (adapter as? FeedItemAdapter)?.getItemAtPosition(firstVisibleItemPosition + 1))
                }

                // When the edge item equals the item at position 0, its id is tried even if it is
                // not flagged as a navigation item, so reaching the top can select the first
                // section.
                if (firstItem == (adapter as? FeedItemAdapter)?.getItemAtPosition(0)) {
                    targetId = firstItem?.id?.toIntOrNull()
                } else if (firstItem?.isTopNavigationItem == true) {
                    targetId = firstItem.id?.toIntOrNull()
                } else if (secondItem?.isTopNavigationItem == true) {
                    targetId = secondItem.id?.toIntOrNull()
                }
                if (targetId != null && targetId in topNavigationIds) {
                    setSelectedSection(targetId)
                }
            }
        }
    }
    // Clearing all existing scroll listeners first means repeated calls leave only this one, but
    // it also drops listeners added elsewhere.
    clearOnScrollListeners()
    addOnScrollListener(listener)
}
