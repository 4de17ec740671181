/*
 * Holds the image gallery destination's five arguments and converts them to and from a Bundle and
 * a SavedStateHandle under fixed string keys. articleId and contentElementId are required.
 * articleMediaList may be missing or null, articleContentType falls back to GALLERY and isPromoted
 * falls back to false. Object values are stored as Parcelable when the class implements it and as
 * Serializable otherwise, and the readers check the same two interfaces. The key strings must
 * match across all four methods, because the readers look values up by them.
 */
package com.obrarix.wrapper.article

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.obrarix.wrapper.entities.article.ArticleMediaList
import com.obrarix.wrapper.entities.tracking.ArticleContentType
import java.io.Serializable

/**
 * These defaults are the same ones the two readers apply when a key is missing, so a value and its
 * round trip agree.
 */
data class ImageGalleryFragmentArgs(
    val articleId: Int,
    val contentElementId: Int,
    val articleMediaList: ArticleMediaList? = null,
    val articleContentType: ArticleContentType = ArticleContentType.GALLERY,
    val isPromoted: Boolean = false
) : NavArgs {
    /**
     * Writes every field, including defaulted ones, so fromBundle never falls back to a default
     * for a bundle made here. A null articleMediaList is still stored under its key.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("articleId", this.articleId)
        // The interface check runs on the class at run time. If ArticleMediaList implements
        // neither interface, the key is skipped and fromBundle then gives null.
        if (Parcelable::class.java.isAssignableFrom(ArticleMediaList::class.java)) {
            result.putParcelable("articleMediaList", articleMediaList as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ArticleMediaList::class.java)) {
            result.putSerializable("articleMediaList", articleMediaList as Serializable?)
        }
        result.putInt("contentElementId", this.contentElementId)
        // The cast is non-null because the field is non-null. If neither interface matches, the
        // key is left out and fromBundle restores GALLERY.
        if (Parcelable::class.java.isAssignableFrom(ArticleContentType::class.java)) {
            result.putParcelable("articleContentType", articleContentType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ArticleContentType::class.java)) {
            result.putSerializable("articleContentType", articleContentType as Serializable)
        }
        result.putBoolean("isPromoted", this.isPromoted)
        return result
    }

    /**
     * Uses the same keys and the same type choices as toBundle, but sets values through the
     * handle's indexing operator instead of typed putters.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["articleId"] = this.articleId
        if (Parcelable::class.java.isAssignableFrom(ArticleMediaList::class.java)) {
            result["articleMediaList"] = articleMediaList as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(ArticleMediaList::class.java)) {
            result["articleMediaList"] = articleMediaList as Serializable?
        }
        result["contentElementId"] = this.contentElementId
        if (Parcelable::class.java.isAssignableFrom(ArticleContentType::class.java)) {
            result["articleContentType"] = articleContentType as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(ArticleContentType::class.java)) {
            result["articleContentType"] = articleContentType as Serializable
        }
        result["isPromoted"] = this.isPromoted
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ImageGalleryFragmentArgs {
            // The class loader is set before any read so that Parcelable values in the bundle can
            // be unmarshalled with this app's classes.
            bundle.classLoader = ImageGalleryFragmentArgs::class.java.classLoader
            val __articleId: Int
            // getInt returns 0 for a missing key, so presence is checked first. Otherwise an
            // absent required id would silently read as 0.
            if (bundle.containsKey("articleId")) {
                __articleId = bundle.getInt("articleId")
            } else {
                throw IllegalArgumentException("Required argument \"articleId\" is missing and does not have an android:defaultValue")
            }
            var __articleMediaList: ArticleMediaList?
            if (bundle.containsKey("articleMediaList")) {
                if (Parcelable::class.java.isAssignableFrom(ArticleMediaList::class.java) || Serializable::class.java.isAssignableFrom(ArticleMediaList::class.java)) {
                    // bundle.get returns whatever was stored, so a different type under this key
                    // fails the cast. A stored null is accepted and gives a null list.
                    __articleMediaList = bundle.get("articleMediaList") as ArticleMediaList?
                } else {
                    throw java.lang.UnsupportedOperationException(ArticleMediaList::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __articleMediaList = null
            }
            val __contentElementId: Int
            if (bundle.containsKey("contentElementId")) {
                __contentElementId = bundle.getInt("contentElementId")
            } else {
                throw IllegalArgumentException("Required argument \"contentElementId\" is missing and does not have an android:defaultValue")
            }
            val __articleContentType: ArticleContentType
            if (bundle.containsKey("articleContentType")) {
                if (Parcelable::class.java.isAssignableFrom(ArticleContentType::class.java) || Serializable::class.java.isAssignableFrom(ArticleContentType::class.java)) {
                    // Unlike the media list, a present key that holds null is rejected, because
                    // the field is non-null. Only an absent key gives GALLERY.
                    __articleContentType = bundle.get("articleContentType") as ArticleContentType? ?: throw IllegalArgumentException("Argument \"articleContentType\" is marked as non-null but was passed a null value.")
                } else {
                    throw java.lang.UnsupportedOperationException(ArticleContentType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __articleContentType = ArticleContentType.GALLERY
            }
            val __isPromoted: Boolean
            if (bundle.containsKey("isPromoted")) {
                // Both branches give false when the key is missing, which matches the constructor
                // default.
                __isPromoted = bundle.getBoolean("isPromoted")
            } else {
                __isPromoted = false
            }
            return ImageGalleryFragmentArgs(__articleId, __contentElementId, __articleMediaList, __articleContentType, __isPromoted)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ImageGalleryFragmentArgs {
            // Values come back from the handle as a nullable boxed Int. A present key holding null
            // is therefore rejected separately from a missing key.
            val __articleId: Int?
            if (savedStateHandle.contains("articleId")) {
                __articleId = savedStateHandle["articleId"]
                if (__articleId == null) {
                    throw IllegalArgumentException("Argument \"articleId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"articleId\" is missing and does not have an android:defaultValue")
            }
            var __articleMediaList: ArticleMediaList?
            if (savedStateHandle.contains("articleMediaList")) {
                if (Parcelable::class.java.isAssignableFrom(ArticleMediaList::class.java) || Serializable::class.java.isAssignableFrom(ArticleMediaList::class.java)) {
                    // A stored null is accepted here, so a handle written by toSavedStateHandle
                    // with no media list gives null.
                    __articleMediaList = savedStateHandle["articleMediaList"]
                } else {
                    throw java.lang.UnsupportedOperationException(ArticleMediaList::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __articleMediaList = null
            }
            val __contentElementId: Int?
            if (savedStateHandle.contains("contentElementId")) {
                __contentElementId = savedStateHandle["contentElementId"]
                if (__contentElementId == null) {
                    throw IllegalArgumentException("Argument \"contentElementId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"contentElementId\" is missing and does not have an android:defaultValue")
            }
            val __articleContentType: ArticleContentType?
            if (savedStateHandle.contains("articleContentType")) {
                if (Parcelable::class.java.isAssignableFrom(ArticleContentType::class.java) || Serializable::class.java.isAssignableFrom(ArticleContentType::class.java)) {
                    // A present but null content type is an error, while an absent key falls back
                    // to GALLERY below.
                    __articleContentType = savedStateHandle["articleContentType"]
                    if (__articleContentType == null) {
                        throw IllegalArgumentException("Argument \"articleContentType\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw java.lang.UnsupportedOperationException(ArticleContentType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __articleContentType = ArticleContentType.GALLERY
            }
            val __isPromoted: Boolean
            if (savedStateHandle.contains("isPromoted")) {
                // The Elvis operator throws when the key holds null, so a present but null flag is
                // an error rather than false.
                __isPromoted = savedStateHandle["isPromoted"]
                    ?: throw IllegalArgumentException("Argument \"isPromoted\" of type boolean does not support null values")
            } else {
                __isPromoted = false
            }
            // Arguments follow the constructor order, not the lookup order above, where
            // contentElementId is read after the media list.
            return ImageGalleryFragmentArgs(
                __articleId,
                __contentElementId,
                __articleMediaList,
                __articleContentType,
                __isPromoted
            )
        }
    }
}
