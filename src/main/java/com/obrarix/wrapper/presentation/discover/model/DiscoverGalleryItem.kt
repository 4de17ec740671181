/*
 * Defines the two kinds of gallery row, a header and a numbered image; both are Parcelable, so
 * they can be put in a Bundle.
 */
package com.obrarix.wrapper.presentation.discover.model

import android.content.Context
import android.os.Parcelable
import com.obrarix.wrapper.entities.article.ArticleMedia
import com.obrarix.wrapper.presentation.FormatTextHelper
import kotlinx.parcelize.Parcelize

sealed class DiscoverGalleryItem{

    @Parcelize
    data class Image(
        val index: Int,
        val maxIndex: Int,
        val title: String,
        val description: String,
        val articleMedia: ArticleMedia?
    ) : DiscoverGalleryItem(), Parcelable {
        /**
         * Passes the media's source to FormatTextHelper, or null when there is no media, with null
         * as the third argument.
         */
        fun getImageSourceString(context: Context): String =
            FormatTextHelper.formatImageSourceString(context, articleMedia?.source, null)
    }

    @Parcelize
    data class Header(
        val title: String,
        val kicker: String,
        val articleMedia: ArticleMedia?
    ) : DiscoverGalleryItem(), Parcelable
}
