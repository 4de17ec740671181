package com.obrarix.wrapper.common.bindingadapter

import android.content.Context
import android.util.Log
import android.widget.ImageView
import androidx.core.net.toUri
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.common.customviews.glide.PositionedCropTransformation
import com.obrarix.wrapper.common.helper.CloudFlareHelper
import com.obrarix.wrapper.entities.article.ArticleMedia
import com.obrarix.wrapper.entities.article.Emphasis
import com.obrarix.wrapper.entities.article.Size
import com.obrarix.wrapper.entities.feed.MediaType

/**
 * Holds the data binding adapters for images; every path that has no usable URL ends in the same
 * fallback drawable.
 */
object ImageViewBindings {
    private const val NO_IMAGE_ERROR = "image is empty please provide proper data"
    private const val TIMEOUT_IN_MS = 10000
    private const val TAG = "ImageViewBindings"

    /**
     * Loads an image into an ImageView using a URL.
     *
     * This binding provides a straightforward method to load images into an ImageView from a URL.
     * It also sets a timeout for the image loading request.
     *
     * Usage example in XML:
     *
     *```xml
     *  <ImageView
     *     app:imageUrl="url_to_image"
     *      />
     *```
     * @receiver The ImageView to load the image into.
     * @param url The URL of the image to load.
     */
    @JvmStatic
    @BindingAdapter("imageUrl")
    fun ImageView.loadImage(url: String?) {
        // Blank counts as missing here, so an empty string never reaches Glide and shows the
        // fallback drawable at once.
        when {
            !url.isNullOrBlank() -> {
                Log.v(TAG, "image loaded: $url")
                // The timeout is set per call on the request manager, so each load uses 10000 ms.
                Glide.with(this)
                    .setDefaultRequestOptions(RequestOptions.timeoutOf(TIMEOUT_IN_MS))
                    .load(url.toUri())
                    .placeholder(R.drawable.ic_image_fallback)
                    .fallback(R.drawable.ic_image_fallback)
                    .into(this)
            }

            else -> {
                handleErrorCase()
            }
        }
    }

    /**
     * Loads a resized image into an ImageView using a Cloudflare URL or the original media URL.
     *
     * For images, it converts the original URL to a Cloudflare URL sized for phone or tablet.
     * For other media types, the original URL is used.
     * The final image is cropped either centered or positioned by the emphasis data provided in [ArticleMedia].
     *
     * Usage example in XML:
     *
     *```xml
     * <ImageView
     *     app:imageUrlResized="@{articleImage}"
     *      />
     *```
     *
     * @receiver The ImageView to load the image into.
     * @param articleMedia The ArticleMedia object containing media details.
     */
    @JvmStatic
    @BindingAdapter("imageUrlResized")
    fun ImageView.loadImageResized(articleMedia: ArticleMedia?) {
        when {
            // The smart cast below depends on this check: a non-blank url proves articleMedia is
            // not null.
            !articleMedia?.url.isNullOrBlank() -> {
                // The when has no else branch, so adding a MediaType value stops this from
                // compiling until it is handled here.
                val resizedUrl: String? = when (articleMedia.mediaType) {
                    MediaType.IMAGE -> {
                        // The tablet flag is read from resources, so it follows the resource
                        // qualifier of the current configuration.
                        val deviceType = when (context.resources.getBoolean(R.bool.tablet)) {
                            true -> CloudFlareHelper.DeviceType.TABLET
                            else -> CloudFlareHelper.DeviceType.PHONE
                        }

                        // Only images go through the sized Cloudflare URL; the other media types
                        // keep their original URL.
                        CloudFlareHelper.getCloudFlareUrl(articleMedia, deviceType)
                    }
                    MediaType.GLOMEX -> articleMedia.url
                    MediaType.YOUTUBE -> articleMedia.url
                    MediaType.JULEP -> articleMedia.url
                }
                Log.v(TAG, "image resized: $resizedUrl")
                // The resized URL may be null; Glide then shows the fallback drawable set in
                // loadCroppedImages.
                loadCroppedImages(resizedUrl, articleMedia)
            }

            else -> {
                handleErrorCase()
            }
        }
    }

    /**
     * Loads an image into an ImageView with proper positioning and cropping.
     *
     * This binding method allows for loading and transforming images based on emphasis data provided in the [ArticleMedia] object.
     * It provides flexibility in how images are cropped, centered, or positioned, as determined by the emphasis and size information.
     *
     * @receiver The ImageView to load the image into.
     * @param articleMedia The ArticleMedia object containing media details.
     */
    @JvmStatic
    @BindingAdapter("imageUrlPositioned")
    fun ImageView.loadImagePositioned(articleMedia: ArticleMedia?) {
        when {
            !articleMedia?.url.isNullOrBlank() -> {
                Log.v(TAG, "image positioned: ${articleMedia.url}")
                // Unlike imageUrlResized, this uses the media URL unchanged and only applies the
                // emphasis crop.
                loadCroppedImages(articleMedia.url, articleMedia)
            }

            else -> {
                handleErrorCase()
            }
        }
    }

    /**
     * Sets the drawable directly because no Glide request is started on this path.
     */
    private fun ImageView.handleErrorCase() {
        Log.w(TAG, NO_IMAGE_ERROR)
        Glide.with(this).clear(this)
        setImageResource(R.drawable.ic_image_fallback)
    }

    /**
     * Loads and transforms an image for an ImageView, given a resized URL and media details.
     *
     * @receiver The ImageView to load the image into.
     * @param resizedUrl URL of the resized image (could be a cloud URL or original URL).
     * @param articleMedia Contains emphasis and size data for image positioning.
     */
    private fun ImageView.loadCroppedImages(
        resizedUrl: String?,
        articleMedia: ArticleMedia?,
    ) {
        // A null URI makes Glide show the fallback drawable rather than fail.
        Glide.with(this)
            .setDefaultRequestOptions(RequestOptions.timeoutOf(TIMEOUT_IN_MS))
            .load(resizedUrl?.toUri())
            .placeholder(R.drawable.ic_image_fallback)
            .fallback(R.drawable.ic_image_fallback)
            .transform(determineTransformation(context, articleMedia))
            .into(this)
    }

    /**
     * Determines the appropriate transformation for an image based on its size and emphasis.
     *
     * @param context Context of the image view.
     * @param articleMedia Contains emphasis and size data.
     * @return BitmapTransformation: CenterCrop or PositionedCropTransformation.
     */
    private fun determineTransformation(
        context: Context,
        articleMedia: ArticleMedia?,
    ): BitmapTransformation {
        val emphasis: Emphasis? = articleMedia?.emphasis
        val mediaSize: Size? = articleMedia?.size
        // Zero width or height would divide by zero, so those sizes fall back to CenterCrop.
        return if (
            mediaSize != null &&
            emphasis != null &&
            mediaSize.width != 0 &&
            mediaSize.height != 0
        ) {
            // The emphasis point in pixels becomes a fraction of the size; for example x = 300 on
            // a width of 1200 gives 0.25.
            val emphasisCropX: Float = (emphasis.x.toFloat() / mediaSize.width)
            val emphasisCropY: Float = (emphasis.y.toFloat() / mediaSize.height)
            PositionedCropTransformation(context, cropX = emphasisCropX, cropY = emphasisCropY)
        } else {
            CenterCrop()
        }
    }

    /**
     * Sets an ImageView's resource using its ID.
     *
     * @param view ImageView to assign the image.
     * @param imageResId Image resource ID. If null or zero, no image set.
     */
    @JvmStatic
    @BindingAdapter("imageRes")
    fun setImageRes(view: ImageView, imageResId: Int?) {
        // Zero is never a valid resource ID, so null and zero leave the current image in place.
        if (imageResId != null && imageResId != 0) {
            view.setImageResource(imageResId)
        }
    }
}
