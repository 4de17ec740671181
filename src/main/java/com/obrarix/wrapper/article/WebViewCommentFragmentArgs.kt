/*
 * Carries the comments screen's article id between its navigation, Bundle and SavedStateHandle
 * forms, always under the key articleId. If the key is absent, both readers return -1, the same as
 * the constructor default, so a screen opened without an id still gets an instance.
 */
package com.obrarix.wrapper.article

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

internal data class WebViewCommentFragmentArgs(
    val articleId: Int = -1,
) : NavArgs {
    @Suppress("DEPRECATION")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("articleId", this.articleId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["articleId"] = this.articleId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewCommentFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = WebViewCommentFragmentArgs::class.java.classLoader
            val __articleId: Int
            // containsKey is checked first because getInt would return 0 for a missing key, not
            // the -1 default.
            if (bundle.containsKey("articleId")) {
                __articleId = bundle.getInt("articleId")
            } else {
                __articleId = -1
            }
            return WebViewCommentFragmentArgs(__articleId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebViewCommentFragmentArgs {
            val __articleId: Int
            if (savedStateHandle.contains("articleId")) {
                // A key that is present but holds null is rejected here, whereas a missing key
                // falls back to -1.
                __articleId = savedStateHandle.get<Int?>("articleId")
                    ?: throw IllegalArgumentException("Argument \"articleId\" of type integer does not support null values")
            } else {
                __articleId = -1
            }
            return WebViewCommentFragmentArgs(__articleId)
        }
    }
}
