/*
 * Packs the three navigation arguments a liveblog screen needs into one value and converts it to
 * and from a Bundle or a SavedStateHandle. Both containers use the same three key strings, and
 * each from method reads exactly the keys its matching writer stores. Reading checks each key in
 * turn, liveblogId, then themeId, then limit. It throws IllegalArgumentException at the first key
 * that is missing or holds null, so a value object is only built when all three are present.
 */
package com.obrarix.wrapper.article

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * As a data class it gets value equality, so two args with equal fields compare equal.
 */
data class WebViewLiveblogFragmentArgs(
    val liveblogId: String,
    val themeId: String,
    val limit: Int
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // These key strings must match the lookups in fromBundle exactly; renaming one side alone
        // makes reading throw as missing.
        result.putString("liveblogId", this.liveblogId)
        result.putString("themeId", this.themeId)
        result.putInt("limit", this.limit)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Same keys as toBundle, so fromSavedStateHandle can read this handle back.
        result["liveblogId"] = this.liveblogId
        result["themeId"] = this.themeId
        result["limit"] = this.limit
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewLiveblogFragmentArgs {
            // Sets the class loader on the bundle before any value is read from it.
            bundle.classLoader = WebViewLiveblogFragmentArgs::class.java.classLoader
            val __liveblogId : String?
            if (bundle.containsKey("liveblogId")) {
                __liveblogId = bundle.getString("liveblogId")
                // A key that exists but maps to null is rejected separately from an absent key;
                // both cases throw.
                if (__liveblogId == null) {
                    throw IllegalArgumentException("Argument \"liveblogId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"liveblogId\" is missing and does not have an android:defaultValue")
            }
            val __themeId : String?
            if (bundle.containsKey("themeId")) {
                __themeId = bundle.getString("themeId")
                if (__themeId == null) {
                    throw IllegalArgumentException("Argument \"themeId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"themeId\" is missing and does not have an android:defaultValue")
            }
            val __limit : Int
            if (bundle.containsKey("limit")) {
                // getInt never returns null, so limit needs only the presence check, and any Int,
                // including 0 or a negative, is accepted.
                __limit = bundle.getInt("limit")
            } else {
                throw IllegalArgumentException("Required argument \"limit\" is missing and does not have an android:defaultValue")
            }
            // Example: a bundle with valid liveblogId and themeId but no limit key passes both
            // string checks, then throws at the limit check.
            return WebViewLiveblogFragmentArgs(__liveblogId, __themeId, __limit)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                WebViewLiveblogFragmentArgs {
            val __liveblogId : String?
            if (savedStateHandle.contains("liveblogId")) {
                __liveblogId = savedStateHandle["liveblogId"]
                if (__liveblogId == null) {
                    throw IllegalArgumentException("Argument \"liveblogId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"liveblogId\" is missing and does not have an android:defaultValue")
            }
            val __themeId : String?
            if (savedStateHandle.contains("themeId")) {
                __themeId = savedStateHandle["themeId"]
                if (__themeId == null) {
                    throw IllegalArgumentException("Argument \"themeId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"themeId\" is missing and does not have an android:defaultValue")
            }
            // Here limit is nullable, unlike in fromBundle, because the handle can hold null under
            // the key; that case gets its own error.
            val __limit : Int?
            if (savedStateHandle.contains("limit")) {
                __limit = savedStateHandle["limit"]
                if (__limit == null) {
                    throw IllegalArgumentException("Argument \"limit\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"limit\" is missing and does not have an android:defaultValue")
            }
            // After the null checks, all three locals are smart-cast to non-null types for the
            // constructor.
            return WebViewLiveblogFragmentArgs(__liveblogId, __themeId, __limit)
        }
    }
}
