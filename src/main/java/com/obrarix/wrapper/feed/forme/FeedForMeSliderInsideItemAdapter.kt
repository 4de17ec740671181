/*
 * Renders slider items as either article cards or an empty placeholder, choosing the layout from
 * the item's subtype through an ordinal view type. getItemViewType maps each subtype to an
 * ordinal, and onCreateViewHolder maps it back to a holder. Tapping an article card passes its
 * articleId to the onArticleClick callback given at construction. Placeholders get no binding or
 * click handling.
 */
package com.obrarix.wrapper.feed.forme

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obrarix.wrapper.feed.databinding.ItemFeedForMeEmptyBinding
import com.obrarix.wrapper.feed.databinding.ItemFeedForMeSliderInsideBinding

class FeedForMeSliderInsideItemAdapter(
    private val onArticleClick: (articleId: Int) -> Unit
) : ListAdapter<FeedSliderInsideViewItem, RecyclerView.ViewHolder>(DiffCallback) {

    /**
     * The when expression must be exhaustive, so a new FeedSliderInsideViewItem subtype fails to
     * compile here until it gets a view type, and onCreateViewHolder must then map that ordinal
     * back too.
     */
    override fun getItemViewType(position: Int): Int = when (val item = getItem(position)) {
        is FeedSliderInsideViewItem.Article -> FeedSliderInsideTypes.DEFAULT.ordinal
        is FeedSliderInsideViewItem.EmptyViewItem -> FeedSliderInsideTypes.EMPTY.ordinal
    }

    object DiffCallback : DiffUtil.ItemCallback<FeedSliderInsideViewItem>() {
        override fun areItemsTheSame(
            oldItem: FeedSliderInsideViewItem,
            newItem: FeedSliderInsideViewItem
        ): Boolean {
            // Two articles are the same item when their ids match even if other fields differ,
            // which turns a change into an in-place update; any other pair is the same item only
            // when equal.
            return if (oldItem is FeedSliderInsideViewItem.Article && newItem is FeedSliderInsideViewItem.Article) {
                oldItem.articleId == newItem.articleId
            } else {
                oldItem == newItem
            }
        }

        override fun areContentsTheSame(
            oldItem: FeedSliderInsideViewItem,
            newItem: FeedSliderInsideViewItem
        ): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            FeedSliderInsideTypes.DEFAULT.ordinal -> createFeedSliderInsideViewHolder(parent)
            FeedSliderInsideTypes.EMPTY.ordinal -> createEmptyViewHolder(parent)
            else -> throw IllegalArgumentException(
                "missing implementation for FeedSliderInsideViewItem, check items and implement everything"
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FeedSliderInsideViewHolder) {
            with(holder.binding) {
                // The cast holds because this holder is created only for the DEFAULT view type,
                // and getItemViewType returns that type only for an Article.
                val article = getItem(position) as FeedSliderInsideViewItem.Article
                item = article
                rootLayout.setOnClickListener {
                    onArticleClick(article.articleId)
                }
            }
        }
    }

    /**
     * Inflating against parent without attaching lets the root take layout params from the parent,
     * while RecyclerView attaches the view itself.
     */
    private fun createFeedSliderInsideViewHolder(parent: ViewGroup) =
        ItemFeedForMeSliderInsideBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).let {
            FeedSliderInsideViewHolder(it)
        }

    private fun createEmptyViewHolder(parent: ViewGroup) =
        ItemFeedForMeEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .let {
                EmptyViewHolder(it)
            }

    private enum class FeedSliderInsideTypes {
        DEFAULT, EMPTY
    }

    private class FeedSliderInsideViewHolder(
        val binding: ItemFeedForMeSliderInsideBinding
    ) : RecyclerView.ViewHolder(binding.root)

    private class EmptyViewHolder(binding: ItemFeedForMeEmptyBinding) :
        RecyclerView.ViewHolder(binding.root)
}
