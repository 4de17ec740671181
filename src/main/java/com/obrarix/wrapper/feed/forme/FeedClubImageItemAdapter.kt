/*
 * Shows a list of club images in a RecyclerView using a single row layout. Each row binds its
 * FeedClubImageViewItem through data binding and passes the item's club to onIconClick when
 * tapped. Lists given to submitList are diffed with DiffCallback: rows are matched by club id and
 * redrawn when any field of the item differs.
 */
package com.obrarix.wrapper.feed.forme

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obrarix.wrapper.entities.feed.search.FeedFootballClub
import com.obrarix.wrapper.feed.databinding.ItemFeedClubImageBinding

class FeedClubImageItemAdapter(
    private val onIconClick: (FeedFootballClub) -> Unit,
) : ListAdapter<FeedClubImageViewItem, RecyclerView.ViewHolder>(
    DiffCallback
) {

    private enum class ImageTypes {
        DEFAULT
    }

    /**
     * Every position returns the same view type, so onCreateViewHolder ignores viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return ImageTypes.DEFAULT.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createFeedImageViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only ImageViewHolder is ever created here, so other holder types would simply stay
        // unbound.
        when (holder) {
            is ImageViewHolder -> {
                val item = getItem(position)
                holder.binding.item = item
                // The listener is set again on each bind, so a recycled row reports the club it
                // currently shows.
                holder.binding.root.setOnClickListener {
                    onIconClick(item.club)
                }
            }
        }
    }

    private class ImageViewHolder(val binding: ItemFeedClubImageBinding) :
        RecyclerView.ViewHolder(binding.root)

    private fun createFeedImageViewHolder(parent: ViewGroup): ImageViewHolder {
        val binding = ItemFeedClubImageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ImageViewHolder(binding)
    }

    object DiffCallback : DiffUtil.ItemCallback<FeedClubImageViewItem>() {
        override fun areItemsTheSame(
            oldItem: FeedClubImageViewItem,
            newItem: FeedClubImageViewItem
        ): Boolean {
            // Items with the same club id but a different drawableId count as one row whose
            // contents changed, so that row is rebound in place.
            return oldItem.club.id == newItem.club.id
        }

        override fun areContentsTheSame(
            oldItem: FeedClubImageViewItem,
            newItem: FeedClubImageViewItem
        ): Boolean {
            // Data class equality compares both club and drawableId.
            return oldItem == newItem
        }
    }
}
