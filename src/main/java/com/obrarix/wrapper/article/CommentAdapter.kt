package com.obrarix.wrapper.article

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obrarix.wrapper.article.databinding.ItemTopCommentBinding
import com.obrarix.wrapper.article.state.model.CommentItem

/**
 * Shows the top comments of an article in the comment section, one [ItemTopCommentBinding] row
 * per [CommentItem].
 */
internal class CommentAdapter : ListAdapter<CommentItem, RecyclerView.ViewHolder>(DiffCallback) {

    private class CommentViewHolder(val binding: ItemTopCommentBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        CommentViewHolder(
            ItemTopCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CommentViewHolder) {
            holder.binding.item = getItem(position)
            holder.binding.executePendingBindings()
        }
    }

    /**
     * Comments are matched by their id; a matched row is rebound when any field differs.
     */
    object DiffCallback : DiffUtil.ItemCallback<CommentItem>() {
        override fun areItemsTheSame(oldItem: CommentItem, newItem: CommentItem) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: CommentItem, newItem: CommentItem) =
            oldItem == newItem
    }
}
