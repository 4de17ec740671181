/*
 * Carries the arguments for opening the paywall screen: a required article id plus three typed
 * values that each fall back to a default. toBundle and toSavedStateHandle write the values under
 * fixed string keys, and fromBundle and fromSavedStateHandle read them back under the same keys.
 * Renaming a key on only one side makes the reader treat that value as absent. An absent optional
 * key yields its default, while a present key holding null throws, so the writers and readers must
 * agree on which keys are filled.
 */
package com.obrarix.wrapper.article

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.obrarix.wrapper.entities.feed.AccessType
import com.obrarix.wrapper.entities.feed.ArticleType
import com.obrarix.wrapper.entities.navigation.ToPayWallViewFrom
import java.io.Serializable

/**
 * articleId has no default, so every caller must supply it, while the other three match the
 * fallbacks the readers use for absent keys.
 */
public data class PaywallFragmentArgs(
    public val articleId: Int,
    public val toPayWallViewFrom: ToPayWallViewFrom = ToPayWallViewFrom.ARTICLE_DETAIL_SCREEN,
    public val articleType: ArticleType = ArticleType.UNKNOWN,
    public val accessType: AccessType = AccessType.UNKNOWN,
) : NavArgs {
  /**
   * Each typed value is stored with putParcelable when its class implements Parcelable, otherwise
   * with putSerializable when it is Serializable, and otherwise it is left out of the bundle.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("articleId", this.articleId)
    // Parcelable is checked first, so a type implementing both interfaces is always stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ToPayWallViewFrom::class.java)) {
      result.putParcelable("toPayWallViewFrom", this.toPayWallViewFrom as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ToPayWallViewFrom::class.java)) {
      result.putSerializable("toPayWallViewFrom", this.toPayWallViewFrom as Serializable)
    }
    if (Parcelable::class.java.isAssignableFrom(ArticleType::class.java)) {
      result.putParcelable("articleType", this.articleType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ArticleType::class.java)) {
      result.putSerializable("articleType", this.articleType as Serializable)
    }
    if (Parcelable::class.java.isAssignableFrom(AccessType::class.java)) {
      result.putParcelable("accessType", this.accessType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AccessType::class.java)) {
      result.putSerializable("accessType", this.accessType as Serializable)
    }
    return result
  }

  /**
   * Mirrors toBundle with the same keys and the same Parcelable-before-Serializable order, so a
   * handle built here can be read by fromSavedStateHandle.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["articleId"] = this.articleId
    if (Parcelable::class.java.isAssignableFrom(ToPayWallViewFrom::class.java)) {
      result["toPayWallViewFrom"] = this.toPayWallViewFrom as Parcelable
    } else if (Serializable::class.java.isAssignableFrom(ToPayWallViewFrom::class.java)) {
      result["toPayWallViewFrom"] = this.toPayWallViewFrom as Serializable
    }
    if (Parcelable::class.java.isAssignableFrom(ArticleType::class.java)) {
      result["articleType"] = this.articleType as Parcelable
    } else if (Serializable::class.java.isAssignableFrom(ArticleType::class.java)) {
      result["articleType"] = this.articleType as Serializable
    }
    if (Parcelable::class.java.isAssignableFrom(AccessType::class.java)) {
      result["accessType"] = this.accessType as Parcelable
    } else if (Serializable::class.java.isAssignableFrom(AccessType::class.java)) {
      result["accessType"] = this.accessType as Serializable
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PaywallFragmentArgs {
      // The class loader is set before any read so that Parcelable values can be resolved against
      // this module's classes.
      bundle.setClassLoader(PaywallFragmentArgs::class.java.classLoader)
      val __articleId : Int
      // containsKey is tested first because getInt returns 0 for a missing key, which would
      // silently produce an article id of 0.
      if (bundle.containsKey("articleId")) {
        __articleId = bundle.getInt("articleId")
      } else {
        throw IllegalArgumentException("Required argument \"articleId\" is missing and does not have an android:defaultValue")
      }
      val __toPayWallViewFrom : ToPayWallViewFrom?
      if (bundle.containsKey("toPayWallViewFrom")) {
        if (Parcelable::class.java.isAssignableFrom(ToPayWallViewFrom::class.java) ||
            Serializable::class.java.isAssignableFrom(ToPayWallViewFrom::class.java)) {
          // A key that is present but holds null is rejected here rather than defaulted: a bundle
          // mapping "articleType" to null throws, whereas one without that key yields
          // ArticleType.UNKNOWN.
          __toPayWallViewFrom = bundle.get("toPayWallViewFrom") as ToPayWallViewFrom?
          if (__toPayWallViewFrom == null) {
            throw IllegalArgumentException("Argument \"toPayWallViewFrom\" is marked as non-null but was passed a null value.")
          }
        } else {
          // Reached only when the key is present but the type is neither Parcelable nor
          // Serializable.
          throw UnsupportedOperationException(ToPayWallViewFrom::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Same default as the constructor, so a bundle lacking this key gives the same value as
        // omitting the argument.
        __toPayWallViewFrom = ToPayWallViewFrom.ARTICLE_DETAIL_SCREEN
      }
      val __articleType : ArticleType?
      if (bundle.containsKey("articleType")) {
        if (Parcelable::class.java.isAssignableFrom(ArticleType::class.java) ||
            Serializable::class.java.isAssignableFrom(ArticleType::class.java)) {
          __articleType = bundle.get("articleType") as ArticleType?
          if (__articleType == null) {
            throw IllegalArgumentException("Argument \"articleType\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(ArticleType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __articleType = ArticleType.UNKNOWN
      }
      val __accessType : AccessType?
      if (bundle.containsKey("accessType")) {
        if (Parcelable::class.java.isAssignableFrom(AccessType::class.java) ||
            Serializable::class.java.isAssignableFrom(AccessType::class.java)) {
          __accessType = bundle.get("accessType") as AccessType?
          if (__accessType == null) {
            throw IllegalArgumentException("Argument \"accessType\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(AccessType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __accessType = AccessType.UNKNOWN
      }
      // The null checks above let the nullable locals be smart-cast to the non-null constructor
      // parameters.
      return PaywallFragmentArgs(__articleId, __toPayWallViewFrom, __articleType, __accessType)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaywallFragmentArgs {
      // Declared nullable because SavedStateHandle lookups return a nullable value, which lets a
      // stored null be told apart from a missing key.
      val __articleId : Int?
      if (savedStateHandle.contains("articleId")) {
        // The stored value is read under the element type inferred from the local's declared type.
        __articleId = savedStateHandle["articleId"]
        if (__articleId == null) {
          throw IllegalArgumentException("Argument \"articleId\" of type integer does not support null values")
        }
      } else {
        // Unlike the typed values, a missing article id has no fallback, so reading a handle
        // without it always fails.
        throw IllegalArgumentException("Required argument \"articleId\" is missing and does not have an android:defaultValue")
      }
      val __toPayWallViewFrom : ToPayWallViewFrom?
      if (savedStateHandle.contains("toPayWallViewFrom")) {
        if (Parcelable::class.java.isAssignableFrom(ToPayWallViewFrom::class.java) ||
            Serializable::class.java.isAssignableFrom(ToPayWallViewFrom::class.java)) {
          __toPayWallViewFrom = savedStateHandle["toPayWallViewFrom"]
          if (__toPayWallViewFrom == null) {
            throw IllegalArgumentException("Argument \"toPayWallViewFrom\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(ToPayWallViewFrom::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key falls back to the constructor default, which keeps handle-based and
        // bundle-based reads consistent.
        __toPayWallViewFrom = ToPayWallViewFrom.ARTICLE_DETAIL_SCREEN
      }
      val __articleType : ArticleType?
      if (savedStateHandle.contains("articleType")) {
        if (Parcelable::class.java.isAssignableFrom(ArticleType::class.java) ||
            Serializable::class.java.isAssignableFrom(ArticleType::class.java)) {
          __articleType = savedStateHandle["articleType"]
          if (__articleType == null) {
            throw IllegalArgumentException("Argument \"articleType\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(ArticleType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key yields UNKNOWN, the same default that fromBundle and the constructor use.
        __articleType = ArticleType.UNKNOWN
      }
      val __accessType : AccessType?
      if (savedStateHandle.contains("accessType")) {
        if (Parcelable::class.java.isAssignableFrom(AccessType::class.java) ||
            Serializable::class.java.isAssignableFrom(AccessType::class.java)) {
          __accessType = savedStateHandle["accessType"]
          if (__accessType == null) {
            throw IllegalArgumentException("Argument \"accessType\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(AccessType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key yields UNKNOWN, the same default that fromBundle and the constructor use.
        __accessType = AccessType.UNKNOWN
      }
      // All four values are known to be non-null here, so the result never depends on the
      // constructor's own defaults.
      return PaywallFragmentArgs(__articleId, __toPayWallViewFrom, __articleType, __accessType)
    }
  }
}
