/*
 * Holds gallery state for one article media item, which may be null. It reports whether source or
 * credit text exists, formats that text for display, and exposes a read-only flow that flips
 * whether the image description is shown.
 */
package com.obrarix.wrapper.presentation.article

import android.content.Context
import androidx.lifecycle.ViewModel
import com.obrarix.wrapper.entities.article.ArticleMedia
import com.obrarix.wrapper.presentation.FormatTextHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class ImageGalleryViewModel(
    val articleMedia: ArticleMedia?,
    val isPromoted: Boolean,
) : ViewModel() {
    private val _showImageDescription = MutableStateFlow(false)
    val showImageDescription = _showImageDescription.asStateFlow()

    fun isImageSourceAvailable(): Boolean {
        // True when either source or credit has non-blank text; null media counts as neither.
        return !articleMedia?.source.isNullOrBlank() || !articleMedia?.credit.isNullOrBlank()
    }

    fun formatSourceText(context: Context): String {
        return FormatTextHelper.formatImageSourceString(
            context = context,
            imageSource = articleMedia?.source,
            credit = articleMedia?.credit
        )
    }

    fun showOrHideImageDescription() {
        // update applies the flip atomically, so two concurrent calls never apply the same old
        // value twice.
        _showImageDescription.update { !it }
    }
}
