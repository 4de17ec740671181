/*
 * Feeds ImageViewItems to a RecyclerView through ListAdapter, which diffs each submitted list with
 * DiffCallback. Each row inflates ItemFeedImageBinding, receives its item through the binding and
 * gets the shared click listener on its root.
 */
package com.obrarix.wrapper.feed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obrarix.wrapper.feed.databinding.ItemFeedImageBinding

/**
 * Shows the pictures of an image slider; every picture reports a tap to the same listener.
 */
class ImageItemAdapter(private val onItemClickListener: View.OnClickListener) :
    ListAdapter<ImageViewItem, RecyclerView.ViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ImageViewHolder(
            ItemFeedImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ImageViewHolder) {
            // onCreateViewHolder only creates ImageViewHolder, so this check passes for every
            // holder it made.
            holder.binding.item = getItem(position)
            holder.binding.root.setOnClickListener(onItemClickListener)
        }
    }

    private class ImageViewHolder(val binding: ItemFeedImageBinding) :
        RecyclerView.ViewHolder(binding.root)

    object DiffCallback : DiffUtil.ItemCallback<ImageViewItem>() {
        /**
         * Equal urls with other media fields changed count as the same row with changed contents,
         * so the row is rebound rather than replaced.
         */
        override fun areItemsTheSame(oldItem: ImageViewItem, newItem: ImageViewItem): Boolean =
            oldItem.articleMedia.url == newItem.articleMedia.url

        override fun areContentsTheSame(oldItem: ImageViewItem, newItem: ImageViewItem): Boolean =
            oldItem == newItem
    }
}
