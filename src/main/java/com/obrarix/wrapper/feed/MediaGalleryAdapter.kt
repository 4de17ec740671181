/*
 * Shows a horizontal gallery of feed teasers: image items and video items from GLOMEX or YOUTUBE,
 * in small, large, and portrait or landscape module layouts. getItemViewType picks a
 * MediaGalleryType from the item's class and from its first media's type and orientation, and uses
 * that constant's ordinal as the RecyclerView view type. onCreateViewHolder turns the ordinal back
 * into one of six inflated layouts. onBindViewHolder then dispatches on the holder's class to a
 * bind method, which casts the item back to the class that chose the type. The nullable
 * mediaGalleryHolder is shared by every bind: it is handed to each binding and serves GLOMEX
 * preview URLs and gallery clicks.
 */
package com.obrarix.wrapper.feed

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obrarix.wrapper.common.MediaGalleryHolder
import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.common.bindingadapter.ImageViewBindings.loadImage
import com.obrarix.wrapper.common.helper.MediaHelper
import com.obrarix.wrapper.common.recyclerview.RecyclerViewHelper
import com.obrarix.wrapper.entities.feed.AccessType
import com.obrarix.wrapper.entities.feed.MediaType
import com.obrarix.wrapper.entities.feed.teaserContent.Orientation
import com.obrarix.wrapper.entities.helper.DateHelper
import com.obrarix.wrapper.feed.databinding.ItemImageGalleryItemLargeBinding
import com.obrarix.wrapper.feed.databinding.ItemImageGalleryItemSmallBinding
import com.obrarix.wrapper.feed.databinding.ItemVideoGalleryItemLargeBinding
import com.obrarix.wrapper.feed.databinding.ItemVideoGalleryItemSmallBinding
import com.obrarix.wrapper.feed.databinding.ItemVideoModuleLandscapeItemBinding
import com.obrarix.wrapper.feed.databinding.ItemVideoModulePortraitItemBinding
import com.obrarix.wrapper.feed.mappers.toImageViewItem

/**
 * mediaGalleryHolder may be null; every use goes through a safe call, so a null holder turns
 * clicks into no-ops and gives loadImage a null GLOMEX preview URL.
 */
class MediaGalleryAdapter(private val mediaGalleryHolder: MediaGalleryHolder?) :
    ListAdapter<FeedViewItem, RecyclerView.ViewHolder>(DiffCallback) {

    /**
     * ListAdapter diffs each submitted list with this callback: items count as the same entry when
     * their ids match, and are rebound in place when equals then reports a change.
     */
    object DiffCallback : DiffUtil.ItemCallback<FeedViewItem>() {
        override fun areItemsTheSame(oldItem: FeedViewItem, newItem: FeedViewItem): Boolean {
            // Two items with the same id but different classes (small versus large) count as the
            // same entry, and their new contents are compared with equals.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: FeedViewItem, newItem: FeedViewItem): Boolean {
            // Relies on FeedViewItem's equals, so the depth of this check is whatever that type
            // defines.
            return oldItem == newItem
        }
    }

    /**
     * Only the first media decides the layout, so a gallery whose later media have other types
     * still takes the first one's type. An empty media list gives a null mediaType, which reaches
     * the else branch and throws. For example, a SmallFeedItem whose first media is GLOMEX with
     * LANDSCAPE orientation returns GLOMEX_LANDSCAPE.ordinal, which is 4.
     */
    override fun getItemViewType(position: Int): Int {
        val feedItem = getItem(position)
        return when (feedItem) {
            is FeedViewItem.SmallFeedItem -> when (feedItem.media.firstOrNull()?.mediaType) {
                // Small image galleries have no orientation variants, so orientation is never read
                // for IMAGE.
                MediaType.IMAGE -> MediaGalleryType.IMAGE_SMALL.ordinal
                // For small GLOMEX items, orientation picks the layout. A portrait or landscape
                // first media uses the module layouts; only a null orientation falls back to the
                // size-specific GLOMEX type.
                MediaType.GLOMEX -> when (feedItem.media.firstOrNull()?.orientation) {
                    Orientation.PORTRAIT -> MediaGalleryType.GLOMEX_PORTRAIT.ordinal
                    Orientation.LANDSCAPE -> MediaGalleryType.GLOMEX_LANDSCAPE.ordinal
                    null -> MediaGalleryType.GLOMEX_SMALL.ordinal
                }

                // YOUTUBE ignores orientation, so a small YOUTUBE item never reaches the module
                // layouts and always uses the small video layout.
                MediaType.YOUTUBE -> MediaGalleryType.YOUTUBE_SMALL.ordinal
                else -> throw IllegalArgumentException("missing implementation for MediaGalleryAdapter.getItemViewType, SmallFeedItem of unknown type")
            }

            is FeedViewItem.LargeOrMediumFeedItem -> when (feedItem.media.firstOrNull()?.mediaType) {
                // Any LargeOrMediumFeedItem lands on one of the three large types, so the large
                // bind methods can safely cast to LargeOrMediumFeedItem.
                MediaType.IMAGE -> MediaGalleryType.IMAGE_LARGE.ordinal
                // The module layouts bind only small items, so every orientation uses the large
                // GLOMEX type here.
                MediaType.GLOMEX -> when (feedItem.media.firstOrNull()?.orientation) {
                    Orientation.PORTRAIT -> MediaGalleryType.GLOMEX_LARGE.ordinal
                    Orientation.LANDSCAPE -> MediaGalleryType.GLOMEX_LARGE.ordinal
                    null -> MediaGalleryType.GLOMEX_LARGE.ordinal
                }

                // Shares its layout with GLOMEX_LARGE; the bind method tells the two apart by
                // mediaType when it loads the preview.
                MediaType.YOUTUBE -> MediaGalleryType.YOUTUBE_LARGE.ordinal
                else -> throw IllegalArgumentException("missing implementation for MediaGalleryAdapter.getItemViewType, LargeOrMediumFeedItem of unknown type")
            }

            else -> throw IllegalArgumentException("missing implementation for MediaGalleryAdapter.getItemViewType, Feeditem of unknown type")
        }
    }

    /**
     * viewType is an ordinal produced by getItemViewType. GLOMEX and YOUTUBE map to the same
     * holder class for each size, so eight types need only six factory methods. An int that
     * matches no ordinal throws instead of returning a holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            MediaGalleryType.IMAGE_SMALL.ordinal -> createImageSmallViewHolder(parent)
            MediaGalleryType.IMAGE_LARGE.ordinal -> createImageLargeViewHolder(parent)
            MediaGalleryType.GLOMEX_SMALL.ordinal -> createVideoSmallViewHolder(parent)
            MediaGalleryType.GLOMEX_LARGE.ordinal -> createVideoLargeViewHolder(parent)
            MediaGalleryType.YOUTUBE_SMALL.ordinal -> createVideoSmallViewHolder(parent)
            MediaGalleryType.YOUTUBE_LARGE.ordinal -> createVideoLargeViewHolder(parent)
            MediaGalleryType.GLOMEX_LANDSCAPE.ordinal -> createVideoModuleLandscapeViewHolder(parent)
            MediaGalleryType.GLOMEX_PORTRAIT.ordinal -> createVideoModulePortraitViewHolder(parent)
            else -> throw IllegalArgumentException("missing implementation for MediaGalleryAdapter.MediaGalleryType")
        }
    }

    /**
     * The ordinals 0 to 7 are the view type ints. Inserting or reordering constants is harmless
     * only because both getItemViewType and onCreateViewHolder go through ordinal. A new constant
     * needs a branch in both, plus a holder and bind branch.
     */
    enum class MediaGalleryType {
        IMAGE_SMALL,
        IMAGE_LARGE,
        GLOMEX_SMALL,
        GLOMEX_LARGE,
        GLOMEX_LANDSCAPE,
        GLOMEX_PORTRAIT,
        YOUTUBE_SMALL,
        YOUTUBE_LARGE
    }


    private fun createImageSmallViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself; parent is
        // still passed so the root's layout params are resolved against it.
        val binding = ItemImageGalleryItemSmallBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The holder reads the title's text colors in its constructor, so they reflect the
        // inflated layout before any bind changes them.
        return ImageSmallViewHolder(binding)
    }

    private fun createImageLargeViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemImageGalleryItemLargeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ImageLargeViewHolder(binding)
    }

    private fun createVideoSmallViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemVideoGalleryItemSmallBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Used by both GLOMEX_SMALL and YOUTUBE_SMALL.
        return VideoSmallViewHolder(binding)
    }

    private fun createVideoLargeViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemVideoGalleryItemLargeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Used by both GLOMEX_LARGE and YOUTUBE_LARGE.
        return VideoLargeViewHolder(binding)
    }

    private fun createVideoModuleLandscapeViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemVideoModuleLandscapeItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VideoModuleLandscapeViewHolder(binding)
    }

    private fun createVideoModulePortraitViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemVideoModulePortraitItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VideoModulePortraitViewHolder(binding)
    }


    /**
     * Dispatch is by holder class, not by position. The when has no else, so a holder of any other
     * class is left unbound. Each bind method re-reads the item and casts it, relying on
     * getItemViewType having sent small items to small or module holders and large items to large
     * holders; a mismatch throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ImageSmallViewHolder -> bindImageSmallViewHolder(holder, position)
            is ImageLargeViewHolder -> bindImageLargeViewHolder(holder, position)
            is VideoSmallViewHolder -> bindVideoSmallViewHolder(holder, position)
            is VideoLargeViewHolder -> bindVideoLargeViewHolder(holder, position)
            is VideoModuleLandscapeViewHolder -> bindVideoModuleLandscapeViewHolder(holder, position)
            is VideoModulePortraitViewHolder -> bindVideoModulePortraitViewHolder(holder, position)
        }
    }

    private fun bindImageSmallViewHolder(holder: ImageSmallViewHolder, position: Int) {
        // The item and mediaGalleryHolderInterface variables feed the layout's data binding; the
        // adapter also sets some views directly below.
        val feedItem = getItem(position) as FeedViewItem.SmallFeedItem
        holder.binding.apply {
            val context = root.context
            item = feedItem
            mediaGalleryHolderInterface = mediaGalleryHolder

            // The count is media.size, so every media entry counts, whatever its type; five
            // entries format the resource string with 5.
            imageCountText.text =
                context.getString(R.string.feed_photo_count).format(feedItem.media.size)

            // Always-dark items show the layout's own title color, set again because a recycled
            // holder may carry the black that the light branch forces on the white background.
            if (feedItem.alwaysDarkColors) {
                // Both branches set the background and the title color, so a recycled holder never
                // keeps the previous item's scheme.
                rootLayout.background =
                    AppCompatResources.getDrawable(context, R.color.almostBlackAlwaysLight)
                titleText.setTextColor(holder.layoutTitleColors)
            } else {
                rootLayout.background =
                    AppCompatResources.getDrawable(context, R.color.solidWhite)
                titleText.setTextColor(context.getColor(R.color.solidBlack))
            }
        }
    }

    private fun bindImageLargeViewHolder(holder: ImageLargeViewHolder, position: Int) {
        // A new ImageItemAdapter is built on every bind, so a recycled holder's slider never shows
        // the previous item's images.
        val feedItem = getItem(position) as FeedViewItem.LargeOrMediumFeedItem
        holder.binding.apply {
            item = feedItem
            mediaGalleryHolderInterface = mediaGalleryHolder
            // Tapping any slide reports the whole media list and the articleId, not the tapped
            // image.
            val onItemClickListener: View.OnClickListener =
                View.OnClickListener {
                    mediaGalleryHolder?.onVideoGalleryClicked(feedItem.media, feedItem.articleId)
                }
            imageSliderRecyclerView.adapter = ImageItemAdapter(onItemClickListener).apply {
                // mapNotNull drops media that toImageViewItem turns into null, so the slider can
                // have fewer pages than the count text: four media with one unmappable give three
                // slides while imageCountText formats 4.
                submitList(feedItem.media.mapNotNull { it.toImageViewItem() })
            }
            // A recycled holder keeps its RecyclerView with its decorations. The check keeps each
            // rebind from adding another spacing decoration on top of the existing one.
            if (RecyclerViewHelper.isItemDecorationMissing(imageSliderRecyclerView)) {
                val horizontalSpacingItemDecoration = RecyclerViewHelper.createHorizontalSpaceItemDecoration(
                        imageSliderRecyclerView.context.resources.getDimension(R.dimen.spacing_8)
                    )
                imageSliderRecyclerView.addItemDecoration(horizontalSpacingItemDecoration)
            }
            // root.context is used here because this method does not cache a context variable like
            // the small binds.
            imageCountText.text =
                root.context.getString(R.string.feed_photo_count).format(feedItem.media.size)
        }

    }

    /**
     * Handles both GLOMEX and YOUTUBE small items. The first media's type picks where the preview
     * comes from, and an empty media list skips preview and duration entirely.
     */
    private fun bindVideoSmallViewHolder(holder: VideoSmallViewHolder, position: Int) {
        val feedItem = getItem(position) as FeedViewItem.SmallFeedItem
        // firstMedia is null only when media is empty; getItemViewType already throws for that
        // case, so the null branch is defensive.
        val firstMedia = feedItem.media.firstOrNull()
        holder.binding.apply {
            val context = root.context
            item = feedItem
            mediaGalleryHolderInterface = mediaGalleryHolder

            if (feedItem.alwaysDarkColors) {
                rootLayout.background =
                    AppCompatResources.getDrawable(context, R.color.almostBlackAlwaysLight)
                titleText.setTextColor(holder.layoutTitleColors)
            } else {
                rootLayout.background =
                    AppCompatResources.getDrawable(context, R.color.solidWhite)
                titleText.setTextColor(context.getColor(R.color.solidBlack))
            }

            if (firstMedia != null) {
                when {
                    (firstMedia.mediaType == MediaType.YOUTUBE) -> {
                        // The YOUTUBE preview URL is built locally by MediaHelper from mediaID,
                        // while GLOMEX asks mediaGalleryHolder; a null mediaID is passed on as an
                        // empty string.
                        previewImage.loadImage(
                            MediaHelper.getYoutubePreviewUrl(firstMedia.mediaID ?: "")
                        )
                    }

                    (firstMedia.mediaType == MediaType.GLOMEX) -> {
                        previewImage.loadImage(
                            mediaGalleryHolder?.getGlomexPreviewUrl(firstMedia.mediaID ?: "")
                        )
                    }
                }

                // A null or zero duration hides the text. Visibility is set in both branches
                // because a recycled holder may still show the previous item's state.
                if ((firstMedia.duration ?: 0) == 0) {
                    durationText.visibility = View.GONE
                } else {
                    durationText.visibility = View.VISIBLE
                    // duration is an Int widened to Long before conversion, so a value such as
                    // 95000 reaches the helper as 95000L.
                    durationText.text =
                        context.getString(R.string.feed_video_time)
                            .format(DateHelper.convertMillisToMinutesSeconds(firstMedia.duration?.toLong()))
                }
            }
            // The icon is shown only for PAID; every other access type, including null, hides it.
            rpPlusIcon.visibility =
                if (feedItem.accessType == AccessType.PAID) View.VISIBLE else View.GONE
            // The title is also set directly, on top of the item binding variable, so it is in
            // place right after the bind.
            titleText.text = feedItem.title

        }
    }

    /**
     * Mirrors bindVideoSmallViewHolder except for the color scheme: large layouts keep their own
     * background and title color, so no always-dark branch is needed.
     */
    private fun bindVideoLargeViewHolder(holder: VideoLargeViewHolder, position: Int) {
        val feedItem = getItem(position) as FeedViewItem.LargeOrMediumFeedItem
        val firstMedia = feedItem.media.firstOrNull()
        holder.binding.apply {
            item = feedItem
            mediaGalleryHolderInterface = mediaGalleryHolder
            // As in the small bind, media types other than YOUTUBE and GLOMEX leave the preview
            // untouched.
            if (firstMedia != null) {
                when {
                    (firstMedia.mediaType == MediaType.YOUTUBE) -> {
                        previewImage.loadImage(
                            MediaHelper.getYoutubePreviewUrl(firstMedia.mediaID ?: "")
                        )
                    }

                    (firstMedia.mediaType == MediaType.GLOMEX) -> {
                        previewImage.loadImage(
                            mediaGalleryHolder?.getGlomexPreviewUrl(firstMedia.mediaID ?: "")
                        )
                    }
                }

                if ((firstMedia.duration ?: 0) == 0) {
                    durationText.visibility = View.GONE
                } else {
                    durationText.visibility = View.VISIBLE
                    durationText.text =
                        root.context.getString(R.string.feed_video_time)
                            .format(DateHelper.convertMillisToMinutesSeconds(firstMedia.duration?.toLong()))
                }
            }
            rpPlusIcon.visibility =
                if (feedItem.accessType == AccessType.PAID) View.VISIBLE else View.GONE
            titleText.text = feedItem.title
        }
    }

    /**
     * Reached only for small GLOMEX items with LANDSCAPE orientation, which is why only a GLOMEX
     * preview is loaded here.
     */
    private fun bindVideoModuleLandscapeViewHolder(
        holder: VideoModuleLandscapeViewHolder,
        position: Int
    ) {
        val feedItem = getItem(position) as FeedViewItem.SmallFeedItem
        val firstMedia = feedItem.media.firstOrNull()
        holder.binding.apply {
            val context = root.context
            item = feedItem
            mediaGalleryHolderInterface = mediaGalleryHolder

            if (feedItem.alwaysDarkColors) {
                rootLayout.background =
                    AppCompatResources.getDrawable(context, R.color.almostBlackAlwaysLight)
                titleText.setTextColor(holder.layoutTitleColors)
            } else {
                rootLayout.background =
                    AppCompatResources.getDrawable(context, R.color.solidWhite)
                titleText.setTextColor(context.getColor(R.color.solidBlack))
            }

            if (firstMedia != null) {
                // YOUTUBE items never get this type, so the GLOMEX check only guards against other
                // media types.
                if (firstMedia.mediaType == MediaType.GLOMEX) {
                    previewImage.loadImage(
                        mediaGalleryHolder?.getGlomexPreviewUrl(firstMedia.mediaID ?: "")
                    )
                }

                if ((firstMedia.duration ?: 0) == 0) {
                    durationText.visibility = View.GONE
                } else {
                    durationText.visibility = View.VISIBLE
                    durationText.text =
                        context.getString(R.string.feed_video_time)
                            .format(DateHelper.convertMillisToMinutesSeconds(firstMedia.duration?.toLong()))
                }
            }
            rpPlusIcon.visibility =
                if (feedItem.accessType == AccessType.PAID) View.VISIBLE else View.GONE
            titleText.text = feedItem.title
        }
    }

    /**
     * Same steps as the landscape bind, but for PORTRAIT orientation on its own layout.
     */
    private fun bindVideoModulePortraitViewHolder(
        holder: VideoModulePortraitViewHolder,
        position: Int
    ) {
        val feedItem = getItem(position) as FeedViewItem.SmallFeedItem
        val firstMedia = feedItem.media.firstOrNull()
        holder.binding.apply {
            val context = root.context
            item = feedItem
            mediaGalleryHolderInterface = mediaGalleryHolder

            if (feedItem.alwaysDarkColors) {
                rootLayout.background =
                    AppCompatResources.getDrawable(context, R.color.almostBlackAlwaysLight)
                titleText.setTextColor(holder.layoutTitleColors)
            } else {
                rootLayout.background =
                    AppCompatResources.getDrawable(context, R.color.solidWhite)
                titleText.setTextColor(context.getColor(R.color.solidBlack))
            }

            if (firstMedia != null) {
                // A non-GLOMEX first media leaves the preview as the recycled holder left it.
                if (firstMedia.mediaType == MediaType.GLOMEX) {
                    previewImage.loadImage(
                        mediaGalleryHolder?.getGlomexPreviewUrl(firstMedia.mediaID ?: "")
                    )
                }
                if ((firstMedia.duration ?: 0) == 0) {
                    durationText.visibility = View.GONE
                } else {
                    durationText.visibility = View.VISIBLE
                    durationText.text =
                        context.getString(R.string.feed_video_time)
                            .format(DateHelper.convertMillisToMinutesSeconds(firstMedia.duration?.toLong()))
                }
            }
            rpPlusIcon.visibility =
                if (feedItem.accessType == AccessType.PAID) View.VISIBLE else View.GONE
            titleText.text = feedItem.title
        }
    }

    /**
     * Each holder keeps its binding, so bind methods reach views through it without repeated
     * lookups; the holders whose title color depends on the item also keep the layout's title color.
     */
    private class ImageLargeViewHolder(val binding: ItemImageGalleryItemLargeBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The large video bind never changes the title color, so this holder keeps no
     * layoutTitleColors.
     */
    private class VideoLargeViewHolder(val binding: ItemVideoGalleryItemLargeBinding) :
        RecyclerView.ViewHolder(binding.root)

    private class ImageSmallViewHolder(val binding: ItemImageGalleryItemSmallBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured once as the holder is built, before any bind calls setTextColor, so it keeps
         * the layout's full ColorStateList with all its states, not a single color.
         */
        val layoutTitleColors: ColorStateList = binding.titleText.textColors
    }

    private class VideoSmallViewHolder(val binding: ItemVideoGalleryItemSmallBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Needed because the light branch of bindVideoSmallViewHolder replaces the title color
         * with solid black.
         */
        val layoutTitleColors: ColorStateList = binding.titleText.textColors
    }

    private class VideoModuleLandscapeViewHolder(val binding: ItemVideoModuleLandscapeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Restored by the always-dark branch of bindVideoModuleLandscapeViewHolder.
         */
        val layoutTitleColors: ColorStateList = binding.titleText.textColors
    }

    private class VideoModulePortraitViewHolder(val binding: ItemVideoModulePortraitItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Restored by the always-dark branch of bindVideoModulePortraitViewHolder.
         */
        val layoutTitleColors: ColorStateList = binding.titleText.textColors
    }

}
