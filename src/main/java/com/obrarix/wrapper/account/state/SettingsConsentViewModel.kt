/*
 * Backs the consent settings screen. areAllAllowed combines one use-case flow per ConsentType
 * entry into a single master-switch value, and allSwitchChanged writes the master toggle back to
 * every type. Because each write updates the stored consents, the combined flow then emits the new
 * overall state. The privacy page opens through the navigation command.
 */
package com.obrarix.wrapper.account.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrarix.interactor.usecases.consent.ConsentUseCase
import com.obrarix.wrapper.common.command.Command
import com.obrarix.wrapper.common.command.NavigationCommand
import com.obrarix.wrapper.common.command.createCommand
import com.obrarix.wrapper.entities.consent.ConsentType
import com.obrarix.wrapper.entities.navigation.NavigationTarget
import com.obrarix.wrapper.entities.tracking.ScreenTracking
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SettingsConsentViewModel(
    private val consentUseCase: ConsentUseCase,
) : ViewModel(),
    NavigationCommand {
    override val navigationCommand: Command<NavigationTarget> = createCommand()

    // True only while every consent type is given
    val areAllAllowed: StateFlow<Boolean> =
        combine(
            ConsentType.entries.map { isConsentGiven(it) },
        ) { it.all { b -> b } }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(STOP_TIMEOUT), false)

    /**
     * The title is passed positionally, and the web view is opened with JavaScript enabled and
     * DataPrivacy screen tracking.
     */
    fun navigateToDataPrivacy(title: String) {
        navigationCommand.fire(
            NavigationTarget.WebViewScreen(
                url = "https://www.newsapp.example/app/datenschutz/?layoutmode=newsapp",
                title,
                javaScriptEnabled = true,
                ScreenTracking.DataPrivacy,
            ),
        )
    }

    fun allSwitchChanged(isChecked: Boolean) {
        // Each type is saved in its own coroutine with no ordering between them, so areAllAllowed
        // may emit intermediate values before settling.
        ConsentType.entries.forEach {
            setConsent(it, isChecked)
        }
    }

    fun setConsent(
        consentType: ConsentType,
        isConsentGiven: Boolean,
    ) {
        // The write is cancelled if viewModelScope is cleared before it finishes.
        viewModelScope.launch {
            consentUseCase.setConsent(consentType, isConsentGiven)
        }
    }

    /**
     * Returns the use case's flow directly, and areAllAllowed calls it once per type when the
     * ViewModel is built.
     */
    fun isConsentGiven(consentType: ConsentType) = consentUseCase.isConsentGiven(consentType)

    companion object {
        // Keeps the combined upstream alive for 5000 ms after the last collector leaves, so a
        // collector that returns within that time reuses it without restarting.
        private const val STOP_TIMEOUT = 5000L
    }
}
