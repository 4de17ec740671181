/*
 * Shows article list entries as bullet rows or numbered rows inside a RecyclerView, using data
 * binding. getItemViewType maps each item's subtype to a ListTypes ordinal. onCreateViewHolder
 * inflates the matching binding into a holder tagged with that type. onBindViewHolder branches on
 * the tag to set the item, make its HTML entry into linked text and pass the text views to
 * observeTextView. DiffCallback lets ListAdapter work out row changes whenever a new list is
 * submitted.
 */
package com.obrarix.wrapper.article

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obrarix.wrapper.article.databinding.ItemArticleBulletPointBinding
import com.obrarix.wrapper.article.databinding.ItemArticleNumberedEntryBinding
import com.obrarix.wrapper.article.state.model.ArticleListElementsViewItem
import com.obrarix.wrapper.article.state.model.ArticleListElementsViewItem.BulletItem
import com.obrarix.wrapper.article.state.model.ArticleListElementsViewItem.NumberedItem
import com.obrarix.wrapper.common.extensions.enableHtmlLinking
import com.obrarix.wrapper.common.views.ResizeableTextView

/**
 * observeTextView runs on every bind, so a recycled view can be passed to it many times. onClick
 * is nullable and is forwarded unchanged to enableHtmlLinking.
 */
class ArticleListsAdapter(
  private val observeTextView: (textView: ResizeableTextView) -> Unit,
  private val onClick: ((id: Int) -> Unit)?
) : ListAdapter<ArticleListElementsViewItem, RecyclerView.ViewHolder>(DiffCallback) {

  private enum class ListTypes {
    BULLET, NUMBERED
  }

  override fun getItemViewType(position: Int): Int {
    // This when has no else branch, so it must cover every subtype. A new subtype also needs a
    // ListTypes entry, a holder and a bind branch.
    return when (getItem(position)) {
      is BulletItem -> ListTypes.BULLET.ordinal
      is NumberedItem -> ListTypes.NUMBERED.ordinal
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // View types are enum ordinals, for example BULLET is 0 and NUMBERED is 1. Both sides use
    // ordinal, so reordering the enum entries stays consistent.
    return when (viewType) {
      ListTypes.BULLET.ordinal -> createBulletViewHolder(parent)
      ListTypes.NUMBERED.ordinal -> createNumberedEntryViewHolder(parent)
      else -> throw IllegalArgumentException("missing implementation for ArticleListElementsViewItem, check items and implement everything")
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    if (holder is BasicViewHolder) {
      when (holder.bindingType) {
        ListTypes.BULLET -> bindBulletItem(position, holder)
        ListTypes.NUMBERED -> bindNumberedItem(position, holder)
      }
    }
  }

  private fun bindBulletItem(position: Int, holder: BasicViewHolder) {
    // The cast relies on getItemViewType having chosen a bullet holder for this position. If the
    // binding does not match, the safe cast skips binding without any error.
    val item = (getItem(position) as BulletItem)
    (holder.bindingView as? ItemArticleBulletPointBinding)?.apply {
      this.item = item
      bulletText.enableHtmlLinking(item.htmlEntry, onClick = onClick)
      observeTextView(bulletText)
    }
  }

  private fun bindNumberedItem(
    position: Int,
    holder: BasicViewHolder
  ) {
    val item = (getItem(position) as NumberedItem)
    (holder.bindingView as? ItemArticleNumberedEntryBinding)?.apply {
      this.item = item
      listText.enableHtmlLinking(item.htmlEntry, onClick = onClick)

      // Numbered rows observe both the number view and the text view, while bullet rows observe
      // only their text.
      observeTextView(listNumberText)
      observeTextView(listText)
    }
  }


  private fun createBulletViewHolder(parent: ViewGroup) =
    ItemArticleBulletPointBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      .run(::BulletPointViewHolder)

  private fun createNumberedEntryViewHolder(parent: ViewGroup) =
    ItemArticleNumberedEntryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      .run(::NumberedEntryViewHolder)

  private class BulletPointViewHolder(binding: ItemArticleBulletPointBinding) :
    BasicViewHolder(ListTypes.BULLET, binding)

  private class NumberedEntryViewHolder(binding: ItemArticleNumberedEntryBinding) :
    BasicViewHolder(ListTypes.NUMBERED, binding)

  private abstract class BasicViewHolder(
    val bindingType: ListTypes,
    val bindingView: ViewDataBinding
  ) :
    RecyclerView.ViewHolder(bindingView.root)

  object DiffCallback : DiffUtil.ItemCallback<ArticleListElementsViewItem>() {
    override fun areItemsTheSame(
      oldItem: ArticleListElementsViewItem,
      newItem: ArticleListElementsViewItem
    ): Boolean {
      // Items with the same id count as the same row, which keeps that row's position through list
      // updates.
      return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
      oldItem: ArticleListElementsViewItem,
      newItem: ArticleListElementsViewItem
    ): Boolean {
      // Uses full equality, so any change to a field of an item with the same id causes a rebind.
      return oldItem == newItem
    }
  }
}
