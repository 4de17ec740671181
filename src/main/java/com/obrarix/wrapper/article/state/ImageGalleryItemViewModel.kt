/*
 * Backs one image page of a gallery by exposing its media, a promotion flag and a flow for
 * description visibility. It also checks and formats the image's source and credit.
 */
package com.obrarix.wrapper.article.state

import android.content.Context

import androidx.lifecycle.ViewModel

import com.obrarix.wrapper.common.helper.FormatTextHelper
import com.obrarix.wrapper.entities.article.ArticleMedia

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ImageGalleryItemViewModel(
    val articleMedia: ArticleMedia?,
    val isPromoted: Boolean,
) : ViewModel() {
    // region showImageDescription
    private val _showImageDescription = MutableStateFlow(false)
    val showImageDescription: StateFlow<Boolean> = _showImageDescription.asStateFlow()
    // endregion

    fun isImageSourceAvailable() = !(articleMedia?.source.isNullOrBlank() && articleMedia?.credit.isNullOrBlank())

    /**
     * Source and credit are passed on even when null. isImageSourceAvailable is true when at least
     * one of them is non-blank.
     */
    fun formatSourceText(context: Context) = FormatTextHelper.formatImageSourceString(context, articleMedia?.source, articleMedia?.credit)
}
