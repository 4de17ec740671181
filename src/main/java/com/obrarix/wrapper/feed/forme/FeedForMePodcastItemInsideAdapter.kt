/*
 * Binds podcasts into one of two row layouts chosen once per adapter by its Mode. SMALL rows carry
 * a subscribe chip wired to ForMePodcastViewModel, and BIG rows open the podcast's latest episode
 * on tap. Each submitted list also gives the view model a map of every podcast's selected flag by
 * id. DiffCallback matches rows across updates by podcast id.
 */
package com.obrarix.wrapper.feed.forme

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.feed.databinding.ItemFeedForMePodcastInsideBigBinding
import com.obrarix.wrapper.feed.databinding.ItemFeedForMePodcastInsideSmallBinding
import com.obrarix.wrapper.feed.state.ForMePodcastViewModel

class FeedForMePodcastItemInsideAdapter(
    private val parentLifecycleOwner: LifecycleOwner,
    private val forMePodcastViewModel: ForMePodcastViewModel,
    private val mode: Mode
) : ListAdapter<FeedForMePodcastItemInside, RecyclerView.ViewHolder>(DiffCallback) {

    /**
     * Records the selected flag of each submitted podcast, keyed by id. A null list leaves the map
     * empty, and a repeated id keeps the value of its last occurrence. The snapshot is taken right
     * away, while the diff that super starts may still be running on a background thread.
     */
    override fun submitList(list: List<FeedForMePodcastItemInside>?) {
        super.submitList(list)
        val selections = mutableMapOf<Int, Boolean>()
        selections.clear()
        list?.forEach { selections[it.podcast.id] = it.podcast.isSelected }
        forMePodcastViewModel.initialSelections = selections
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every holder this adapter creates has the same type, because viewType is ignored and
        // mode alone picks the layout; onBindViewHolder then branches on the holder class.
        return when (mode) {
            Mode.SMALL -> FeedForMePodcastItemInsideSmallViewHolder(
                ItemFeedForMePodcastInsideSmallBinding.inflate(LayoutInflater.from(parent.context))
            )
            Mode.BIG -> FeedForMePodcastItemInsideBigViewHolder(
                ItemFeedForMePodcastInsideBigBinding.inflate(LayoutInflater.from(parent.context))
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FeedForMePodcastItemInsideSmallViewHolder) {
            with(holder.binding) {
                lifecycleOwner = parentLifecycleOwner
                val boundItem = getItem(position)
                item = boundItem
                viewModel = forMePodcastViewModel
                // The listener is set again on each bind, so a recycled chip never keeps the
                // listener from its previous row.
                selectButton.setOnClickListener {
                    val selectButton = (it as Chip)
                    // Branches on the chip's checked state when the click is delivered: checked
                    // subscribes and relabels the chip as subscribed, unchecked unsubscribes and
                    // restores the subscribe label.
                    when (selectButton.isChecked) {
                        true -> {
                            // Uses the item captured at bind time, which is the podcast this row
                            // shows.
                            forMePodcastViewModel.onSubscribeClicked(boundItem.podcast.id)
                            selectButton.text = selectButton.resources.getString(R.string.subscribed)
                        }
                        false -> {
                            forMePodcastViewModel.onUnsubscribeClicked(boundItem.podcast.id)
                            selectButton.text = selectButton.resources.getString(R.string.subscribe)
                        }
                    }
                }
            }
        } else if (holder is FeedForMePodcastItemInsideBigViewHolder) {
            with(holder.binding) {
                lifecycleOwner = parentLifecycleOwner
                val boundItem = getItem(position)
                item = boundItem
                root.setOnClickListener {
                    // Taps on a podcast with no latest episode do nothing.
                    boundItem.podcast.latestEpisode?.let {
                        forMePodcastViewModel.fireOpenAudioPlayerCommand(it)
                    }
                }
            }
        }
    }

    private class FeedForMePodcastItemInsideSmallViewHolder(
        val binding: ItemFeedForMePodcastInsideSmallBinding
    ) : RecyclerView.ViewHolder(binding.root)

    private class FeedForMePodcastItemInsideBigViewHolder(
        val binding: ItemFeedForMePodcastInsideBigBinding
    ) : RecyclerView.ViewHolder(binding.root)

    object DiffCallback : DiffUtil.ItemCallback<FeedForMePodcastItemInside>() {
        /**
         * Identity is the podcast id alone, so a podcast whose other fields change is updated in
         * place rather than removed and re-inserted.
         */
        override fun areItemsTheSame(
            oldItem: FeedForMePodcastItemInside,
            newItem: FeedForMePodcastItemInside
        ): Boolean {
            return oldItem.podcast.id == newItem.podcast.id
        }

        override fun areContentsTheSame(
            oldItem: FeedForMePodcastItemInside,
            newItem: FeedForMePodcastItemInside
        ): Boolean {
            // Compares the wrapped Podcast objects, so any difference the Podcast's equality
            // detects rebinds the row.
            return oldItem == newItem
        }
    }

    enum class Mode {
        SMALL, BIG
    }
}
