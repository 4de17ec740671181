/*
 * Shows purchasable products in a RecyclerView, binding each PurchaseItem to an inflated product
 * layout and forwarding taps on a row to the PurchaseHandler. ListAdapter diffs each submitted
 * list with DiffCallback. Rows keep their identity by productId and are rebound only when
 * PurchaseItem equality reports changed content. Highlighted items show a best-value label and get
 * a bordered background.
 */
package com.obrarix.wrapper.article

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obrarix.wrapper.article.databinding.ItemProductBinding
import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.common.purchase.PurchaseHandler
import com.obrarix.wrapper.common.purchase.model.PurchaseItem

class PaywallAdapter(
    private val purchaseHandler: PurchaseHandler,
) : ListAdapter<PurchaseItem, RecyclerView.ViewHolder>(DiffCallback) {

    private class ProductViewHolder(val binding: ItemProductBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * A matching productId marks the same row, so a changed price or flag is treated as an update
     * rather than a remove plus insert; the content check relies on PurchaseItem's equals.
     */
    object DiffCallback : DiffUtil.ItemCallback<PurchaseItem>() {
        override fun areItemsTheSame(oldItem: PurchaseItem, newItem: PurchaseItem) =
            (oldItem.productId == newItem.productId)

        override fun areContentsTheSame(oldItem: PurchaseItem, newItem: PurchaseItem) =
            oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // onCreateViewHolder only ever returns ProductViewHolder, so this check narrows the type
        // to reach the binding.
        if (holder is ProductViewHolder) {
            holder.binding.apply {
                setItem(item)
                this.purchaseItemRoot.setOnClickListener {
                    purchaseHandler.onItemClicked(item)
                }
                bestValueTextView.visibility = if (item.highlight) View.VISIBLE else View.GONE
                if (item.highlight) {
                    mainLayout.background =
                        AppCompatResources.getDrawable(
                            mainLayout.context,
                            R.drawable.box_white_yellow_2dp_border
                        )
                }
            }
        }
    }
}
