/*
 * Builds navigation actions without arguments from the settings screen to the appearance and
 * consent screens. The private constructor leaves the companion factories as the only way in.
 */
package com.obrarix.wrapper.account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class SettingsFragmentDirections private constructor() {
  companion object {
    fun actionSettingsFragmentToAppearanceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_AppearanceFragment)

    fun actionSettingsFragmentToConsentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_ConsentFragment)
  }
}
