/*
 * Carries the arguments for an article media gallery screen and converts them to and from
 * Android's two state containers, Bundle and SavedStateHandle. Both directions use the same six
 * string keys, so toBundle pairs with fromBundle and toSavedStateHandle pairs with
 * fromSavedStateHandle. When reading, articleId, contentElementId and startIndex are required and
 * raise IllegalArgumentException if absent. The other three fall back: articleMediaList to null,
 * articleContentType to ARTICLE and isPromoted to false. At runtime, reflection on each class
 * decides whether the two object-typed fields are stored as Parcelable or as Serializable.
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
 * startIndex comes before the optional fields so that both readers can pass the three required
 * Ints positionally while the remaining fields keep their defaults.
 */
data class ArticleMediaGalleryFragmentArgs(
    val articleId: Int,
    val contentElementId: Int,
    val startIndex: Int,
    val articleMediaList: ArticleMediaList? = null,
    val articleContentType: ArticleContentType = ArticleContentType.ARTICLE,
    val isPromoted: Boolean = false
) : NavArgs {
    /**
     * Builds a new Bundle on every call. Its keys must match the literals fromBundle reads; if a
     * required key is renamed on only one side, fromBundle throws IllegalArgumentException.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("articleId", this.articleId)
        result.putInt("contentElementId", this.contentElementId)
        // Parcelable is tested first, so a class that implements both interfaces is stored as
        // Parcelable. If it implements neither, no key is written, and fromBundle then returns
        // null for the list.
        if (Parcelable::class.java.isAssignableFrom(ArticleMediaList::class.java)) {
            // The nullable cast lets a null list be stored under the key. fromBundle then finds
            // the key present and reads null back.
            result.putParcelable("articleMediaList", this.articleMediaList as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ArticleMediaList::class.java)) {
            result.putSerializable("articleMediaList", this.articleMediaList as Serializable?)
        }
        // If neither branch matches, no key is written, and fromBundle falls back to ARTICLE.
        if (Parcelable::class.java.isAssignableFrom(ArticleContentType::class.java)) {
            // A non-null cast is enough here because the property is non-nullable and has a
            // default.
            result.putParcelable("articleContentType", this.articleContentType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ArticleContentType::class.java)) {
            result.putSerializable("articleContentType", this.articleContentType as Serializable)
        }
        result.putBoolean("isPromoted", this.isPromoted)
        result.putInt("startIndex", this.startIndex)
        return result
    }

    /**
     * Makes the same Parcelable-or-Serializable choice as toBundle, but fills a new
     * SavedStateHandle, which fromSavedStateHandle reads back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["articleId"] = this.articleId
        result["contentElementId"] = this.contentElementId
        if (Parcelable::class.java.isAssignableFrom(ArticleMediaList::class.java)) {
            result["articleMediaList"] = this.articleMediaList as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(ArticleMediaList::class.java)) {
            result["articleMediaList"] = this.articleMediaList as Serializable?
        }
        if (Parcelable::class.java.isAssignableFrom(ArticleContentType::class.java)) {
            result["articleContentType"] = this.articleContentType as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(ArticleContentType::class.java)) {
            result["articleContentType"] = this.articleContentType as Serializable
        }
        result["isPromoted"] = this.isPromoted
        result["startIndex"] = this.startIndex
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ArticleMediaGalleryFragmentArgs {
            // The class loader is set before any value is read, so stored Parcelable or
            // Serializable objects can be resolved to this module's classes.
            bundle.classLoader = ArticleMediaGalleryFragmentArgs::class.java.classLoader
            val articleId: Int
            if (bundle.containsKey("articleId")) {
                articleId = bundle.getInt("articleId")
            } else {
                throw IllegalArgumentException("Required argument \"articleId\" is missing and does not have an android:defaultValue")
            }
            val contentElementId: Int
            if (bundle.containsKey("contentElementId")) {
                contentElementId = bundle.getInt("contentElementId")
            } else {
                throw IllegalArgumentException("Required argument \"contentElementId\" is missing and does not have an android:defaultValue")
            }
            val articleMediaList: ArticleMediaList?
            if (bundle.containsKey("articleMediaList")) {
                // The capability check runs only when the key exists. The untyped bundle get
                // returns whatever object is stored, and the cast throws ClassCastException if
                // that object is not an ArticleMediaList.
                if (Parcelable::class.java.isAssignableFrom(ArticleMediaList::class.java) || Serializable::class.java.isAssignableFrom(ArticleMediaList::class.java)) {
                    articleMediaList = bundle["articleMediaList"] as ArticleMediaList?
                } else {
                    throw UnsupportedOperationException(ArticleMediaList::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                articleMediaList = null
            }
            val articleContentType: ArticleContentType
            if (bundle.containsKey("articleContentType")) {
                if (Parcelable::class.java.isAssignableFrom(ArticleContentType::class.java) || Serializable::class.java.isAssignableFrom(ArticleContentType::class.java)) {
                    // A key that is present but holds null is rejected, whereas a missing key
                    // yields ARTICLE. toBundle always writes a non-null value here, so this throw
                    // can only fire for bundles filled some other way.
                    articleContentType = bundle["articleContentType"] as ArticleContentType? ?: throw IllegalArgumentException("Argument \"articleContentType\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(ArticleContentType::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                articleContentType = ArticleContentType.ARTICLE
            }
            val isPromoted: Boolean
            if (bundle.containsKey("isPromoted")) {
                // A missing isPromoted reads as false, matching the constructor default.
                isPromoted = bundle.getBoolean("isPromoted")
            } else {
                isPromoted = false
            }
            // startIndex is read last but is required, so a bundle lacking only this key still
            // fails after all the other values have been read.
            val startIndex: Int
            if (bundle.containsKey("startIndex")) {
                startIndex = bundle.getInt("startIndex")
            } else {
                throw IllegalArgumentException("Required argument \"startIndex\" is missing and does not have an android:defaultValue")
            }
            return ArticleMediaGalleryFragmentArgs(articleId, contentElementId, startIndex, articleMediaList, articleContentType, isPromoted)
        }

        /**
         * Mirrors fromBundle. The difference is that each primitive goes through the generic get
         * followed by an elvis throw, so a present key mapped to null raises
         * IllegalArgumentException instead of becoming a default value.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ArticleMediaGalleryFragmentArgs {
            val articleId: Int = if (savedStateHandle.contains("articleId")) {
                savedStateHandle["articleId"] ?: throw IllegalArgumentException("Argument \"articleId\" of type integer does not support null values")
            } else {
                throw IllegalArgumentException("Required argument \"articleId\" is missing and does not have an android:defaultValue")
            }
            val contentElementId: Int = if (savedStateHandle.contains("contentElementId")) {
                savedStateHandle["contentElementId"] ?: throw IllegalArgumentException("Argument \"contentElementId\" of type integer does not support null values")
            } else {
                throw IllegalArgumentException("Required argument \"contentElementId\" is missing and does not have an android:defaultValue")
            }
            val articleMediaList: ArticleMediaList? = if (savedStateHandle.contains("articleMediaList")) {
                if (Parcelable::class.java.isAssignableFrom(ArticleMediaList::class.java) || Serializable::class.java.isAssignableFrom(ArticleMediaList::class.java)) {
                    // A null stored under this key passes through unchanged as a null list. A
                    // value of the wrong type, by contrast, surfaces as a cast failure when the
                    // result is assigned to the typed local.
                    savedStateHandle["articleMediaList"]
                } else {
                    throw UnsupportedOperationException(ArticleMediaList::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                null
            }
            val articleContentType: ArticleContentType = if (savedStateHandle.contains("articleContentType")) {
                if (Parcelable::class.java.isAssignableFrom(ArticleContentType::class.java) || Serializable::class.java.isAssignableFrom(ArticleContentType::class.java)) {
                    // As in fromBundle, an explicit null is rejected, while a missing key falls
                    // through to the ARTICLE default below.
                    savedStateHandle["articleContentType"] ?: throw IllegalArgumentException("Argument \"articleContentType\" is marked as non-null but was passed a null value")
                } else {
                    throw UnsupportedOperationException(ArticleContentType::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                ArticleContentType.ARTICLE
            }
            val isPromoted: Boolean = if (savedStateHandle.contains("isPromoted")) {
                // For example, a handle holding isPromoted mapped to null throws here, whereas a
                // handle with no isPromoted key yields false.
                savedStateHandle["isPromoted"] ?: throw IllegalArgumentException("Argument \"isPromoted\" of type boolean does not support null values")
            } else {
                false
            }
            val startIndex: Int = if (savedStateHandle.contains("startIndex")) {
                // Any stored null for startIndex is rejected, so a successful call always returns
                // a concrete index. Its range against the media list is not checked here.
                savedStateHandle["startIndex"] ?: throw IllegalArgumentException("Argument \"startIndex\" of type integer does not support null values")
            } else {
                throw IllegalArgumentException("Required argument \"startIndex\" is missing and does not have an android:defaultValue")
            }
            return ArticleMediaGalleryFragmentArgs(articleId, contentElementId, startIndex, articleMediaList, articleContentType, isPromoted)
        }
    }
}
