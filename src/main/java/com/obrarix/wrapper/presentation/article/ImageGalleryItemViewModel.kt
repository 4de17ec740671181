/*
 * Holds one gallery item's media and works out whether a source line can be shown and the text for
 * it.
 */
package com.obrarix.wrapper.presentation.article

import android.content.Context
import androidx.lifecycle.ViewModel
import com.obrarix.wrapper.entities.article.ArticleMedia
import com.obrarix.wrapper.presentation.FormatTextHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ImageGalleryItemViewModel(
    val articleMedia: ArticleMedia?,
    val isPromoted: Boolean
) : ViewModel() {

    /**
     * Starts false and is not changed anywhere in this class.
     */
    private val _showImageDescription = MutableStateFlow(false)
    val showImageDescription = _showImageDescription.asStateFlow()

    fun isImageSourceAvailable(): Boolean {
        // True when either source or credit has non-blank text; a null media item gives false.
        return (!articleMedia?.source.isNullOrBlank()) || (!articleMedia?.credit.isNullOrBlank())
    }

    fun formatSourceText(context: Context): String {
        return FormatTextHelper.formatImageSourceString(context, articleMedia?.source, articleMedia?.credit)
    }
}
