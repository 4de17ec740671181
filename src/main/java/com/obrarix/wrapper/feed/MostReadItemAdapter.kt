/*
 * Shows most-read article rows in a RecyclerView and diffs each submitted list with DiffCallback.
 * Every position reports the one DEFAULT view type, so each row is inflated from the same teaser
 * binding. Binding a row sets its item on the layout, sends the article id to the caller's click
 * callback, and builds the marker text and count visibility from the item.
 */
package com.obrarix.wrapper.feed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obrarix.wrapper.feed.databinding.ItemTeaserMostReadBinding

class MostReadItemAdapter(private val onArticleClick: (Int) -> Unit) :
    ListAdapter<MostReadViewItem, RecyclerView.ViewHolder>(DiffCallback) {

    /**
     * Only one view type exists, so onCreateViewHolder ignores viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return MostReadTypes.DEFAULT.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createFeedMostReadViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MostReadViewHolder -> {
                val viewBinding = holder.binding
                val viewItem = getItem(position)

                viewBinding.item = viewItem

                // The listener captures this position's item, so it is set again on every rebind
                // and a recycled row does not report its old article.
                viewBinding.rootLayout.setOnClickListener {
                    onArticleClick(viewItem.articleId)
                }

                if (!viewItem.marker.isNullOrBlank()) {
                    // The separator is added only when the count is shown: marker "A" with count 3
                    // gives "A · ", and with count 0 gives just "A".
                    viewBinding.marker.text = buildString {
                        append(viewItem.marker)
                        if (viewItem.readingCount >= 1) {
                            append(" · ")
                        }
                    }
                } else {
                    viewBinding.marker.text = null
                }

                if (viewItem.readingCount < 1) {
                    // INVISIBLE, unlike GONE, keeps the view's space in the row.
                    viewBinding.readingCount.visibility = View.INVISIBLE
                } else {
                    viewBinding.readingCount.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun createFeedMostReadViewHolder(parent: ViewGroup): MostReadViewHolder {
        return MostReadViewHolder(ItemTeaserMostReadBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    private class MostReadViewHolder(val binding: ItemTeaserMostReadBinding) :
        RecyclerView.ViewHolder(binding.root)

    object DiffCallback : DiffUtil.ItemCallback<MostReadViewItem>() {
        /**
         * Rows match by article id, and their contents are compared field by field through
         * data-class equality.
         */
        override fun areItemsTheSame(oldItem: MostReadViewItem, newItem: MostReadViewItem): Boolean =
            oldItem.articleId == newItem.articleId

        override fun areContentsTheSame(oldItem: MostReadViewItem, newItem: MostReadViewItem): Boolean =
            oldItem == newItem
    }

    private enum class MostReadTypes {
        DEFAULT
    }
}
