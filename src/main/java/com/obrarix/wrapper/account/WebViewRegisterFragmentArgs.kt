/*
 * Holds the registration fragment's navigation arguments and converts them to and from a Bundle or
 * a SavedStateHandle. Both formats use the keys "articleId" and "registerWebViewCalledFrom". The
 * articleId is required. The origin falls back to LOGIN when its key is absent, but a key that is
 * present with a null value is rejected. On writing, the origin is stored as a Parcelable or a
 * Serializable, depending on which interface its class implements; on reading, either one is
 * accepted.
 */
package com.obrarix.wrapper.account

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.obrarix.wrapper.entities.navigation.RegisterWebViewCalledFrom
import java.io.Serializable

/**
 * articleId has no default, so every path that builds these args must supply it.
 */
data class WebViewRegisterFragmentArgs(
    val articleId: Int,
    val registerWebViewCalledFrom: RegisterWebViewCalledFrom = RegisterWebViewCalledFrom.LOGIN
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // If RegisterWebViewCalledFrom implements neither interface, no origin entry is written,
        // and fromBundle will then fall back to LOGIN.
        if (Parcelable::class.java.isAssignableFrom(RegisterWebViewCalledFrom::class.java)) {
            result.putParcelable("registerWebViewCalledFrom", this.registerWebViewCalledFrom as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RegisterWebViewCalledFrom::class.java)) {
            result.putSerializable("registerWebViewCalledFrom", this.registerWebViewCalledFrom as Serializable)
        }
        // articleId is always written as a primitive int, with no null case.
        result.putInt("articleId", this.articleId)
        return result
    }

    /**
     * Mirrors toBundle using the same keys, so either format can be read back by the matching
     * factory below.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(RegisterWebViewCalledFrom::class.java)) {
            result.set("registerWebViewCalledFrom", this.registerWebViewCalledFrom as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RegisterWebViewCalledFrom::class.java)) {
            result.set("registerWebViewCalledFrom", this.registerWebViewCalledFrom as Serializable)
        }
        result.set("articleId", this.articleId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewRegisterFragmentArgs {
            // The bundle is given this class's loader before any read, so a custom Parcelable or
            // Serializable origin can be restored.
            bundle.classLoader = WebViewRegisterFragmentArgs::class.java.classLoader
            val __registerWebViewCalledFrom : RegisterWebViewCalledFrom?
            if (bundle.containsKey("registerWebViewCalledFrom")) {
                // The same interface check as on writing. A type that fails it makes reading a
                // present key throw UnsupportedOperationException rather than returning a value.
                if (Parcelable::class.java.isAssignableFrom(RegisterWebViewCalledFrom::class.java) ||
                        Serializable::class.java.isAssignableFrom(RegisterWebViewCalledFrom::class.java)) {
                    __registerWebViewCalledFrom = bundle.get("registerWebViewCalledFrom") as RegisterWebViewCalledFrom?
                    if (__registerWebViewCalledFrom == null) {
                        throw IllegalArgumentException("Argument \"registerWebViewCalledFrom\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(RegisterWebViewCalledFrom::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // The default applies only when the key is missing. A stored null throws above
                // instead of being replaced by LOGIN.
                __registerWebViewCalledFrom = RegisterWebViewCalledFrom.LOGIN
            }
            val __articleId : Int
            if (bundle.containsKey("articleId")) {
                // Reached only when the key exists, so a missing id surfaces as the exception
                // below rather than as getInt's default.
                __articleId = bundle.getInt("articleId")
            } else {
                throw IllegalArgumentException("Required argument \"articleId\" is missing and does not have an android:defaultValue")
            }
            return WebViewRegisterFragmentArgs(__articleId, __registerWebViewCalledFrom)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebViewRegisterFragmentArgs {
            val __registerWebViewCalledFrom : RegisterWebViewCalledFrom?
            if (savedStateHandle.contains("registerWebViewCalledFrom")) {
                if (Parcelable::class.java.isAssignableFrom(RegisterWebViewCalledFrom::class.java) ||
                        Serializable::class.java.isAssignableFrom(RegisterWebViewCalledFrom::class.java)) {
                    __registerWebViewCalledFrom =
                            savedStateHandle.get<RegisterWebViewCalledFrom?>("registerWebViewCalledFrom")
                    if (__registerWebViewCalledFrom == null) {
                        throw IllegalArgumentException("Argument \"registerWebViewCalledFrom\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(RegisterWebViewCalledFrom::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __registerWebViewCalledFrom = RegisterWebViewCalledFrom.LOGIN
            }
            val __articleId : Int?
            if (savedStateHandle.contains("articleId")) {
                // Read as a nullable Int because a SavedStateHandle can hold an explicit null
                // under this key. For example, a handle holding only articleId = 7 yields args (7,
                // LOGIN), while one holding articleId = null throws.
                __articleId = savedStateHandle["articleId"]
                if (__articleId == null) {
                    throw IllegalArgumentException("Argument \"articleId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"articleId\" is missing and does not have an android:defaultValue")
            }
            return WebViewRegisterFragmentArgs(__articleId, __registerWebViewCalledFrom)
        }
    }
}
