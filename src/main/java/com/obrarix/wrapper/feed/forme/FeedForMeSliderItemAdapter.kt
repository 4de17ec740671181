/*
 * Shows the "for me" feed as a RecyclerView list with five row kinds, one per FeedContentViewItem
 * subtype. getItemViewType turns each item into an enum ordinal, onCreateViewHolder inflates the
 * matching data-binding layout, and onBindViewHolder dispatches on the holder's stored type to a
 * bind method that casts the item and binding back. Slider rows build a nested
 * FeedForMeSliderInsideItemAdapter whose articles first pass through IdHelper.filterIds with the
 * shared existingArticleIds map, and section rows nest a FeedItemAdapter. DiffCallback matches
 * rows by id, and the file-level extension swaps a slider's list for a single placeholder.
 */
package com.obrarix.wrapper.feed.forme

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.common.components.text.SectionTitle
import com.obrarix.wrapper.common.recyclerview.RecyclerViewHelper
import com.obrarix.wrapper.common.theme.RpTheme
import com.obrarix.wrapper.feed.FeedItemAdapter
import com.obrarix.wrapper.feed.databinding.ItemFeedForMeEmptyDistrictBinding
import com.obrarix.wrapper.feed.databinding.ItemFeedForMeEmptyTitleBinding
import com.obrarix.wrapper.feed.databinding.ItemFeedForMeSliderBinding
import com.obrarix.wrapper.feed.databinding.ItemFeedForMeTrafficBinding
import com.obrarix.wrapper.feed.databinding.ItemFeedSectionBinding
import com.obrarix.wrapper.feed.helper.IdHelper

/**
 * existingArticleIds is the same map instance for every slider bind, so whatever
 * IdHelper.filterIds reads or records is shared across all rows; a null onSectionClick turns title
 * and button clicks into no-ops.
 */
internal class FeedForMeSliderItemAdapter(
    private val parentLifecycleOwner: LifecycleOwner,
    private val existingArticleIds: MutableMap<Int, String?>,
    private val onArticleClick: ((articleId: Int) -> Unit),
    private val onSectionClick: ((indexPageId: Int, headline: String, isSlider: Boolean) -> Unit)?
) : ListAdapter<FeedContentViewItem, RecyclerView.ViewHolder>(DiffCallback) {

    /**
     * Ordinals double as the RecyclerView view-type ints, so getItemViewType and
     * onCreateViewHolder stay consistent only while both use ordinal on this one enum.
     */
    private enum class FeedSliderTypes {
        ARTICLE,
        SECTION,
        TRAFFIC,
        EMPTY,
        EMPTY_DISTRICT
    }

    /**
     * Storing the type tag lets onBindViewHolder pick the bind method without looking at the item
     * again.
     */
    private abstract class BasicViewHolder(
        val bindingType: FeedSliderTypes,
        val bindingView: ViewDataBinding
    ) : RecyclerView.ViewHolder(bindingView.root)

    //region Overrides
    override fun getItemViewType(position: Int): Int {
        /**
         * This when has no else branch, so any new FeedContentViewItem subtype needs a branch here
         * and a matching enum constant.
         */
        return when (getItem(position)) {
            is FeedContentViewItem.ArticleSliderViewItem -> FeedSliderTypes.ARTICLE.ordinal
            is FeedContentViewItem.ArticleSectionViewItem -> FeedSliderTypes.SECTION.ordinal
            is FeedContentViewItem.TrafficWarningViewItem -> FeedSliderTypes.TRAFFIC.ordinal
            is FeedContentViewItem.EmptyViewItem -> FeedSliderTypes.EMPTY.ordinal
            is FeedContentViewItem.EmptyDistrictItem -> FeedSliderTypes.EMPTY_DISTRICT.ordinal
        }
    }

    /**
     * Each branch pairs an ordinal with the holder subclass whose constructor sets that same tag,
     * e.g. viewType 1 yields a FeedSectionViewHolder tagged SECTION.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            FeedSliderTypes.ARTICLE.ordinal -> createArticleFeedSliderViewHolder(parent)
            FeedSliderTypes.SECTION.ordinal -> createArticleFeedSectionViewHolder(parent)
            FeedSliderTypes.TRAFFIC.ordinal -> createTrafficFeedViewHolder(parent)
            FeedSliderTypes.EMPTY.ordinal -> createEmptyFeedViewHolder(parent)
            // Only reached for an int that no ordinal produces.
            FeedSliderTypes.EMPTY_DISTRICT.ordinal -> createEmptyDistrictFeedViewHolder(parent)
            else -> throw IllegalArgumentException("missing implementation for FeedSliderViewItem, check items and implement everything")
        }
    }

    /**
     * Every holder created above is a BasicViewHolder; any other holder is left unbound without an
     * error.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? BasicViewHolder)?.let {
            when (it.bindingType) {
                FeedSliderTypes.ARTICLE -> bindArticleSlider(position, it)
                FeedSliderTypes.SECTION -> bindSectionItem(position, it)
                FeedSliderTypes.TRAFFIC -> bindTraffic(position, it)
                FeedSliderTypes.EMPTY -> bindEmptyItem(position, it)
                FeedSliderTypes.EMPTY_DISTRICT -> bindEmptyDistrictItem(position, it)
            }
        }
    }
    //endregion

    //region Item Binding
    private fun bindEmptyItem(position: Int, holder: BasicViewHolder) {
        // The unchecked cast holds because the holder was created from getItemViewType for this
        // same position; a mismatch throws ClassCastException.
        val item = getItem(position) as FeedContentViewItem.EmptyViewItem
        (holder.bindingView as? ItemFeedForMeEmptyTitleBinding)?.let {
            it.item = item
        }
    }

    private fun bindEmptyDistrictItem(position: Int, holder: BasicViewHolder) {
        val item = getItem(position) as FeedContentViewItem.EmptyDistrictItem
        (holder.bindingView as? ItemFeedForMeEmptyDistrictBinding)?.let { binding ->
            binding.item = item
            // The listener is replaced on each bind, so a recycled row never fires a previous
            // item's callback.
            binding.okayButton.setOnClickListener {
                // The id string must parse as a Long: "42" invokes onOkayClicked(42L), while "abc"
                // does nothing.
                item.id.toLongOrNull()?.let { value ->
                    item.onOkayClicked.invoke(value)
                }
            }
        }
    }

    private fun bindTraffic(position: Int, holder: FeedForMeSliderItemAdapter.BasicViewHolder) {
        val item = getItem(position) as FeedContentViewItem.TrafficWarningViewItem
        (holder.bindingView as? ItemFeedForMeTrafficBinding)?.let {
            it.item = item
        }
    }

    private fun bindArticleSlider(position: Int, holder: FeedForMeSliderItemAdapter.BasicViewHolder) {
        val item = getItem(position) as FeedContentViewItem.ArticleSliderViewItem
        (holder.bindingView as? ItemFeedForMeSliderBinding)?.let {
            it.item = item
            // Filtering happens on every bind against the shared map, using the slider's own id
            // alongside its items.
            val filteredItems = IdHelper.filterIds(item.sliderItems, existingArticleIds, item.id)

            // A fresh inner adapter is built on each bind rather than reused from the recycled
            // row.
            it.sliderRecyclerView.adapter = FeedForMeSliderInsideItemAdapter(onArticleClick).apply {
                submitList(filteredItems)
            }
            // Decorations survive recycling, so without this check each rebind would add another
            // 24-unit gap between slider cards.
            if (RecyclerViewHelper.isItemDecorationMissing(it.sliderRecyclerView)) {
                val spacingDimension = it.sliderRecyclerView.context.resources
                    .getDimension(R.dimen.spacing_24)
                val decoration = RecyclerViewHelper.createHorizontalSpaceItemDecoration(spacingDimension)
                it.sliderRecyclerView.addItemDecoration(decoration)
            }
            // Without an indexPageId the title gets no listener; any listener from an earlier row
            // is cleared first.
            it.titleText.setOnClickListener(null)
            // isSlider is true here, and also for section titles below, but false for the
            // section's index button.
            item.indexPageId?.let { indexPageId ->
                it.titleText.setOnClickListener {
                    onSectionClick?.invoke(indexPageId, item.title, true)
                }
            }
        }
    }

    private fun bindSectionItem(position: Int, holder: FeedForMeSliderItemAdapter.BasicViewHolder) {
        val item = getItem(position) as FeedContentViewItem.ArticleSectionViewItem
        (holder.bindingView as? ItemFeedSectionBinding)?.let {
            // The button shows only when a page id exists; when it is null no listener is set, and
            // the button stays hidden.
            it.openIndexPageButton.visibility = if (item.indexPageId != null) View.VISIBLE else View.GONE
            item.indexPageId?.let { indexPageId ->
                it.openIndexPageButton.setOnClickListener {
                    onSectionClick?.invoke(indexPageId, item.title, false)
                }
            }

            // Blank titles clear titleText's content and click handling.
            if(!item.title.isBlank()) {
                // setContent hosts Compose inside the binding, wrapped in RpTheme so SectionTitle
                // picks up the app theme.
                it.titleText.setContent {
                    RpTheme {
                        SectionTitle(text = item.title)
                    }
                }

                it.titleText.setOnClickListener {
                    item.indexPageId?.let { id ->
                        if(id != -1) {
                            onSectionClick?.invoke(id, item.title, true)
                        }
                    }
                }
            } else {
                // Empty content is set explicitly so a recycled row does not keep the previous
                // section's title.
                it.titleText.setContent {}
                it.titleText.setOnClickListener(null)
            }

            // Section rows reuse the main FeedItemAdapter without the global article filter, ad
            // callback or Glomex videos, and article clicks routed to onArticleClick.
            it.articleRecyclerView.adapter = FeedItemAdapter(
                parentLifecycleOwner = parentLifecycleOwner,
                useGlobalArticleFilter = false,
                onArticleClick = onArticleClick,
                onAdLoaded = {},
                getGlomexVideos = null,
            ).apply {
                // feedItems go straight into the nested adapter with no IdHelper filtering, unlike
                // slider rows.
                submitList(item.sectionItem.feedItems)
            }
        }
    }
    //endregion

    //region Create ViewHolders

    private fun createArticleFeedSliderViewHolder(parent: ViewGroup): FeedForMeSliderItemAdapter.FeedSliderArticleViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = ItemFeedForMeSliderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FeedSliderArticleViewHolder(binding)
    }

    private fun createArticleFeedSectionViewHolder(parent: ViewGroup): FeedForMeSliderItemAdapter.FeedSectionViewHolder {
        val binding = ItemFeedSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FeedSectionViewHolder(binding)
    }

    private fun createTrafficFeedViewHolder(parent: ViewGroup): FeedForMeSliderItemAdapter.FeedSliderTrafficViewHolder {
        val binding = ItemFeedForMeTrafficBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FeedSliderTrafficViewHolder(binding)
    }

    private fun createEmptyFeedViewHolder(parent: ViewGroup): FeedForMeSliderItemAdapter.EmptyViewHolder {
        val binding = ItemFeedForMeEmptyTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EmptyViewHolder(binding)
    }

    private fun createEmptyDistrictFeedViewHolder(parent: ViewGroup): FeedForMeSliderItemAdapter.EmptyDistrictViewHolder {
        val binding = ItemFeedForMeEmptyDistrictBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EmptyDistrictViewHolder(binding)
    }
    //endregion

    private class FeedSliderArticleViewHolder(binding: ItemFeedForMeSliderBinding) :
        BasicViewHolder(FeedSliderTypes.ARTICLE, binding)

    /**
     * Each holder subclass only fixes the type tag that goes with its binding class, which the
     * bind methods rely on when casting bindingView.
     */
    private class FeedSectionViewHolder(binding: ItemFeedSectionBinding) :
        BasicViewHolder(FeedSliderTypes.SECTION, binding)

    private class FeedSliderTrafficViewHolder(binding: ItemFeedForMeTrafficBinding) :
        BasicViewHolder(FeedSliderTypes.TRAFFIC, binding)

    private class EmptyViewHolder(binding: ItemFeedForMeEmptyTitleBinding) :
        BasicViewHolder(FeedSliderTypes.EMPTY, binding)

    private class EmptyDistrictViewHolder(binding: ItemFeedForMeEmptyDistrictBinding) :
        BasicViewHolder(FeedSliderTypes.EMPTY_DISTRICT, binding)

    object DiffCallback : DiffUtil.ItemCallback<FeedContentViewItem>() {
        override fun areItemsTheSame(oldItem: FeedContentViewItem, newItem: FeedContentViewItem): Boolean {
            // Only id is compared, so items of different subtypes sharing an id count as the same
            // row and go on to the contents check.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: FeedContentViewItem, newItem: FeedContentViewItem): Boolean {
            // Uses equals, so any difference that equals detects rebinds the row, which rebuilds
            // its nested adapter.
            return oldItem == newItem
        }
    }
}

/**
 * Replaces whatever list the adapter held with one EmptyViewItem; the previous items are dropped,
 * not appended to.
 */
fun FeedForMeSliderInsideItemAdapter.addEmptyView() {
    val items = mutableListOf<FeedSliderInsideViewItem>().apply {
        add(FeedSliderInsideViewItem.EmptyViewItem)
    }
    submitList(items)
}
