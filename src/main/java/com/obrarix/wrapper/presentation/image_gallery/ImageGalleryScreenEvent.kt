/*
 * User actions on the image gallery screen, handled by ImageGalleryViewModel.onEvent; LinkClick
 * carries the Context needed to open outside links.
 */
package com.obrarix.wrapper.presentation.image_gallery

import android.content.Context

sealed interface ImageGalleryScreenEvent {
    data class ImageClick(val startIndex: Int) : ImageGalleryScreenEvent

    data class LinkClick(val context: Context, val url: String) : ImageGalleryScreenEvent

    data object CloseButtonClick : ImageGalleryScreenEvent
}
