/*
 * Carries the two arguments of a gallery overview destination: a required indexId string and a
 * teaserType that defaults to IMAGE_LIST. toBundle and toSavedStateHandle write both values under
 * the keys "indexId" and "teaserType". fromBundle and fromSavedStateHandle read them back under
 * the same keys, so a key renamed in one method must be renamed in all four. On reading, a missing
 * teaserType falls back to the default, while a missing indexId throws. A key that is present but
 * holds null throws for either value.
 */
package com.obrarix.wrapper.feed.gallery_overview

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.obrarix.wrapper.entities.feed.TeaserType
import java.io.Serializable

data class GalleryOverviewFragmentArgs(
    val indexId: String,
    val teaserType: TeaserType = TeaserType.IMAGE_LIST
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The type check picks the put method. Parcelable is tested first, so a type that is both
        // Parcelable and Serializable is stored as Parcelable. If TeaserType is neither, the key
        // is not written at all, and reading it back yields IMAGE_LIST.
        if (Parcelable::class.java.isAssignableFrom(TeaserType::class.java)) {
            result.putParcelable("teaserType", this.teaserType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TeaserType::class.java)) {
            result.putSerializable("teaserType", this.teaserType as Serializable)
        }
        result.putString("indexId", this.indexId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(TeaserType::class.java)) {
            result.set("teaserType", this.teaserType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TeaserType::class.java)) {
            result.set("teaserType", this.teaserType as Serializable)
        }
        result.set("indexId", this.indexId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GalleryOverviewFragmentArgs {
            // Setting the class loader lets the bundle rebuild parcelled TeaserType values with
            // this class's loader before get is called below.
            bundle.setClassLoader(GalleryOverviewFragmentArgs::class.java.classLoader)
            val __teaserType : TeaserType?
            if (bundle.containsKey("teaserType")) {
                if (Parcelable::class.java.isAssignableFrom(TeaserType::class.java) ||
                    Serializable::class.java.isAssignableFrom(TeaserType::class.java)
                ) {
                    // get returns the raw stored object and the cast restores the type. A stored
                    // null is rejected because the property is non-null.
                    __teaserType = bundle.get("teaserType") as TeaserType?
                    if (__teaserType == null) {
                        throw IllegalArgumentException("Argument \"teaserType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(TeaserType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key means the caller relied on the default, so this value must match
                // the constructor default.
                __teaserType = TeaserType.IMAGE_LIST
            }
            // Two checks cover two cases. containsKey catches a key that was never put, and the
            // getString null check below catches a key that was put with null.
            if (!bundle.containsKey("indexId")) {
                throw IllegalArgumentException("Required argument \"indexId\" is missing and does not have an android:defaultValue")
            }
            val indexId: String
            indexId = bundle.getString("indexId")
                ?: throw IllegalArgumentException("Argument \"indexId\" is marked as non-null but was passed a null value.")
            return GalleryOverviewFragmentArgs(indexId, __teaserType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GalleryOverviewFragmentArgs {
            // Follows the same rules and error cases as fromBundle, but reads from the handle,
            // which needs no class loader step.
            val __teaserType : TeaserType?
            if (savedStateHandle.contains("teaserType")) {
                if (Parcelable::class.java.isAssignableFrom(TeaserType::class.java) ||
                    Serializable::class.java.isAssignableFrom(TeaserType::class.java)
                ) {
                    __teaserType = savedStateHandle.get<TeaserType?>("teaserType")
                    if (__teaserType == null) {
                        throw IllegalArgumentException("Argument \"teaserType\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(TeaserType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __teaserType = TeaserType.IMAGE_LIST
            }
            if (!savedStateHandle.contains("indexId")) {
                throw IllegalArgumentException("Required argument \"indexId\" is missing and does not have an android:defaultValue")
            }
            val indexId: String?
            indexId = savedStateHandle.get<String?>("indexId")
            if (indexId == null) {
                throw IllegalArgumentException("Argument \"indexId\" is marked as non-null but was passed a null value")
            }
            return GalleryOverviewFragmentArgs(indexId, __teaserType)
        }
    }
}
