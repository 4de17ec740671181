/*
 * Shows the onboarding start page, bound through the shared base class with the same layout setup
 * as the ad page. After bindings, the root's top and bottom margins follow the system bar insets.
 * Once the view exists, the fourth bullet and its image are hidden when that bullet's text
 * resource is blank. Unlike the ad page, it does not watch login state.
 */
package com.obrarix.wrapper.onboarding

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.obrarix.wrapper.common.BaseFragment
import com.obrarix.wrapper.common.BottomNavBarConfig
import com.obrarix.wrapper.common.ToolbarConfig
import com.obrarix.wrapper.common.extensions.getInsets
import com.obrarix.wrapper.onboarding.databinding.FragmentOnboardingStartPageBinding
import com.obrarix.wrapper.onboarding.state.OnboardingStartPageViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class OnboardingStartPageFragment :
    BaseFragment.Xml<OnboardingStartPageViewModel, FragmentOnboardingStartPageBinding>() {

    override val viewModel: OnboardingStartPageViewModel by viewModel()
    override val layoutId = R.layout.fragment_onboarding_start_page
    override val viewModelResId = BR.viewModel
    override val bottomNavBarConfig = BottomNavBarConfig(true, false)
    override val toolbarConfig = ToolbarConfig(false)

    override fun doBindings(
        binding: FragmentOnboardingStartPageBinding,
        savedInstanceState: Bundle?
    ) {
        super.doBindings(binding, savedInstanceState)
        adaptToSystemBars(binding)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hide the 4th bullet point when its text is blank.
        val bulletPoint4String = getString(com.obrarix.wrapper.common.R.string.welcome_bullet_point_4)
        // isBlank is true for an empty string and for whitespace only, so a text of "  " hides the
        // bullet just as "" does. Setting isVisible to false makes both views GONE, which frees
        // their space. The code never sets them visible, so otherwise the layout's own visibility
        // applies.
        if (bulletPoint4String.isBlank()) {
            binding.bullet4.isVisible = false
            binding.bullet4Image.isVisible = false
        }
    }

    private fun adaptToSystemBars(binding: FragmentOnboardingStartPageBinding) {
        // Same inset handling as the ad page: a 63 px top bar and a 42 px bottom bar give margins
        // of 63 and 42. The cast to MarginLayoutParams needs a parent that supplies that type.
        binding.root.getInsets(false) { viewInsets ->
            with(binding.root) {
                updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    // Don't draw the layout behind system bars. Just take up the space above / below.
                    topMargin = viewInsets.systemBarsInsets.top
                    bottomMargin = viewInsets.systemBarsInsets.bottom
                }
            }
        }
    }
}
