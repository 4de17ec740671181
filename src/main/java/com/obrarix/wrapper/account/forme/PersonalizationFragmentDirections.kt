/*
 * Builds the NavDirections for the two actions leading out of the personalization screen. The
 * search-setting action carries one ForMeType under "type", defaulting to LOCATION. It is written
 * with the same Parcelable-then-Serializable check that ForMeSearchSettingFragmentArgs uses to
 * read it back. The podcast-setting action carries no arguments.
 */
package com.obrarix.wrapper.account.forme

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obrarix.wrapper.account.R
import com.obrarix.wrapper.entities.feed.ForMeType
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only entry points.
 */
class PersonalizationFragmentDirections private constructor() {
  private data class ActionPersonalizationFragmentToForMeSearchSettingFragment(
    val type: ForMeType = ForMeType.LOCATION,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_personalizationFragment_to_ForMeSearchSettingFragment

    /**
     * A fresh Bundle is built on each access, so callers cannot change the stored argument through
     * it.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ForMeType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ForMeType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        }
        return result
      }
  }

  companion object {
    fun actionPersonalizationFragmentToForMeSearchSettingFragment(type: ForMeType =
        ForMeType.LOCATION): NavDirections =
        ActionPersonalizationFragmentToForMeSearchSettingFragment(type)

    /**
     * ActionOnlyNavDirections supplies an empty argument bundle for this action.
     */
    fun actionPersonalizationFragmentToForMePodcastSettingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_personalizationFragment_to_ForMePodcastSettingFragment)
  }
}
