/*
 * Shows the onboarding ad page. Whenever the login-state source from the view model reports true,
 * it acts as if accept had been pressed by calling onAcceptCLicked. The layout is bound through
 * the shared base class. Once bindings are done, the reported system bar insets become the root's
 * top and bottom margins.
 */
package com.obrarix.wrapper.onboarding

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.obrarix.wrapper.common.BaseFragment
import com.obrarix.wrapper.common.BottomNavBarConfig
import com.obrarix.wrapper.common.ToolbarConfig
import com.obrarix.wrapper.common.extensions.getInsets
import com.obrarix.wrapper.common.state.observe
import com.obrarix.wrapper.onboarding.databinding.FragmentOnboardingAdPageBinding
import com.obrarix.wrapper.onboarding.state.OnboardingAdPageViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class OnboardingAdPageFragment :
    BaseFragment.Xml<OnboardingAdPageViewModel, FragmentOnboardingAdPageBinding>() {

    override val viewModel: OnboardingAdPageViewModel by viewModel()
    override val layoutId = R.layout.fragment_onboarding_ad_page
    override val viewModelResId = BR.viewModel
    override val bottomNavBarConfig = BottomNavBarConfig(true, false)
    override val toolbarConfig = ToolbarConfig(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribed in onCreate, before any view exists, so this reaction needs no binding. A
        // false value does nothing and leaves the page showing.
        observe(viewModel.isUserLoggedIn()) {
            if (it) {
                viewModel.onAcceptCLicked()
            }
        }
    }

    override fun doBindings(
        binding: FragmentOnboardingAdPageBinding,
        savedInstanceState: Bundle?
    ) {
        super.doBindings(binding, savedInstanceState)
        adaptToSystemBars(binding)
    }

    private fun adaptToSystemBars(binding: FragmentOnboardingAdPageBinding) {
        // Example: with a 63 px status bar and a 42 px navigation bar, the root gets topMargin 63
        // and bottomMargin 42. Left and right margins stay as they were.
        binding.root.getInsets(false) { viewInsets ->
            with(binding.root) {
                // updateLayoutParams casts the root's layout params to MarginLayoutParams, so the
                // root's parent must supply that type or the cast throws.
                updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    // Don't draw the layout behind system bars. Just take up the space above / below.
                    topMargin = viewInsets.systemBarsInsets.top
                    bottomMargin = viewInsets.systemBarsInsets.bottom
                }
            }
        }
    }
}
