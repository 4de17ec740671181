/*
 * Shows the appearance setting as three radio buttons (system, light, dark) inside an XML-bound
 * fragment with a titled toolbar and no bottom bar. The view model drives the selection. Both the
 * observed stored appearance and the change command feed one method that checks the matching
 * button and clears the other two. Screen tracking runs on every start.
 */
package com.obrarix.wrapper.account

import android.os.Bundle
import com.obrarix.wrapper.account.databinding.FragmentSettingsAppearanceBinding
import com.obrarix.wrapper.account.state.SettingsAppearanceViewModel
import com.obrarix.wrapper.common.BaseFragment
import com.obrarix.wrapper.common.BottomNavBarConfig
import com.obrarix.wrapper.common.ToolbarConfig
import com.obrarix.wrapper.common.command.observeCommand
import com.obrarix.wrapper.common.state.observe
import com.obrarix.wrapper.entities.settings.AppAppearance
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsAppearanceFragment :
  BaseFragment.Xml<SettingsAppearanceViewModel, FragmentSettingsAppearanceBinding>() {

  override val viewModel: SettingsAppearanceViewModel by viewModel()

  override val layoutId: Int = R.layout.fragment_settings_appearance
  override val viewModelResId: Int = BR.viewModel
  override val bottomNavBarConfig: BottomNavBarConfig = BottomNavBarConfig(false, false)
  override val toolbarConfig: ToolbarConfig = ToolbarConfig(
    true,
    com.obrarix.wrapper.common.R.string.settings_appearance,
    true
  )

  override fun onStart() {
    super.onStart()
    // Placed in onStart rather than at creation, so tracking fires again each time the screen
    // becomes visible, for example after returning from the background.
    viewModel.trackScreen()
  }

  override fun doBindings(
    binding: FragmentSettingsAppearanceBinding,
    savedInstanceState: Bundle?
  ) {
    super.doBindings(binding, savedInstanceState)
    observe(viewModel.getAppAppearance) {
      // A null value leaves the buttons in their current state.
      it?.let { setRadioButtonsSelected(it, binding) }
    }
    observeCommand(viewModel.changeRadioButtonCommand) {
      setRadioButtonsSelected(it, binding)
    }
  }

  private fun setRadioButtonsSelected(
    appAppearance: AppAppearance,
    binding: FragmentSettingsAppearanceBinding
  ) {
    // Each branch sets all three flags itself, so the result does not rely on the buttons sharing
    // a group. For example, DARK gives system false, light false and dark true.
    when (appAppearance) {
      AppAppearance.SYSTEM -> {
        binding.systemRadioButton.isChecked = true
        binding.lightRadioButton.isChecked = false
        binding.darkRadioButton.isChecked = false
      }

      AppAppearance.DARK -> {
        binding.systemRadioButton.isChecked = false
        binding.lightRadioButton.isChecked = false
        binding.darkRadioButton.isChecked = true
      }

      AppAppearance.LIGHT -> {
        binding.systemRadioButton.isChecked = false
        binding.lightRadioButton.isChecked = true
        binding.darkRadioButton.isChecked = false
      }
    }
  }
}
