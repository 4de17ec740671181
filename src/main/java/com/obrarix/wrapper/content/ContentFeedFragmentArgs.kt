/*
 * Holds the four navigation arguments of a feed screen and converts them to and from a Bundle or a
 * SavedStateHandle under fixed string keys. toBundle and toSavedStateHandle write every field, and
 * the two companion readers rebuild an instance from those same keys, so a key renamed on one side
 * breaks the other. indexId, title and ivwCategory are required keys, and a missing one throws
 * IllegalArgumentException. isPromoted is optional and falls back to false.
 */
package com.obrarix.wrapper.content

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * ivwCategory is nullable, yet its key is still required: a null value is accepted, but a missing
 * key is not.
 */
data class ContentFeedFragmentArgs(
  val indexId: String,
  val title: String,
  val ivwCategory: String?,
  val isPromoted: Boolean = false,
) : NavArgs {
  /**
   * ivwCategory is written even when it is null, so the key exists and fromBundle accepts the
   * resulting bundle.
   */
  fun toBundle(): Bundle {
    val __outBundle = Bundle()
    __outBundle.putString("indexId", this.indexId)
    __outBundle.putString("title", this.title)
    __outBundle.putString("ivwCategory", this.ivwCategory)
    __outBundle.putBoolean("isPromoted", this.isPromoted)
    return __outBundle
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val __outSavedStateHandle = SavedStateHandle()
    __outSavedStateHandle["indexId"] = this.indexId
    __outSavedStateHandle["title"] = this.title
    __outSavedStateHandle["ivwCategory"] = this.ivwCategory
    __outSavedStateHandle["isPromoted"] = this.isPromoted
    return __outSavedStateHandle
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ContentFeedFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.classLoader = ContentFeedFragmentArgs::class.java.classLoader
      // indexId and title are checked twice. The key must exist, and its stored value must not be
      // null, because the constructor takes non-null Strings.
      val __indexId : String?
      if (bundle.containsKey("indexId")) {
        __indexId = bundle.getString("indexId")
        if (__indexId == null) {
          throw IllegalArgumentException("Argument \"indexId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"indexId\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __ivwCategory : String?
      if (bundle.containsKey("ivwCategory")) {
        // There is no null check here, so an explicitly stored null comes through as a null
        // ivwCategory.
        __ivwCategory = bundle.getString("ivwCategory")
      } else {
        throw IllegalArgumentException("Required argument \"ivwCategory\" is missing and does not have an android:defaultValue")
      }
      val __isPromoted : Boolean
      // A missing isPromoted yields false, the same as the constructor default, so the key can be
      // left out.
      if (bundle.containsKey("isPromoted")) {
        __isPromoted = bundle.getBoolean("isPromoted")
      } else {
        __isPromoted = false
      }
      return ContentFeedFragmentArgs(__indexId, __title, __ivwCategory, __isPromoted)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ContentFeedFragmentArgs {
      val __indexId : String?
      if (savedStateHandle.contains("indexId")) {
        __indexId = savedStateHandle["indexId"]
        if (__indexId == null) {
          throw IllegalArgumentException("Argument \"indexId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"indexId\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __ivwCategory : String?
      if (savedStateHandle.contains("ivwCategory")) {
        __ivwCategory = savedStateHandle["ivwCategory"]
      } else {
        throw IllegalArgumentException("Required argument \"ivwCategory\" is missing and does not have an android:defaultValue")
      }
      // The value is read as Boolean? because a SavedStateHandle can hold null under the key.
      // Bundle.getBoolean returns a primitive false instead, so only this path needs the null
      // check.
      val __isPromoted : Boolean?
      if (savedStateHandle.contains("isPromoted")) {
        __isPromoted = savedStateHandle["isPromoted"]
        if (__isPromoted == null) {
          throw IllegalArgumentException("Argument \"isPromoted\" of type boolean does not support null values")
        }
      } else {
        // As in fromBundle, a missing key means not promoted.
        __isPromoted = false
      }
      return ContentFeedFragmentArgs(__indexId, __title, __ivwCategory, __isPromoted)
    }
  }
}
