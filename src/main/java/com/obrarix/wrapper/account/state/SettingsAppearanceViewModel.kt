/*
 * Lets the user choose the app's appearance and applies it. Each click handler first fires the
 * radio-button command with its value, then launches a coroutine that saves the choice through the
 * use case and only afterwards sets AppCompat's default night mode. The stored choice is read back
 * as a StateFlow that is null until the use case's flow emits. trackScreen logs a Settings screen
 * view and does not touch the appearance state.
 */
package com.obrarix.wrapper.account.state

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrarix.interactor.usecases.settings.AppAppearanceUseCase
import com.obrarix.interactor.usecases.tracking.TrackingUseCase
import com.obrarix.wrapper.common.command.Command
import com.obrarix.wrapper.common.command.createCommand
import com.obrarix.wrapper.entities.settings.AppAppearance
import com.obrarix.wrapper.entities.tracking.ScreenTracking
import com.obrarix.wrapper.entities.tracking.TrackingEvent
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SettingsAppearanceViewModel(
    private val appAppearanceUseCase: AppAppearanceUseCase,
    private val trackingUseCase: TrackingUseCase,
) : ViewModel() {
    val changeRadioButtonCommand: Command<AppAppearance> = createCommand()

    /**
     * Null means nothing has been loaded yet. WhileSubscribed() with no timeout stops the upstream
     * flow as soon as the last collector leaves.
     */
    val getAppAppearance: StateFlow<AppAppearance?> =
        appAppearanceUseCase
            .getAppAppearance()
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(),
                null,
            )

    private fun setAppAppearance(appAppearance: AppAppearance) {
        viewModelScope.launch {
            // The save runs before the mode is applied, so if saving throws, setSystemAppearance
            // is skipped and the night mode stays unchanged.
            appAppearanceUseCase.saveAppAppearance(appAppearance)
            setSystemAppearance(appAppearance)
        }
    }

    fun onSystemClicked() {
        // The command fires synchronously, before the asynchronous save, so the radio buttons
        // update even while the save is still running.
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
        val mode =
            when (appAppearance) {
                AppAppearance.SYSTEM -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                AppAppearance.DARK -> AppCompatDelegate.MODE_NIGHT_YES
                AppAppearance.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
            }
        // The default night mode applies across the app's AppCompat activities, not only this
        // screen.
        AppCompatDelegate.setDefaultNightMode(mode)
    }

    fun trackScreen() {
        trackingUseCase.logTrackEvent(
            TrackingEvent.ScreenView(ScreenTracking.Settings),
        )
    }
}
