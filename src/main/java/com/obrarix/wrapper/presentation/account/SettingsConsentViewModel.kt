/*
 * Backs a consent settings screen. areAllAllowed combines the consent flow of every ConsentType
 * into one flag, and the switch handlers write changes back through ConsentUseCase in
 * viewModelScope. navigateToDataPrivacy only fires a web view target on the shared navigation
 * command.
 */
package com.obrarix.wrapper.presentation.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obrarix.interactor.usecases.consent.ConsentUseCase
import com.obrarix.wrapper.entities.consent.ConsentType
import com.obrarix.wrapper.entities.navigation.NavigationTarget
import com.obrarix.wrapper.entities.tracking.ScreenTracking
import com.obrarix.wrapper.presentation.NavigationCommand
import com.obrarix.wrapper.presentation.command.createCommand

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SettingsConsentViewModel(
    private val consentUseCase: ConsentUseCase,
) : ViewModel(), NavigationCommand {
    companion object {
        /**
         * Keeps the combined upstream alive for 5 s after the last collector leaves, so a quick
         * resubscribe does not restart it.
         */
        private const val STOP_TIMEOUT = 5000L
    }

    override val navigationCommand = createCommand<NavigationTarget>()

    fun navigateToDataPrivacy(title: String) {
        val link = "https://news.example/info/datenschutz/?layoutmode=newsapp"
        navigationCommand.fire(
            NavigationTarget.WebViewScreen(
                link,
                title,
                true,
                ScreenTracking.DataPrivacy,
            )
        )
    }

    /**
     * True only when every type's flow currently emits true; for example, true and false give
     * false. It holds false until the first combination arrives.
     */
    val areAllAllowed = combine(ConsentType.entries.map { isConsentGiven(it) }) { values ->
        values.all { it }
    }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(STOP_TIMEOUT),
            false
        )

    /**
     * Each type gets its own launched write, so the writes are not ordered relative to each other.
     */
    fun allSwitchChanged(isChecked: Boolean) {
        ConsentType.entries.forEach {
            setConsent(it, isChecked)
        }
    }

    fun setConsent(consentType: ConsentType, isConsentGiven: Boolean) {
        // The caller does not wait for this write. Clearing the ViewModel cancels a write that has
        // not finished.
        viewModelScope.launch {
            consentUseCase.setConsent(consentType, isConsentGiven)
        }
    }

    /**
     * Returns the use case's per-type Flow, which areAllAllowed combines.
     */
    fun isConsentGiven(consentType: ConsentType) = consentUseCase.isConsentGiven(consentType)
}
