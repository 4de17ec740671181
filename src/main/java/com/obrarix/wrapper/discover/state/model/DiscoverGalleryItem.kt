/*
 * Models the two kinds of discover gallery row, a header and an image, as Parcelable data classes
 * so they can travel through a Bundle or Intent. Each subclass writes its fields to a Parcel in a
 * fixed order, and its Creator reads them back in exactly that order. The CREATOR field is what
 * the Android framework looks up to rebuild instances.
 */
package com.obrarix.wrapper.discover.state.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.obrarix.wrapper.common.helper.FormatTextHelper
import com.obrarix.wrapper.entities.article.ArticleMedia

sealed class DiscoverGalleryItem : Parcelable {
    data class Header(
        val title: String,
        val kicker: String,
        val articleMedia: ArticleMedia?
    ) : DiscoverGalleryItem(), Parcelable {
        override fun describeContents(): Int = 0

        /**
         * Field order here must match Creator.createFromParcel; the media goes through Java
         * serialization, so ArticleMedia has to be Serializable.
         */
        override fun writeToParcel(
            dest: Parcel,
            flags: Int
        ) {
            dest.writeString(title)
            dest.writeString(kicker)
            dest.writeSerializable(articleMedia)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Header> = Creator()
        }

        class Creator: Parcelable.Creator<Header> {
            /**
             * Strings are read with !!, so a parcel that carries a null title or kicker throws
             * here rather than breaking the non-null property types.
             */
            override fun createFromParcel(source: Parcel): Header = Header(
                title = source.readString()!!,
                kicker = source.readString()!!,
                articleMedia = source.readSerializable() as ArticleMedia?
            )

            override fun newArray(size: Int): Array<out Header?> = arrayOfNulls(size)
        }
    }

    data class Image(
        val index: Int,
        val maxIndex: Int,
        val title: String,
        val description: String,
        val articleMedia: ArticleMedia?
    ) : DiscoverGalleryItem(), Parcelable {
        /**
         * Formats only the media source and passes no credit; with no articleMedia the source
         * passed is null.
         */
        fun getImageSourceString(context: Context) =
            FormatTextHelper.formatImageSourceString(
                context = context,
                source = articleMedia?.source,
                credit = null
            )

        override fun describeContents(): Int = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int
        ) {
            // The two ints go first, and the Creator below reads them in the same sequence before
            // the strings and media.
            dest.writeInt(index)
            dest.writeInt(maxIndex)
            dest.writeString(title)
            dest.writeString(description)
            dest.writeSerializable(articleMedia)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Image> = Creator()
        }

        class Creator: Parcelable.Creator<Image> {
            override fun createFromParcel(source: Parcel): Image = Image(
                index = source.readInt(),
                maxIndex = source.readInt(),
                title = source.readString()!!,
                description = source.readString()!!,
                articleMedia = source.readSerializable() as ArticleMedia?
            )

            override fun newArray(size: Int): Array<out Image?> = arrayOfNulls(size)
        }
    }
}
