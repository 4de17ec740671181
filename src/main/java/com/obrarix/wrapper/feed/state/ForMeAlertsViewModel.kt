/*
 * Backs the alerts variant of the For Me feed section by filling the base search view model's
 * hooks with alert-specific use cases. The search query flows through alertsUseCase into
 * selectableSearches. Each successful result also refreshes selectedItems and selectedCount, which
 * canSelectedSearchesBeUpdated reads to cap the selection at three. Configured and visibility
 * flags are written through ForMeSettingsConfiguredUseCase in coroutines on viewModelScope, and
 * isConfigured reads the configured flag back as state.
 */
package com.obrarix.wrapper.feed.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.obrarix.interactor.usecases.feed.items.AlertsUseCase
import com.obrarix.interactor.usecases.feed.items.ForMeSettingsConfiguredUseCase
import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.BasicForMeItem
import com.obrarix.wrapper.entities.feed.ForMeType
import com.obrarix.wrapper.entities.feed.search.FeedLocation
import com.obrarix.wrapper.entities.feed.search.SearchForMe
import com.obrarix.wrapper.entities.tracking.TrackingEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject

/**
 * Configuration view model: For Me Alerts view.
 */
class ForMeAlertsViewModel : ForMeSearchViewModel() {

    private val alertsUseCase: AlertsUseCase by inject(AlertsUseCase::class.java)
    override val forMeType = ForMeType.ALERTS
    override val title = R.string.feed_for_me_alerts
    override val description = R.string.feed_for_me_alerts_description
    /**
     * Starts at the cap, so canSelectedSearchesBeUpdated returns false until the first successful
     * search result sets the real count.
     */
    override val selectedCount = MutableStateFlow(ALERTS_MAX_SELECTED_COUNT)
    override val searchHint = R.string.feed_for_me_district_placeholder

    /**
     * A null term is sent as an empty string.
     */
    override fun getTeaserContent(requestTerm: String?) = alertsUseCase.getRecommendedNews(requestTerm ?: "")

    override fun updateSearchValue(searchForMe: SearchForMe) {
        // Only FeedLocation values are stored; any other SearchForMe is ignored.
        viewModelScope.launch {
            (searchForMe as? FeedLocation)?.let { alertsUseCase.setAlertsSelected(it) }
        }
    }

    /**
     * With a cap of 3, two selected locations allow another update but three do not.
     */
    override fun canSelectedSearchesBeUpdated() = selectedCount.value < ALERTS_MAX_SELECTED_COUNT

    override fun onHideFeedItem() = setVisibility(false)

    override fun onRedoFeedItem() = setVisibility(true)

    /**
     * Reopens the settings by clearing the configured flag.
     */
    override fun showSettings() = setConfigured(false)

    /**
     * Inside one coroutine, feed entries for the selected names are deleted before the base
     * content is shown and the section is marked configured. With no selection, an empty list is
     * passed.
     */
    override fun onShowFeedContent() {
        viewModelScope.launch {
            alertsUseCase.deleteFeedInRange(selectedItems.value?.map { it.name } ?: emptyList())
            super.onShowFeedContent()
            setConfigured(true)
        }
    }

    private val forMeSettingsConfiguredUseCase: ForMeSettingsConfiguredUseCase by inject(
        ForMeSettingsConfiguredUseCase::class.java
    )

    override val showSearchEditBox = MutableLiveData(false)

    /**
     * Repeated values are dropped, and the upstream is collected only while observed. The value is
     * false until the first emission.
     */
    override val isConfigured = forMeSettingsConfiguredUseCase.isForMeAlertsConfigured()
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    override val searchQuery = MutableStateFlow("INVALID_NAME")

    override val selectedItems = MutableLiveData<List<FeedLocation>>()

    override val proposalSearches = alertsUseCase.getAlertsProposal().asLiveData()

    /**
     * flatMapLatest drops the lookup for an older query once a new query arrives.
     */
    override val selectableSearches = searchQuery
        .flatMapLatest { alertsUseCase.getAlertsByNameAndSelected(it) }
        .onEach {
            // Failed results leave the previous selection and count unchanged.
            if (it is AppResult.Success) {
                selectedItems.value = it.value.filter { location -> location.isSelected }
                selectedCount.value = selectedItems.value?.size ?: ALERTS_MAX_SELECTED_COUNT
            }
        }
        .asLiveData()

    override fun trackPersonalizationActiveBox() =
        trackingUseCase.logTrackEvent(TrackingEvent.PersonalizationActiveBox(ForMeType.ALERTS))

    override fun trackPersonalizationHiddenBox() =
        trackingUseCase.logTrackEvent(TrackingEvent.PersonalizationHiddenBox(ForMeType.ALERTS))

    /**
     * The write runs in its own coroutine, so callers continue before it completes.
     */
    private fun setConfigured(isConfigured: Boolean) {
        viewModelScope.launch {
            forMeSettingsConfiguredUseCase.setForMeAlertsConfigured(isConfigured)
        }
    }

    private fun setVisibility(isVisible: Boolean) {
        viewModelScope.launch {
            forMeSettingsConfiguredUseCase.setForMeAlertsVisibility(isVisible)
        }
    }

    companion object {
        private const val ALERTS_MAX_SELECTED_COUNT = 3
    }
}
