/*
 * Backs a push-notification settings screen. The tenant-config flags decide which optional
 * switches are shown, and the StateFlows mirror the stored push preferences and the user's
 * selected locations, clubs and topics. Each setter launches a coroutine on viewModelScope that
 * saves the switch through the push settings use case. The location, club and topic setters then
 * subscribe or unsubscribe the selection's push topics, and every setter except the topic one logs
 * a PushSwitchChanged tracking event. The selection flows are read through their current value,
 * which stays null until a subscriber has collected them.
 */
package com.obrarix.wrapper.account.state

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrarix.interactor.usecases.feed.items.FootballClubsUseCase
import com.obrarix.interactor.usecases.feed.items.LocationUseCase
import com.obrarix.interactor.usecases.feed.items.TopicsUseCase
import com.obrarix.interactor.usecases.settings.PushSettingsUseCase
import com.obrarix.interactor.usecases.tracking.TrackingUseCase
import com.obrarix.wrapper.common.helper.NotificationHelper
import com.obrarix.wrapper.entities.config.TenantConfig
import com.obrarix.wrapper.entities.extensions.citiesForTracking
import com.obrarix.wrapper.entities.tracking.PushSwitchType
import com.obrarix.wrapper.entities.tracking.TrackingEvent
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Only pushSettingsUseCase and trackingUseCase are kept as properties; the other constructor
 * parameters are used just while the properties below are initialised.
 */
class SettingsPushesViewModel(
    private val pushSettingsUseCase: PushSettingsUseCase,
    private val trackingUseCase: TrackingUseCase,
    locationUseCase: LocationUseCase,
    clubsUseCase: FootballClubsUseCase,
    topicsUseCase: TopicsUseCase,
    tenantConfig: TenantConfig
) : ViewModel() {

    /**
     * Each show flag is computed by a single call when the view model is constructed.
     */
    val showImportantNewsSwitch = tenantConfig.showImportantNewsSwitch()

    val showMyLocationSwitch = tenantConfig.showMyLocationSwitch()

    val showMyClubSwitch = tenantConfig.showMyClubSwitch()

    val showMyTopicsSwitch = tenantConfig.showMyTopicsSwitch()

    /**
     * Starts as false, and no code in this class writes to it.
     */
    val isSystemNotificationEnabled = MutableLiveData<Boolean>(false)

    /**
     * With WhileSubscribed the upstream query runs only while something collects this flow, and
     * its value starts as null, so setters called before any collection see no selection.
     */
    val selectedLocation =
        locationUseCase
            .getLocationsByNameAndSelected("INVALID_NAME")
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * A null here means the stored preference has not been emitted yet, which lets the UI tell
     * "unknown" apart from false.
     */
    val isCityPushesEnabled =
        pushSettingsUseCase
            .isCityPushesEnabled()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    val selectedClubs =
        clubsUseCase
            .getClubsByNameAndSelected("INVALID_NAME")
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    val selectedTopics =
        topicsUseCase
            .getTopicsByNameAndSelected("INVALID_NAME")
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    val isClubsPushesEnabled =
        pushSettingsUseCase
            .isClubPushesEnabled()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    val isTopicsPushesEnabled =
        pushSettingsUseCase
            .isTopicsPushesEnabled()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    val isBreakingNewsPushEnabled =
        pushSettingsUseCase
            .isBreakingNewsPushEnabled()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    val isImportantNewsPushEnabled =
        pushSettingsUseCase
            .isImportantNewsPushEnabled()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    val isMarketingNewsPushEnabled =
        pushSettingsUseCase
            .isMarketingNewsPushEnabled()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    val isRecommendationsPushEnabled =
        pushSettingsUseCase
            .isRecommendationsPushEnabled()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    fun navigateToSystemPushSettings(context: Context) {
        NotificationHelper.showAndroidNotificationSettings(context)
    }

    /**
     * The preference is saved before the topic list is built, and the list comes from the
     * selection snapshot held at that moment.
     */
    fun setCityEnable(isCityPushEnabled: Boolean) {
        viewModelScope.launch {
            pushSettingsUseCase.setCityPushes(isCityPushEnabled)

            // mapNotNull drops locations without a pushTopicId, so three selected locations where
            // one has a null id give two topic subscriptions.
            val topicIds =
                selectedLocation.value?.value?.mapNotNull {
                    it.pushTopicId
                }
            // This is null when no selection has loaded, and it is passed to tracking unchanged.
            val cities = selectedLocation.value?.value?.citiesForTracking
            handlePushSubscription(topicIds, isCityPushEnabled)
            trackLocationEvent(isCityPushEnabled, cities)
        }
    }

    fun setClubEnable(isClubPushEnabled: Boolean) {
        viewModelScope.launch {
            pushSettingsUseCase.setClubsPushes(isClubPushEnabled)

            val topicIds =
                selectedClubs.value?.value?.mapNotNull { club ->
                    club.pushTopicId
                }
            // joinToString uses its default ", " separator, so clubs with ids 4 and 9 give "4, 9",
            // and an empty selection gives "" rather than null.
            val clubIds = selectedClubs.value?.value?.joinToString { it.id.toString() }
            handlePushSubscription(topicIds, isClubPushEnabled)
            trackClubEvent(isClubPushEnabled, clubIds)
        }
    }

    fun setTopicsEnable(isTopicsPushEnabled: Boolean) {
        viewModelScope.launch {
            pushSettingsUseCase.setTopicsPushes(isTopicsPushEnabled)

            // Topics are keyed by name through map, so every selected topic contributes an entry.
            // Unlike the location and club setters, this setter logs no tracking event.
            val topicIds =
                selectedTopics.value?.value?.map {
                    it.name
                }
            handlePushSubscription(topicIds, isTopicsPushEnabled)
        }
    }

    fun setBreakingNewsPush(isBreakingNewsPushEnabled: Boolean) {
        viewModelScope.launch {
            pushSettingsUseCase.setBreakingNewsPush(isBreakingNewsPushEnabled)
        }
        // The event is logged right after the write is launched, without waiting for it to finish,
        // so it is recorded even if the save later throws inside the coroutine.
        trackBreakingNewsEvent(isBreakingNewsPushEnabled)
    }

    fun setImportantNewsPush(isImportantNewsPushEnabled: Boolean) {
        viewModelScope.launch {
            pushSettingsUseCase.setImportantNewsPush(isImportantNewsPushEnabled)
        }
        trackImportantNewsEvent(isImportantNewsPushEnabled)
    }

    fun setMarketingNewsPush(isMarketingNewsPushEnabled: Boolean) {
        viewModelScope.launch {
            pushSettingsUseCase.setMarketingNewsPush(isMarketingNewsPushEnabled)
        }
        trackMarketingEvent(isMarketingNewsPushEnabled)
    }

    fun setRecommendationsPush(isRecommendationsPushEnabled: Boolean) {
        viewModelScope.launch {
            pushSettingsUseCase.setRecommendationsPush(isRecommendationsPushEnabled)
        }
        trackRecommendationsEvent(isRecommendationsPushEnabled)
    }

    /**
     * The flag decides between subscribe and unsubscribe, whichever switch called this method. A
     * null or empty list makes no use-case call.
     */
    private suspend fun handlePushSubscription(
        topicIds: List<String>?,
        isCityPushEnabled: Boolean
    ) {
        if (!topicIds.isNullOrEmpty()) {
            if (isCityPushEnabled) {
                pushSettingsUseCase.subscribeToTopics(topicIds)
            } else {
                pushSettingsUseCase.unsubscribeToTopics(topicIds)
            }
        }
    }

    /**
     * Sends the location switch state along with the cities string as the event's detail value.
     */
    private fun trackLocationEvent(
        isEnabled: Boolean,
        cities: String?,
    ) {
        trackingUseCase.logTrackEvent(
            TrackingEvent.PushSwitchChanged(
                PushSwitchType.LOC,
                cities,
                isEnabled,
            )
        )
    }

    /**
     * Sends the club switch state with the comma-joined club ids as its detail value.
     */
    private fun trackClubEvent(
        isEnabled: Boolean,
        clubs: String?
    ) {
        trackingUseCase.logTrackEvent(
            TrackingEvent.PushSwitchChanged(
                PushSwitchType.CLUB,
                clubs,
                isEnabled
            )
        )
    }

    /**
     * The news and recommendation switches have no selection, so their events carry null as the
     * detail value.
     */
    private fun trackBreakingNewsEvent(isEnabled: Boolean) {
        trackingUseCase.logTrackEvent(
            TrackingEvent.PushSwitchChanged(
                PushSwitchType.BREAKING,
                null,
                isEnabled
            )
        )
    }

    private fun trackMarketingEvent(isEnabled: Boolean) {
        trackingUseCase.logTrackEvent(
            TrackingEvent.PushSwitchChanged(
                PushSwitchType.MARKETING,
                null,
                isEnabled
            )
        )
    }

    private fun trackImportantNewsEvent(isEnabled: Boolean) {
        trackingUseCase.logTrackEvent(
            TrackingEvent.PushSwitchChanged(
                PushSwitchType.IMPORTANT,
                null,
                isEnabled
            )
        )
    }

    private fun trackRecommendationsEvent(isEnabled: Boolean) {
        trackingUseCase.logTrackEvent(
            TrackingEvent.PushSwitchChanged(
                PushSwitchType.RECOMMENDATIONS,
                null,
                isEnabled
            )
        )
    }
}
