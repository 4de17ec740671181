/*
 * Lets the user choose system, light or dark appearance and applies the choice. getAppAppearance
 * gives the screen the stored choice as a StateFlow. Each click handler first fires
 * changeRadioButtonCommand so the radio button updates at once. It then saves the value and
 * applies the matching AppCompat night mode in a coroutine.
 */
package com.obrarix.wrapper.presentation.account

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrarix.interactor.usecases.settings.AppAppearanceUseCase
import com.obrarix.interactor.usecases.tracking.TrackingUseCase
import com.obrarix.wrapper.entities.settings.AppAppearance
import com.obrarix.wrapper.entities.tracking.ScreenTracking
import com.obrarix.wrapper.entities.tracking.TrackingEvent
import com.obrarix.wrapper.presentation.command.Command
import com.obrarix.wrapper.presentation.command.createCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SettingsAppearanceViewModel(
    private val appAppearanceUseCase: AppAppearanceUseCase,
    private val trackingUseCase: TrackingUseCase,
) : ViewModel() {

    private val changeRadioButtonCommand: Command<AppAppearance> = createCommand(this)

    /**
     * Null until the use case's flow emits. With WhileSubscribed, the upstream is collected only
     * while the screen is collecting.
     */
    val getAppAppearance : StateFlow<AppAppearance?> =
        appAppearanceUseCase.getAppAppearance().stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = null
        )

    /**
     * The command itself is private, so observers reach it through this getter.
     */
    fun getChangeRadioButtonCommand(): Command<AppAppearance> {
        return changeRadioButtonCommand
    }

    /**
     * The night mode changes only after saveAppAppearance returns, inside the same coroutine.
     */
    private fun setAppAppearance(appAppearance: AppAppearance) {
        viewModelScope.launch{
            appAppearanceUseCase.saveAppAppearance(appAppearance)
            setSystemAppearance(appAppearance)
        }
    }

    fun onSystemClicked() {
        changeRadioButtonCommand.fire(AppAppearance.SYSTEM)
        setAppAppearance(AppAppearance.SYSTEM)
    }

    fun onLightClicked() {
        changeRadioButtonCommand.fire(AppAppearance.LIGHT)
        setAppAppearance(AppAppearance.LIGHT)
    }

    fun onDarkClicked() {
        changeRadioButtonCommand.fire(AppAppearance.DARK)
        setAppAppearance(AppAppearance.DARK)
    }

    private fun setSystemAppearance(appAppearance: AppAppearance) {
        // The when is exhaustive over AppAppearance, so a new enum value will not compile until it
        // gets a mode here.
        val mode = when (appAppearance) {
            AppAppearance.SYSTEM -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            AppAppearance.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
            AppAppearance.DARK -> AppCompatDelegate.MODE_NIGHT_YES
        }
        AppCompatDelegate.setDefaultNightMode(mode)
    }

    fun trackScreen() {
        trackingUseCase.logTrackEvent(TrackingEvent.ScreenView(ScreenTracking.Settings))
    }

}
