/*
 * Carries one navigation argument, a ForMeType under the key "type", between a typed value and
 * either a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write it, and the
 * companion's fromBundle and fromSavedStateHandle read it back. Both directions choose the storage
 * form at runtime by checking whether ForMeType implements Parcelable, else Serializable. A
 * missing key falls back to LOCATION, while a key present with a null value throws
 * IllegalArgumentException.
 */
package com.obrarix.wrapper.account.forme

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.obrarix.wrapper.entities.feed.ForMeType
import java.io.Serializable

data class ForMeSearchSettingFragmentArgs(
  val type: ForMeType = ForMeType.LOCATION,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both is stored as Parcelable; if it
    // implements neither, nothing is written and fromBundle on this empty bundle yields LOCATION.
    if (Parcelable::class.java.isAssignableFrom(ForMeType::class.java)) {
      result.putParcelable("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ForMeType::class.java)) {
      result.putSerializable("type", this.type as Serializable)
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ForMeType::class.java)) {
      result.set("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ForMeType::class.java)) {
      result.set("type", this.type as Serializable)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ForMeSearchSettingFragmentArgs {
      // The bundle's class loader is set before reading so a stored Parcelable can be unmarshalled
      // with classes visible to this module.
      bundle.classLoader = ForMeSearchSettingFragmentArgs::class.java.classLoader
      val __type : ForMeType?
      if (bundle.containsKey("type")) {
        if (Parcelable::class.java.isAssignableFrom(ForMeType::class.java) ||
            Serializable::class.java.isAssignableFrom(ForMeType::class.java)) {
          __type = bundle.get("type") as ForMeType?
        } else {
          // Reached only when the key is present; an absent key never throws here.
          throw UnsupportedOperationException(ForMeType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The cast targets a nullable type, so a stored null passes the cast and is rejected here
        // instead.
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        }
      } else {
        // Same default as the constructor, so an empty bundle and a default-built instance are
        // equal.
        __type = ForMeType.LOCATION
      }
      return ForMeSearchSettingFragmentArgs(type = __type)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ForMeSearchSettingFragmentArgs {
      val __type : ForMeType?
      if (savedStateHandle.contains("type")) {
        if (Parcelable::class.java.isAssignableFrom(ForMeType::class.java) ||
            Serializable::class.java.isAssignableFrom(ForMeType::class.java)) {
          __type = savedStateHandle.get<ForMeType?>("type")
        } else {
          throw UnsupportedOperationException(ForMeType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
        }
      } else {
        // Mirrors fromBundle's default, so both sources give LOCATION when "type" is absent.
        __type = ForMeType.LOCATION
      }
      return ForMeSearchSettingFragmentArgs(type = __type)
    }
  }
}
