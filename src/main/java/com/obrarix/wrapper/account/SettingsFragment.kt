/*
 * Hosts the settings screen from an XML data-binding layout, with its viewModel variable bound to
 * a Koin-provided SettingsViewModel. The toolbar shows a back button and the settings title, and
 * both bottom nav flags are false. Once the base bindings are done, toast commands from the view
 * model appear as long toasts.
 */
package com.obrarix.wrapper.account

import android.os.Bundle
import com.obrarix.wrapper.account.databinding.FragmentSettingsBinding
import com.obrarix.wrapper.account.state.SettingsViewModel
import com.obrarix.wrapper.common.BaseFragment
import com.obrarix.wrapper.common.BottomNavBarConfig
import com.obrarix.wrapper.common.ToolbarConfig
import com.obrarix.wrapper.common.command.observeCommand
import com.obrarix.wrapper.common.helper.ToastHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsFragment : BaseFragment.Xml<SettingsViewModel, FragmentSettingsBinding>() {

    override val viewModel: SettingsViewModel by viewModel()

    override val layoutId = R.layout.fragment_settings
    override val viewModelResId = BR.viewModel

    override val bottomNavBarConfig = BottomNavBarConfig(
        false,
        false
    )

    override val toolbarConfig = ToolbarConfig(
        true,
        com.obrarix.wrapper.common.R.string.settings_title,
        showBackButton = true,
    )

    override fun doBindings(binding: FragmentSettingsBinding, savedInstanceState: Bundle?) {
        super.doBindings(binding, savedInstanceState)
        // Each emitted message goes to ToastHelper with requireContext(), which throws if the
        // fragment is not attached when a command arrives.
        observeCommand(viewModel.toastCommand) {
            ToastHelper.showLongMessage(requireContext(), it)
        }
    }
}
