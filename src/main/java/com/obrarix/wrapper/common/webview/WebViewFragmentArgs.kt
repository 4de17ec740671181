/*
 * Carries the arguments of a web view screen through navigation and saved state. toBundle and
 * toSavedStateHandle store each property under a key equal to its name, and fromBundle and
 * fromSavedStateHandle read the same keys back. A missing key falls back to the constructor
 * default. A key that is present but holds null for a non-null String or Boolean throws
 * IllegalArgumentException. The screen value is stored as Parcelable or Serializable, depending on
 * which of the two the ScreenTracking class can be assigned to.
 */
package com.obrarix.wrapper.common.webview

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.obrarix.wrapper.entities.tracking.ScreenTracking
import java.io.Serializable

/**
 * These defaults match the fallbacks both readers use for absent keys: empty strings, false and
 * null.
 */
data class WebViewFragmentArgs(
  val url: String = "",
  val html: String = "",
  val title: String = "",
  val javaScriptEnabled: Boolean = false,
  val screen: ScreenTracking? = null,
  val baseUrl: String? = null,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("url", this.url)
    result.putString("html", this.html)
    result.putString("title", this.title)
    result.putBoolean("javaScriptEnabled", this.javaScriptEnabled)
    // The branch depends on the ScreenTracking class, not on the value. If the class is neither
    // Parcelable nor Serializable, no "screen" key is written and fromBundle later yields null.
    if (Parcelable::class.java.isAssignableFrom(ScreenTracking::class.java)) {
      result.putParcelable("screen", this.screen as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ScreenTracking::class.java)) {
      result.putSerializable("screen", this.screen as Serializable?)
    }
    result.putString("baseUrl", this.baseUrl)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["url"] = this.url
    result["html"] = this.html
    result["title"] = this.title
    result["javaScriptEnabled"] = this.javaScriptEnabled
    if (Parcelable::class.java.isAssignableFrom(ScreenTracking::class.java)) {
      result["screen"] = this.screen as Parcelable?
    } else if (Serializable::class.java.isAssignableFrom(ScreenTracking::class.java)) {
      result["screen"] = this.screen as Serializable?
    }
    result["baseUrl"] = this.baseUrl
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
      // The class loader is set before any read so that the Bundle can unparcel the screen value
      // with classes visible to this class's loader.
      bundle.classLoader = WebViewFragmentArgs::class.java.classLoader
      val __url : String
      // containsKey separates an absent key, which gives "", from a present key holding null,
      // which throws. For example, a Bundle without "url" yields url = "", but one with "url"
      // mapped to null fails here.
      if (bundle.containsKey("url")) {
        __url = bundle.getString("url") ?: throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
      } else {
        __url = ""
      }
      val __html : String
      if (bundle.containsKey("html")) {
        __html = bundle.getString("html") ?: throw IllegalArgumentException("Argument \"html\" is marked as non-null but was passed a null value.")
      } else {
        __html = ""
      }
      val __title : String
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title") ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
      } else {
        __title = ""
      }
      val __javaScriptEnabled : Boolean
      if (bundle.containsKey("javaScriptEnabled")) {
        // getBoolean cannot report null, so a present key always produces a Boolean here.
        __javaScriptEnabled = bundle.getBoolean("javaScriptEnabled")
      } else {
        __javaScriptEnabled = false
      }
      val __screen : ScreenTracking?
      if (bundle.containsKey("screen")) {
        if (Parcelable::class.java.isAssignableFrom(ScreenTracking::class.java) || Serializable::class.java.isAssignableFrom(ScreenTracking::class.java)) {
          // The check above only tests the ScreenTracking class; the stored object itself is cast
          // directly.
          __screen = bundle.get("screen") as ScreenTracking?
        } else {
          throw UnsupportedOperationException(ScreenTracking::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __screen = null
      }
      val __baseUrl : String?
      if (bundle.containsKey("baseUrl")) {
        // baseUrl is nullable, so a stored null passes through without error.
        __baseUrl = bundle.getString("baseUrl")
      } else {
        __baseUrl = null
      }
      return WebViewFragmentArgs(__url, __html, __title, __javaScriptEnabled, __screen, __baseUrl)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebViewFragmentArgs {
      val __url : String?
      if (savedStateHandle.contains("url")) {
        __url = savedStateHandle["url"]
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
        }
      } else {
        __url = ""
      }
      val __html : String?
      if (savedStateHandle.contains("html")) {
        __html = savedStateHandle["html"]
        if (__html == null) {
          throw IllegalArgumentException("Argument \"html\" is marked as non-null but was passed a null value")
        }
      } else {
        __html = ""
      }
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        __title = ""
      }
      val __javaScriptEnabled : Boolean?
      if (savedStateHandle.contains("javaScriptEnabled")) {
        __javaScriptEnabled = savedStateHandle["javaScriptEnabled"]
        // SavedStateHandle can hold a null for this key, unlike Bundle.getBoolean, so that case is
        // rejected explicitly.
        if (__javaScriptEnabled == null) {
          throw IllegalArgumentException("Argument \"javaScriptEnabled\" of type boolean does not support null values")
        }
      } else {
        __javaScriptEnabled = false
      }
      val __screen : ScreenTracking?
      if (savedStateHandle.contains("screen")) {
        if (Parcelable::class.java.isAssignableFrom(ScreenTracking::class.java) || Serializable::class.java.isAssignableFrom(ScreenTracking::class.java)) {
          // Unlike fromBundle, this path reads the value with the handle's generic getter instead
          // of an explicit cast.
          __screen = savedStateHandle["screen"]
        } else {
          throw UnsupportedOperationException(ScreenTracking::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __screen = null
      }
      val __baseUrl : String?
      if (savedStateHandle.contains("baseUrl")) {
        __baseUrl = savedStateHandle["baseUrl"]
      } else {
        __baseUrl = null
      }
      // Each nullable local is non-null at this point, because every null case above either threw
      // or was replaced by a default.
      return WebViewFragmentArgs(__url, __html, __title, __javaScriptEnabled, __screen, __baseUrl)
    }
  }
}
