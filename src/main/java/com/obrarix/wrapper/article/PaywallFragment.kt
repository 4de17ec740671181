/*
 * Shows a paywall as a bottom sheet whose Compose content is a PaywallScreen bound to a
 * PayWallViewModel, which Koin builds from the navigation arguments. Once, in onCreate, the origin
 * argument picks which observer reacts when the view model reports the paywall closed. That
 * observer then returns to the article, continues onboarding or goes home. Each start records that
 * the paywall was shown and expands the sheet. Each resume hooks up toast messages and asks the
 * view model to observe products.
 */
package com.obrarix.wrapper.article

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obrarix.wrapper.common.BaseBottomSheetFragment
import com.obrarix.wrapper.common.BottomNavBarConfig
import com.obrarix.wrapper.common.command.observeCommand
import com.obrarix.wrapper.common.helper.ToastHelper
import com.obrarix.wrapper.common.purchase.PayWallViewModel
import com.obrarix.wrapper.common.screen.paywall.PaywallScreen
import com.obrarix.wrapper.common.state.observe
import com.obrarix.wrapper.common.theme.RpTheme
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.navigation.ToPayWallViewFrom
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PaywallFragment : BaseBottomSheetFragment.Compose<PayWallViewModel>() {

    override val toolbarConfig = null
    private val args: PaywallFragmentArgs by navArgs()
    /**
     * The lambda runs lazily on first access to viewModel, after the arguments exist. The order of
     * the four parameters must match the order the view model's Koin definition reads them in.
     */
    override val viewModel: PayWallViewModel by viewModel {
        parametersOf(
            args.articleId,
            args.articleType,
            args.accessType,
            args.toPayWallViewFrom
        )
    }
    override val bottomNavBarConfig = BottomNavBarConfig(
        isVisible = false,
        shouldChangeVisibility = false,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // obeserves if paywall gets closed to navigate forward/back
        when (args.toPayWallViewFrom) {
            // The when covers every origin, and it runs once per onCreate, so each fragment
            // instance registers only one of the three closing observers.
            ToPayWallViewFrom.ARTICLE_DETAIL_SCREEN -> observePayWallVisibility()
            ToPayWallViewFrom.AD_ON_BOARDING_SCREEN -> observePayWallClosingInOnboarding()
            ToPayWallViewFrom.CONTENT_SCREEN, ToPayWallViewFrom.DEEPLINK -> observePayWallVisibilityNavToHome()
        }
    }

    override fun setContent(): View {
        return ComposeView(requireContext()).apply {
            setContent {
                RpTheme {
                    PaywallScreen(viewModel = viewModel)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.trackPaywallIsShown()
        // Change the bottom sheet to be fully expanded
        val bottomSheetDialog = dialog as? BottomSheetDialog
        // If dialog is null or not a BottomSheetDialog, the safe cast yields null and the sheet
        // state is left as it is.
        bottomSheetDialog?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onResume() {
        super.onResume()
        // These calls run on every resume, not just the first one.
        observeErrorHandling()
        viewModel.observeProducts()
    }

    // obeserves if paywall gets closed to navigate to next onboarding
    private fun observePayWallClosingInOnboarding() = observe(
        this,
        viewModel.showPaywallForOnBoarding
    ) { showPaywallForOnBoarding ->
        if (!showPaywallForOnBoarding) viewModel.navigateToNextOnboarding()
    }

    // obeserves if paywall gets closed to navigate back to ArticleDetail
    private fun observePayWallVisibility() = observe(this, viewModel.showPaywall) { showPaywall ->
        if (showPaywall is AppResult.Success && !showPaywall.value) {
            // This runs only for a Success carrying false; loading, failed or true results are
            // ignored. The check runs in lifecycleScope, so it is cancelled if the fragment is
            // destroyed, and a Plus user never triggers closePaywall here.
            lifecycleScope.launch {
                if (viewModel.isUserPlus().not()) viewModel.closePaywall()
            }
        }
    }

    // obeserves if paywall gets closed to navigate to home
    private fun observePayWallVisibilityNavToHome() = observe(this, viewModel.showPaywall) { showPaywall ->
        if (showPaywall is AppResult.Success && !showPaywall.value) {
            // This is shared by the content-screen and deeplink origins, and it fires only on a
            // Success whose value is false.
            viewModel.navigateToHome()
        }
    }

    private fun observeErrorHandling() = observeCommand(this, viewModel.toastCommand) {
        // It uses requireContext, so the fragment must still be attached when the command arrives.
        ToastHelper.showLongMessage(requireContext(), it)
    }
}
