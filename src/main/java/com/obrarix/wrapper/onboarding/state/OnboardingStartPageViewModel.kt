/*
 * Holds the onboarding start page's only action: the next click fires navigation to the onboarding
 * ad screen on navigationCommand.
 */
package com.obrarix.wrapper.onboarding.state

import androidx.lifecycle.ViewModel
import com.obrarix.wrapper.common.command.NavigationCommand
import com.obrarix.wrapper.common.command.createCommand
import com.obrarix.wrapper.entities.navigation.NavigationTarget

class OnboardingStartPageViewModel : ViewModel(), NavigationCommand {
    override val navigationCommand = createCommand<NavigationTarget>()

    fun onNextClicked() {
        navigationCommand.fire(NavigationTarget.OnboardingAdScreen)
    }
}
