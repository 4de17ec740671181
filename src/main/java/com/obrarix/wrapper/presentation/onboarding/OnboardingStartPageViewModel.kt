/*
 * Backs the first onboarding page: its single action moves on to the ad onboarding screen by
 * firing that target on the navigation command.
 */
package com.obrarix.wrapper.presentation.onboarding

import androidx.lifecycle.ViewModel
import com.obrarix.wrapper.entities.navigation.NavigationTarget
import com.obrarix.wrapper.presentation.NavigationCommand
import com.obrarix.wrapper.presentation.command.Command
import com.obrarix.wrapper.presentation.command.createCommand

class OnboardingStartPageViewModel : ViewModel(), NavigationCommand {
    override val navigationCommand: Command<NavigationTarget> = createCommand(this)

    fun onNextClicked() {
        navigationCommand.fire(NavigationTarget.OnboardingAdScreen)
    }
}
