/*
 * Backs a settings screen for the For Me sections. Tenant config seeds fixed flags for which
 * sections are enabled, and the use case supplies flows for availability and per-section
 * visibility, which the screen observes as StateFlows. Each setState method logs an active or
 * hidden tracking event, then writes the new visibility through the use case in viewModelScope.
 * The setters keep no local copy, so a shown toggle changes only when the use case's flow emits.
 * Navigation requests go out as one-shot targets on navigationCommand.
 */
package com.obrarix.wrapper.account.forme.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrarix.interactor.usecases.feed.items.ForMeSettingsVisibilityUseCase
import com.obrarix.interactor.usecases.tracking.TrackingUseCase
import com.obrarix.wrapper.common.command.Command
import com.obrarix.wrapper.common.command.NavigationCommand
import com.obrarix.wrapper.common.command.createCommand
import com.obrarix.wrapper.entities.config.TenantConfig
import com.obrarix.wrapper.entities.feed.ForMeType
import com.obrarix.wrapper.entities.navigation.NavigationTarget
import com.obrarix.wrapper.entities.tracking.TrackingEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class PersonalizationViewModel(
    private val forMeSettingsVisibilityUseCase: ForMeSettingsVisibilityUseCase,
    private val trackingUseCase: TrackingUseCase,
    tenantConfig: TenantConfig,
) : ViewModel(), NavigationCommand {

    /**
     * Seeded once from tenantConfig. No method in this class writes these MutableStateFlows, so
     * each keeps its config value for the ViewModel's life.
     */
    private val _isForMeActivityTipsEnabled = MutableStateFlow(tenantConfig.isForMeActivityTipEnabled)
    val isForMeActivityTipsEnabled = _isForMeActivityTipsEnabled.asStateFlow()

    private val _isForMeMoviesEnabled = MutableStateFlow(tenantConfig.isForMeMoviesEnabled)
    val isForMeMoviesEnabled = _isForMeMoviesEnabled.asStateFlow()

    private val _isForMePodcastEnabled = MutableStateFlow(tenantConfig.isForMePodCastEnabled)
    val isForMePodcastEnabled = _isForMePodcastEnabled.asStateFlow()

    private val _isForMeAlertsEnabled = MutableStateFlow(tenantConfig.isForMeAlertsEnabled)
    val isForMeAlertsEnabled = _isForMeAlertsEnabled.asStateFlow()

    /**
     * WhileSubscribed runs the upstream only while the UI collects. The false default hides the
     * region option until the first emission.
     */
    val isForMeRegionVisible = forMeSettingsVisibilityUseCase.isForMeRegionAvailable().stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * A plain Boolean read once from config, not a flow, so it never changes after construction.
     */
    val isForMeEventsEnabled = tenantConfig.isForMeEventsEnabled
    val isForMeEventsOptionVisible = forMeSettingsVisibilityUseCase.isForMeEventsAvailable().stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * These four default to true, so the sections show as visible before the use case emits. The
     * availability flows above start false instead.
     */
    val isForMeMoviesVisible = forMeSettingsVisibilityUseCase.isForMeMoviesVisible().stateIn(viewModelScope, SharingStarted.WhileSubscribed(), VISIBLE_INIT_VALUE)
    val isForMeEnjoyVisible = forMeSettingsVisibilityUseCase.isForMeEnjoyVisible().stateIn(viewModelScope, SharingStarted.WhileSubscribed(), VISIBLE_INIT_VALUE)
    val isForMeEventsVisible = forMeSettingsVisibilityUseCase.isForMeEventsVisible().stateIn(viewModelScope, SharingStarted.WhileSubscribed(), VISIBLE_INIT_VALUE)
    val isForMeTripsVisible = forMeSettingsVisibilityUseCase.isForMeTripsVisible().stateIn(viewModelScope, SharingStarted.WhileSubscribed(), VISIBLE_INIT_VALUE)

    override val navigationCommand: Command<NavigationTarget> = createCommand()

    /**
     * Tracking is logged synchronously before the write is launched. The event is therefore
     * recorded even if the write later fails or is cancelled.
     */
    fun setStateForMeMovies(isVisible: Boolean) {
        if (isVisible) {
            trackingUseCase.logTrackEvent(TrackingEvent.PersonalizationActiveBox(ForMeType.MOVIES))
        } else {
            trackingUseCase.logTrackEvent(TrackingEvent.PersonalizationHiddenBox(ForMeType.MOVIES))
        }

        viewModelScope.launch {
            forMeSettingsVisibilityUseCase.setForMeMoviesVisibility(isVisible)
        }
    }

    fun setStateForMeEnjoy(isVisible: Boolean) {
        if (isVisible) {
            trackingUseCase.logTrackEvent(TrackingEvent.PersonalizationActiveBox(ForMeType.ENJOY))
        } else {
            trackingUseCase.logTrackEvent(TrackingEvent.PersonalizationHiddenBox(ForMeType.ENJOY))
        }

        viewModelScope.launch {
            forMeSettingsVisibilityUseCase.setForMeEnjoyVisibility(isVisible)
        }
    }

    fun setStateForMeEvents(isVisible: Boolean) {
        if (isVisible) {
            trackingUseCase.logTrackEvent(TrackingEvent.PersonalizationActiveBox(ForMeType.EVENTS))
        } else {
            trackingUseCase.logTrackEvent(TrackingEvent.PersonalizationHiddenBox(ForMeType.EVENTS))
        }

        viewModelScope.launch {
            forMeSettingsVisibilityUseCase.setForMeEventsVisibility(isVisible)
        }
    }

    /**
     * Tracking events for trips carry ForMeType.ACTIVITY_TIP, while the write goes to the trips
     * visibility.
     */
    fun setStateForMeTrips(isVisible: Boolean) {
        if (isVisible) {
            trackingUseCase.logTrackEvent(TrackingEvent.PersonalizationActiveBox(ForMeType.ACTIVITY_TIP))
        } else {
            trackingUseCase.logTrackEvent(TrackingEvent.PersonalizationHiddenBox(ForMeType.ACTIVITY_TIP))
        }

        // The write runs in viewModelScope, so it is cancelled if the ViewModel is cleared before
        // the write completes.
        viewModelScope.launch {
            forMeSettingsVisibilityUseCase.setForMeTripsVisibility(isVisible)
        }
    }

    /**
     * A single search-settings target serves every ForMeType, and the type passed in travels
     * inside the target.
     */
    fun onNavigateToSearchForMeSettings(forMeType: ForMeType) {
        navigationCommand.fire(NavigationTarget.ForMeSearchSettingScreen(forMeType))
    }

    fun onNavigateToPodcastForMeSettings() {
        navigationCommand.fire(NavigationTarget.ForMePodcastSettingScreen)
    }
}

/**
 * A file-private default shared as the initial value of the four visibility StateFlows.
 */
private const val VISIBLE_INIT_VALUE = true
