/*
 * Drives the account screen: it binds an account view model and a contact-settings view model into
 * the layout, and it switches the login controls by login state. doBindings wires the observers,
 * hides the debug inputs and turns system-bar and keyboard insets into a bottom margin. The
 * companion handlers pass debug switch and id-field events back to the view model. Switching the
 * API shows a dialog that ends the process once confirmed.
 */
package com.obrarix.wrapper.account

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.view.updateLayoutParams
import com.obrarix.wrapper.account.databinding.FragmentAccountBinding
import com.obrarix.wrapper.account.state.AccountViewModel
import com.obrarix.wrapper.account.state.SettingsContactViewModel
import com.obrarix.wrapper.common.BaseFragment
import com.obrarix.wrapper.common.BottomNavBarConfig
import com.obrarix.wrapper.common.ToolbarConfig
import com.obrarix.wrapper.common.command.observeCommand
import com.obrarix.wrapper.common.extensions.getInsets
import com.obrarix.wrapper.common.extensions.gone
import com.obrarix.wrapper.common.extensions.visible
import com.obrarix.wrapper.common.helper.AlertDialogHelper
import com.obrarix.wrapper.common.state.observe
import com.obrarix.wrapper.entities.AppResult
import kotlin.system.exitProcess
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountFragment : BaseFragment.Xml<AccountViewModel, FragmentAccountBinding>() {
    override val viewModel: AccountViewModel by viewModel()
    /**
     * Resolved apart from viewModel and given to the layout in doBindings, so the contact section
     * binds to its own state.
     */
    private val settingsContactViewModel: SettingsContactViewModel by viewModel()

    override val layoutId: Int = R.layout.fragment_account
    /**
     * Id of the layout variable that takes viewModel.
     */
    override val viewModelResId: Int = BR.viewModel

    override val bottomNavBarConfig = BottomNavBarConfig(
        isVisible = true,
        shouldChangeVisibility = false,
    )
    /**
     * The toolbar shows the title and a back button.
     */
    override val toolbarConfig: ToolbarConfig = ToolbarConfig(
        true,
        com.obrarix.wrapper.common.R.string.account_my_space_title,
        true,
    )

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so returning to this screen tracks it again.
        viewModel.trackScreen()
    }

    override fun doBindings(binding: FragmentAccountBinding, savedInstanceState: Bundle?) {
        super.doBindings(binding, savedInstanceState)

        // Set after super.doBindings so the layout's settingsContactViewModel variable is filled
        // in.
        binding.settingsContactViewModel = settingsContactViewModel

        // info dialog
        observeCommand(viewModel.alertDialogCommand) { info ->
            AlertDialogHelper.createSimpleOkAlertDialog(requireContext(),
                errorMessage = info.message)
        }

        // is user logged in
        observe(viewModel.isUserLoggedIn) {
            // A null login state leaves every view as it currently is.
            if (it != null) {
                if (it){
                    binding.loginText.visible()
                    binding.loginButton.gone()
                    binding.logoutButton.visible()
                    binding.deleteAccount.visible()
                    // user name, or email as fallback
                    observe(viewModel.userData) { userData ->
                        if ((userData is AppResult.Success)) {
                            // A null or blank userName falls back to email. For example, a
                            // userName of "  " shows the email, and "anna" shows "anna".
                            val email = userData.value.userName?.takeIf { userName ->
                                userName.isNotBlank()
                            } ?: userData.value.email
                            // Puts the chosen name into the logged-in text resource.
                            binding.loginText.text = String.format(
                                resources.getString(com.obrarix.wrapper.common.R.string.account_loggedin_text),
                                email
                            )
                        }
                    }
                }
                else {
                    // In the logged-out state only the login button stays visible.
                    binding.loginText.gone()
                    binding.loginButton.visible()
                    binding.logoutButton.gone()
                    binding.deleteAccount.gone()
                }
            }
        }

        // debug controls are hidden
        binding.changeApiSwitch.gone()
        // These stay hidden, but the companion handlers below still read and write them.
        binding.searchArticleButton.gone()
        binding.articleIdInput.gone()
        binding.searchIndexPageButton.gone()
        binding.indexPageIdInput.gone()

        // delete user account data dialog
        binding.deleteAccount.setOnClickListener {
            // Only the positive button deletes the account, using the current context. The
            // negative button does nothing more than close the dialog.
            AlertDialogHelper.createDeleteAccountDialog(
                requireContext(),
                onPositiveListener = { viewModel.deleteAccount(requireContext())},
                onNegativeListener = {}
            )
        }

        adaptToSystemBars(binding)
    }

    private fun adaptToSystemBars(binding: FragmentAccountBinding) {
        binding.root.getInsets(false) { viewInsets ->
            val systemBarsBottomInset = viewInsets.systemBarsInsets.bottom
            val imeBottomInset = viewInsets.imeInsets.bottom
            // The margin is the sum of both insets. With a 48px navigation bar and a 300px
            // keyboard it is 348, and with the keyboard closed it is 48.
            binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = systemBarsBottomInset + imeBottomInset
            }
        }
    }

    private fun showApiChangeDialog(checked: Boolean) {

        // A checked switch gives the prod title and an unchecked one gives the dev title. The
        // dialog text is the same in both cases.
        val dialogTitle = if(checked)
            resources.getString(com.obrarix.wrapper.common.R.string.account_restart_app_dialog_title_prod)
        else
            resources.getString(com.obrarix.wrapper.common.R.string.account_restart_app_dialog_title_dev)

        AlertDialogHelper.createSimpleOkAlertDialog(
            requireContext(),
            dialogTitle,
            resources.getString(com.obrarix.wrapper.common.R.string.account_restart_app_dialog_text),
        ) {
            // close app immediately
            requireActivity().finishAffinity()
            // finishAffinity closes the task's activities, and exitProcess then ends the process,
            // so the next launch starts fresh.
            exitProcess(0)
        }
    }

    // handlers for the hidden debug controls
    companion object {
        @JvmStatic
        private fun onChangeApiChecked(fragment: AccountFragment, button: CompoundButton, checked: Boolean) {
            // The view model is updated before the dialog opens, so the new choice is already
            // stored when the process ends.
            fragment.viewModel.changeApi(checked)
            fragment.showApiChangeDialog(checked)
        }

        @JvmStatic
        private fun onArticleIdChanged(binding: FragmentAccountBinding, articleId: Int) {
            // Zero counts as no id, and then the field is left as it is.
            if(articleId != 0) {
                binding.articleIdInput.setText(articleId.toString())
            }
        }

        @JvmStatic
        private fun onSearchArticleClick(binding: FragmentAccountBinding, fragment: AccountFragment, view: View) {
            // Empty or non-numeric text gives null, and then nothing happens.
            val id = binding.articleIdInput.text.toString().toIntOrNull()
            if(id != null) {
                fragment.viewModel.navigateToArticleDetail(id)
            }
        }

        @JvmStatic
        private fun onIndexPageIdChanged(binding: FragmentAccountBinding, indexPageId: Int) {
            if(indexPageId != 0) {
                binding.indexPageIdInput.setText(indexPageId.toString())
            }
        }

        @JvmStatic
        private fun onSearchIndexPageClick(binding: FragmentAccountBinding, fragment: AccountFragment, view: View) {
            // This works like onSearchArticleClick: text that does not parse as an integer is
            // ignored.
            binding.indexPageIdInput.text.toString().toIntOrNull()?. let {id ->
                fragment.viewModel.navigateToIndexPage(id)
            }
        }
    }
}
