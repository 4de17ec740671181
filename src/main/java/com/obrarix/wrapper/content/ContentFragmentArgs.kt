/*
 * Carries one optional Int argument, indexPageId, which defaults to -1, and converts it to and
 * from a Bundle or a SavedStateHandle under the key "indexPageId". ContentFragment passes this
 * value to its view model.
 */
package com.obrarix.wrapper.content

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ContentFragmentArgs(
  val indexPageId: Int = -1,
) : NavArgs {
  fun toBundle(): Bundle {
    val __outBundle = Bundle()
    __outBundle.putInt("indexPageId", this.indexPageId)
    return __outBundle
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val __outSavedStateHandle = SavedStateHandle()
    __outSavedStateHandle["indexPageId"] = this.indexPageId
    return __outSavedStateHandle
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ContentFragmentArgs {
      bundle.classLoader = ContentFragmentArgs::class.java.classLoader
      val __indexPageId : Int
      // Bundle.getInt returns a primitive, so no null check is needed here. A missing key falls
      // back to -1.
      if (bundle.containsKey("indexPageId")) {
        __indexPageId = bundle.getInt("indexPageId")
      } else {
        __indexPageId = -1
      }
      return ContentFragmentArgs(__indexPageId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ContentFragmentArgs {
      // The value is read as Int? because a SavedStateHandle may store null. A present null
      // throws, and an absent key gives -1.
      val __indexPageId : Int?
      if (savedStateHandle.contains("indexPageId")) {
        __indexPageId = savedStateHandle["indexPageId"]
        if (__indexPageId == null) {
          throw IllegalArgumentException("Argument \"indexPageId\" of type integer does not support null values")
        }
      } else {
        __indexPageId = -1
      }
      return ContentFragmentArgs(__indexPageId)
    }
  }
}
