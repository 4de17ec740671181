/*
 * Shows the consent settings screen as Compose UI inside a fragment, with the Koin-resolved view
 * model handed to the screen and a toolbar that has a back button and the settings_consent title.
 * The screen calls back into the view model to open data privacy.
 */
package com.obrarix.wrapper.account

import android.view.View
import androidx.compose.ui.platform.ComposeView
import com.obrarix.wrapper.account.screens.SettingsConsentScreen
import com.obrarix.wrapper.account.state.SettingsConsentViewModel
import com.obrarix.wrapper.common.BaseFragment
import com.obrarix.wrapper.common.BottomNavBarConfig
import com.obrarix.wrapper.common.ToolbarConfig
import com.obrarix.wrapper.common.theme.RpTheme
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsConsentFragment : BaseFragment.Compose<SettingsConsentViewModel>() {

    override val viewModel: SettingsConsentViewModel by viewModel()

    override val bottomNavBarConfig = BottomNavBarConfig(
        false,
        false
    )

    override val toolbarConfig = ToolbarConfig(
        true,
        com.obrarix.wrapper.common.R.string.settings_consent,
        showBackButton = true,
    )

    override fun setContent(): View = ComposeView(requireContext()).apply {
        setContent {
            RpTheme {
                // The title is read from resources inside the composition and captured by the
                // lambda, so the view model gets a ready string rather than a resource id.
                val title = resources.getString(com.obrarix.wrapper.common.R.string.account_setting_privacy)
                SettingsConsentScreen(
                    viewModel = viewModel,
                    navigateToDataPrivacy = { viewModel.navigateToDataPrivacy(title) }
                )
            }
        }
    }
}
