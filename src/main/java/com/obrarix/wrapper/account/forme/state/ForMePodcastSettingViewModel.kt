/*
 * Exposes the For Me podcast visibility setting as a StateFlow and lets the screen turn it on,
 * both through one use case.
 */
package com.obrarix.wrapper.account.forme.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrarix.interactor.usecases.feed.items.ForMeSettingsVisibilityUseCase
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ForMePodcastSettingViewModel(
    private val forMeSettingsVisibilityUseCase: ForMeSettingsVisibilityUseCase,
) : ViewModel() {

    /**
     * Upstream is collected only while subscribed; readers see false until its first value
     * arrives.
     */
    val isForMePodcastVisible: StateFlow<Boolean> =
        forMeSettingsVisibilityUseCase.isForMePodcastsVisible()
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = false
            )


    /**
     * Only ever sets visibility to true, launched in viewModelScope, so clearing the ViewModel
     * cancels a pending write.
     */
    fun setItemVisible() {
        viewModelScope.launch {
            forMeSettingsVisibilityUseCase.setForMePodcastVisibility(true)
        }
    }
}
