/*
 * Builds the navigation actions that lead from the account screen to settings, last read and push
 * settings. None of the actions takes arguments.
 */
package com.obrarix.wrapper.account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class AccountFragmentDirections private constructor() {
  companion object {
    fun actionAccountFragmentToSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountFragment_to_SettingsFragment)

    fun actionAccountFragmentToLastReadFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountFragment_to_LastReadFragment)

    fun actionAccountFragmentToSettingsPushesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountFragment_to_SettingsPushesFragment)
  }
}
