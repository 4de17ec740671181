/*
 * Holds the three navigation arguments for the article detail screen and converts them to and from
 * a Bundle or a SavedStateHandle, using the keys "articleId", "isPromoted" and "articleFallback"
 * in both directions. Each to/from pair uses the same keys, so a value written by one side is read
 * back by the other. On read, articleId is required, isPromoted defaults to false and
 * articleFallback defaults to null when its key is absent. The way the fallback is stored depends
 * on a runtime check of whether ArticleFallback is Parcelable or Serializable.
 */
package com.obrarix.wrapper.article

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.obrarix.wrapper.entities.article.ArticleFallback
import java.io.Serializable

data class ArticleDetailFragmentArgs(
  val articleId: Int,
  val isPromoted: Boolean = false,
  val articleFallback: ArticleFallback? = null
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("articleId", this.articleId)
    result.putBoolean("isPromoted", this.isPromoted)
    // Parcelable is checked first, so a type that implements both is stored as Parcelable. If it
    // implements neither, the key is never written, and the fallback reads back as null.
    if (Parcelable::class.java.isAssignableFrom(ArticleFallback::class.java)) {
      result.putParcelable("articleFallback", this.articleFallback as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ArticleFallback::class.java)) {
      result.putSerializable("articleFallback", this.articleFallback as Serializable?)
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("articleId", this.articleId)
    result.set("isPromoted", this.isPromoted)
    if (Parcelable::class.java.isAssignableFrom(ArticleFallback::class.java)) {
      result.set("articleFallback", this.articleFallback as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ArticleFallback::class.java)) {
      result.set("articleFallback", this.articleFallback as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ArticleDetailFragmentArgs {
      // Lets the bundle resolve the custom Parcelable fallback class when it is unparcelled.
      bundle.setClassLoader(ArticleDetailFragmentArgs::class.java.getClassLoader())
      val articleId : Int
      // The key check matters because getInt returns 0 for a missing key, which could not be told
      // apart from a real id of 0.
      if (bundle.containsKey("articleId")) {
        articleId = bundle.getInt("articleId")
      } else {
        throw IllegalArgumentException("Required argument \"articleId\" is missing and does not have an android:defaultValue")
      }
      val isPromoted : Boolean
      // A missing flag falls back to false, matching the constructor default.
      if (bundle.containsKey("isPromoted")) {
        isPromoted = bundle.getBoolean("isPromoted")
      } else {
        isPromoted = false
      }
      val articleFallback : ArticleFallback?
      if (bundle.containsKey("articleFallback")) {
        if (Parcelable::class.java.isAssignableFrom(ArticleFallback::class.java) ||
            Serializable::class.java.isAssignableFrom(ArticleFallback::class.java)) {
          // Bundle.get is untyped, so a stored value of a different class fails here with a
          // ClassCastException.
          articleFallback = bundle.get("articleFallback") as ArticleFallback?
        } else {
          throw UnsupportedOperationException(ArticleFallback::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        articleFallback = null
      }
      return ArticleDetailFragmentArgs(articleId, isPromoted, articleFallback)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ArticleDetailFragmentArgs {
      // Unlike a Bundle, the handle can hold an explicit null, so a key that is present but holds
      // null is rejected here rather than returned.
      val articleId : Int?
      if (savedStateHandle.contains("articleId")) {
        articleId = savedStateHandle["articleId"]
        if (articleId == null) {
          throw IllegalArgumentException("Argument \"articleId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"articleId\" is missing and does not have an android:defaultValue")
      }
      val isPromoted : Boolean?
      if (savedStateHandle.contains("isPromoted")) {
        isPromoted = savedStateHandle["isPromoted"]
        if (isPromoted == null) {
          throw IllegalArgumentException("Argument \"isPromoted\" of type boolean does not support null values")
        }
      } else {
        isPromoted = false
      }
      val articleFallback : ArticleFallback?
      if (savedStateHandle.contains("articleFallback")) {
        if (Parcelable::class.java.isAssignableFrom(ArticleFallback::class.java) ||
            Serializable::class.java.isAssignableFrom(ArticleFallback::class.java)) {
          // There is no null check here, so an explicitly stored null simply becomes a null
          // fallback.
          articleFallback = savedStateHandle["articleFallback"]
        } else {
          throw UnsupportedOperationException(ArticleFallback::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        articleFallback = null
      }
      return ArticleDetailFragmentArgs(articleId, isPromoted, articleFallback)
    }
  }
}
