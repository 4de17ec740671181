/*
 * Shows topic entries in a RecyclerView, each bound to one inflated main-topic row. Callers submit
 * lists of TopicViewItem, and DiffCallback matches rows by id and redraws them when the
 * description or children change. On bind, a row gets the topic's description, a text color chosen
 * by the promotion flag, the parent lifecycle owner, and an expand image only when children exist.
 * Tapping a row calls onExpandClick for topics with children and onShowTopicClick otherwise.
 */
package com.obrarix.wrapper.content.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.content.databinding.ItemTopicMainBinding

class TopicItemAdapter(
    private val parentLifecycleOwner: LifecycleOwner,
    private val onShowTopicClick: (
        topicId: Int,
        topicName: String,
        ivwCategory: String?,
        isPromotion: Boolean
    ) -> Unit,
    private val onExpandClick: (topicId: Int) -> Unit,
) : ListAdapter<TopicViewItem, RecyclerView.ViewHolder>(DiffCallback) {

    private abstract class BasicViewHolder(val bindingView: ViewDataBinding) :
        RecyclerView.ViewHolder(bindingView.root)

    private class MainTopicViewHolder(binding: ItemTopicMainBinding) : BasicViewHolder(binding)


    object DiffCallback : DiffUtil.ItemCallback<TopicViewItem>() {
        override fun areItemsTheSame(oldItem: TopicViewItem, newItem: TopicViewItem) =
            oldItem.id == newItem.id

        /**
         * A change only to ivwCategory or isPromoted is not a content change, so such a row keeps
         * its old text color and click data until it is rebound; children use List equality,
         * element by element.
         */
        override fun areContentsTheSame(oldItem: TopicViewItem, newItem: TopicViewItem) =
            oldItem.id == newItem.id
                    && oldItem.description == newItem.description
                    && oldItem.children == newItem.children
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // There is a single view type, so viewType is ignored; inflating with false leaves
        // attaching the row to RecyclerView.
        val view =
            ItemTopicMainBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MainTopicViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders made by onCreateViewHolder are always BasicViewHolder, so this check only
        // narrows the type.
        if (holder !is BasicViewHolder) return
        bindMain(holder, position)
    }

    private fun bindMain(
        holder: BasicViewHolder,
        position: Int
    ) {
        // A binding of any other type leaves the row unbound instead of throwing.
        val binding = holder.bindingView as? ItemTopicMainBinding ?: return
        val topic = getItem(position)
        binding.topicName.text = topic.description
        binding.topicName.setTextColor(
            topic.getTopicNameColor(binding.topicName.context)
        )
        // Any LiveData used in the layout's binding expressions is observed under the parent's
        // lifecycle.
        binding.lifecycleOwner = parentLifecycleOwner
        // The click listener below captures the topic bound at this point, so it only sees new
        // data after a rebind.
        binding.expandImage.visibility = if (topic.children.isNotEmpty()) {
            View.VISIBLE
        } else View.GONE
        // Topics with children expand; leaf topics open the topic itself
        binding.topicRoot.setOnClickListener {
            if (topic.children.isNotEmpty()) {
                onExpandClick(topic.id)
            } else {
                onShowTopicClick(
                    topic.id,
                    topic.description,
                    topic.ivwCategory,
                    topic.isPromoted,
                )
            }
        }
    }

    /**
     * Promoted topics get the promotion color and all others solid black, wrapped as a
     * single-color state list.
     */
    private fun TopicViewItem.getTopicNameColor(context: Context): ColorStateList {
        return ColorStateList.valueOf(
            ContextCompat.getColor(
                context, if (isPromoted) R.color.promotion else R.color.solidBlack
            )
        )
    }
}
