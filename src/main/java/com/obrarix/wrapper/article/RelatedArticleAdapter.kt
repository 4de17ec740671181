package com.obrarix.wrapper.article

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obrarix.wrapper.article.databinding.ItemRelatedArticleBinding
import com.obrarix.wrapper.article.state.model.ArticleRelatedViewItem
import com.obrarix.wrapper.entities.feed.AccessType
import com.obrarix.wrapper.entities.mapper.toTrackingContentType

/**
 *
 * Class takes list of [ArticleRelatedViewItem] items to bind and display
 * and triggers the [articleDetailAdapterCallbacks] to perform action based on that
 */
internal class RelatedArticleAdapter(
    val articleDetailAdapterCallbacks: ArticleDetailAdapter.ArticleDetailAdapterCallbacks
) : ListAdapter<ArticleRelatedViewItem, RecyclerView.ViewHolder>(DiffCallback) {

  /**
   * There is a single view type, so getItemViewType always returns the ordinal of DEFAULT, and
   * onCreateViewHolder ignores viewType.
   */
  private enum class RelatedArticleTypes { DEFAULT }

  override fun getItemViewType(position: Int) = RelatedArticleTypes.DEFAULT.ordinal

  /**
   * Inflate the related article layout; there is only one view type.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
      createRelatedArticleViewHolder(parent)

  /**
   * Give the proper data to the ViewHolder.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // Only RelatedArticleViewHolder is ever created, so any other holder is left unbound.
    when (holder) {
      is RelatedArticleViewHolder -> {
        val item = getItem(position)
        // The listener captures the item bound at this point. Rebinding the holder replaces the
        // listener, so a click always reports the holder's current item.
        holder.binding.apply {
          this.item = item
          rootLayout.setOnClickListener {
            // Only PAID counts as paid for tracking. UNKNOWN and every other access type are
            // reported as not paid.
            val trackingContentType = item.articleType.toTrackingContentType(
                item.accessType == AccessType.PAID
            )
            articleDetailAdapterCallbacks.onArticleClick(
                item.nextArticleId,
                trackingContentType,
                item.title
            )
          }
        }
      }
    }
  }

  private class RelatedArticleViewHolder(val binding: ItemRelatedArticleBinding) :
      RecyclerView.ViewHolder(binding.root)

  /**
   * Create a ViewHolder that holds a related article item.
   */
  private fun createRelatedArticleViewHolder(parent: ViewGroup) =
      RelatedArticleViewHolder(
          ItemRelatedArticleBinding.inflate(
              LayoutInflater.from(parent.context), parent, false
          )
      )

  /**
   * Calculate the difference between old and new list items
   */
  object DiffCallback : DiffUtil.ItemCallback<ArticleRelatedViewItem>() {
    /**
     * nextArticleId is the identity key. Two entries with the same id are treated as the same row,
     * which affects moves and animations.
     */
    override fun areItemsTheSame(
        oldItem: ArticleRelatedViewItem,
        newItem: ArticleRelatedViewItem
    ): Boolean = oldItem.nextArticleId == newItem.nextArticleId

    /**
     * This relies on data-class style equality. Any field change, title included, triggers a
     * rebind of the row.
     */
    override fun areContentsTheSame(
        oldItem: ArticleRelatedViewItem,
        newItem: ArticleRelatedViewItem
    ): Boolean = oldItem == newItem
  }
}
