/*
 * Carries the arguments of the registration destination and converts them to and from a Bundle or
 * a SavedStateHandle under the keys "fromLoginCalled" and "articleId". Both readers require
 * articleId. Both fall back to true for fromLoginCalled when its key is absent, which matches the
 * constructor default.
 */
package com.obrarix.wrapper.account

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RegisterFragmentArgs(
  val articleId: Int,
  val fromLoginCalled: Boolean = true,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("fromLoginCalled", this.fromLoginCalled)
    result.putInt("articleId", this.articleId)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["fromLoginCalled"] = this.fromLoginCalled
    result["articleId"] = this.articleId
    return result
  }

  companion object {
    @JvmStatic
    @Suppress(names = ["UNCHECKED_CAST", "DEPRECATION"])
    fun fromBundle(bundle: Bundle): RegisterFragmentArgs {
      // The class loader is set before any value is read so the bundle unparcels its contents with
      // this class's loader.
      bundle.setClassLoader(RegisterFragmentArgs::class.java.classLoader)
      val __fromLoginCalled : Boolean
      if (bundle.containsKey("fromLoginCalled")) {
        __fromLoginCalled = bundle.getBoolean("fromLoginCalled")
      } else {
        __fromLoginCalled = true
      }
      val __articleId : Int
      if (bundle.containsKey("articleId")) {
        __articleId = bundle.getInt("articleId")
      } else {
        // A missing articleId is never defaulted, so any navigation to this destination must
        // supply it or reading the arguments throws.
        throw IllegalArgumentException("Required argument \"articleId\" is missing and does not have an android:defaultValue")
      }
      return RegisterFragmentArgs(__articleId, __fromLoginCalled)
    }

    @JvmStatic
    @Suppress(names = ["UNCHECKED_CAST", "DEPRECATION"])
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RegisterFragmentArgs {
      val __fromLoginCalled : Boolean?
      if (savedStateHandle.contains("fromLoginCalled")) {
        __fromLoginCalled = savedStateHandle["fromLoginCalled"]
        // contains() is true even when the stored value is null, so this check separately rejects
        // a key that is present but holds null.
        if (__fromLoginCalled == null) {
          throw IllegalArgumentException("Argument \"fromLoginCalled\" of type boolean does not support null values")
        }
      } else {
        // Same fallback as the bundle reader, so both sources yield true when the flag was never
        // stored.
        __fromLoginCalled = true
      }
      val __articleId : Int?
      if (savedStateHandle.contains("articleId")) {
        __articleId = savedStateHandle["articleId"]
        if (__articleId == null) {
          throw IllegalArgumentException("Argument \"articleId\" of type integer does not support null values")
        }
      } else {
        // Unlike fromLoginCalled, an absent articleId throws here exactly as it does in
        // fromBundle.
        throw IllegalArgumentException("Required argument \"articleId\" is missing and does not have an android:defaultValue")
      }
      return RegisterFragmentArgs(__articleId, __fromLoginCalled)
    }
  }
}
