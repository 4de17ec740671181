/*
 * User actions sent to ImageGalleryViewModel.onEvent, where each one selects its own navigation or
 * link-opening branch.
 */
package com.obrarix.wrapper.common.imageGallery

import android.content.Context

sealed interface ImageGalleryScreenEvent {
    data class ImageClick(val startIndex: Int) : ImageGalleryScreenEvent
    data class LinkClick(val context: Context, val url: String) : ImageGalleryScreenEvent
    data object CloseButtonClick : ImageGalleryScreenEvent
}
