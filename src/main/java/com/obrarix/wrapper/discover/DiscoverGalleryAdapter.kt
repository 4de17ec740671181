/*
 * Pages through a fixed list of gallery items, where each item is either a header or an image.
 * getItemViewType turns the item at a position into the ordinal of a ContentTypes constant.
 * onCreateViewHolder maps that ordinal back to a data-binding layout and a holder tagged with the
 * same constant. onBindViewHolder switches on that tag to cast the item and the binding, then sets
 * the title plus the kicker or description text through enableHtmlLinking.
 */
package com.obrarix.wrapper.discover

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.obrarix.wrapper.common.extensions.enableHtmlLinking
import com.obrarix.wrapper.discover.databinding.ItemDiscoverGalleryHeaderBinding
import com.obrarix.wrapper.discover.databinding.ItemDiscoverGalleryImageBinding
import com.obrarix.wrapper.discover.state.model.DiscoverGalleryItem

class DiscoverGalleryAdapter(private val galleryList: List<DiscoverGalleryItem>) :
    RecyclerView.Adapter<DiscoverGalleryAdapter.BasicViewHolder>(){

    /**
     * The ordinals of these constants serve as the RecyclerView view-type ints, so reordering the
     * constants changes those ints on both sides at once.
     */
    enum class ContentTypes {
        HEADER,
        IMAGE
    }

    /**
     * Keeps the content type beside the binding, so onBindViewHolder can choose its casts from the
     * holder alone.
     */
    abstract class BasicViewHolder(
        val bindingType: ContentTypes,
        val bindingView: ViewDataBinding
    ) : androidx.recyclerview.widget.RecyclerView.ViewHolder(bindingView.root)

    private class GalleryHeaderViewHolder(binding: ItemDiscoverGalleryHeaderBinding )
        : BasicViewHolder(ContentTypes.HEADER, binding)

    private class GalleryImageViewHolder(binding: ItemDiscoverGalleryImageBinding )
        : BasicViewHolder(ContentTypes.IMAGE, binding)

    override fun getItemCount() = galleryList.size

    override fun getItemViewType(position: Int): Int {
        // An out-of-range position gives null, and any subclass other than Header or Image lands
        // in else too, so both throw.
        return when (galleryList.getOrNull(position)) {
            is DiscoverGalleryItem.Header -> ContentTypes.HEADER.ordinal
            is DiscoverGalleryItem.Image -> ContentTypes.IMAGE.ordinal
            else -> {
                throw IllegalStateException("Unsupported type of ${DiscoverGalleryItem::class.simpleName}")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder {
        when{
            viewType == ContentTypes.HEADER.ordinal    -> {
                // attachToParent is false because RecyclerView adds the view itself; parent is
                // passed only so its layout params apply.
                val binding = ItemDiscoverGalleryHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                return GalleryHeaderViewHolder(binding)
            }
            viewType == ContentTypes.IMAGE.ordinal   ->{

                val binding = ItemDiscoverGalleryImageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                return GalleryImageViewHolder(binding)
            }
            else            -> throw IllegalArgumentException(
                "missing implementation for ${DiscoverGalleryItem::class.java.simpleName}, check items and implement" +
                    " missing types")
        }
    }

    override fun onBindViewHolder(holder: BasicViewHolder, position: Int) {
        when (holder.bindingType) {
            ContentTypes.HEADER -> {
                // The cast relies on the item here matching the type this holder was created for;
                // a null from getOrNull also makes the cast throw.
                val item = galleryList.getOrNull(position) as DiscoverGalleryItem.Header
                (holder.bindingView as? ItemDiscoverGalleryHeaderBinding)?.apply {
                    this.item = item
                    titleText.enableHtmlLinking(item.title)
                    kickerText.enableHtmlLinking(item.kicker)
                }
            }
            ContentTypes.IMAGE -> {
                // Same pairing rule as the header branch: the item must be an Image.
                val item = galleryList.getOrNull(position) as DiscoverGalleryItem.Image
                (holder.bindingView as? ItemDiscoverGalleryImageBinding)?.apply {
                    this.item = item
                    titleText.enableHtmlLinking(item.title)
                    descriptionText.enableHtmlLinking(item.description)
                }
            }
        }
    }
}
