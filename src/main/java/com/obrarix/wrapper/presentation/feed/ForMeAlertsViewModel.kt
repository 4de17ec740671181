/*
 * Drives the alerts variant of the searchable personalization box, where the user picks up to
 * three locations. A search query LiveData feeds the alerts use case, restarting on each new
 * query. Every successful result updates selectedItems and selectedCount, which in turn decide
 * whether more locations can be picked. Configured and visibility flags are persisted through the
 * settings use case, each write in its own viewModelScope coroutine, and isConfigured reads the
 * configured flag back.
 */
package com.obrarix.wrapper.presentation.feed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.obrarix.interactor.usecases.feed.items.AlertsUseCase
import com.obrarix.interactor.usecases.feed.items.ForMeSettingsConfiguredUseCase
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.BasicForMeItem
import com.obrarix.wrapper.entities.feed.ForMeType
import com.obrarix.wrapper.entities.feed.search.FeedLocation
import com.obrarix.wrapper.entities.feed.search.SearchForMe
import com.obrarix.wrapper.entities.tracking.TrackingEvent
import com.obrarix.wrapper.presentation.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject

class ForMeAlertsViewModel : ForMeSearchViewModel() {
    companion object {
        /**
         * Upper limit of selected locations and also the fallback when the count is null, so an
         * unknown count blocks further selection.
         */
        private const val ALERTS_MAX_SELECTED_COUNT = 3
    }

    private val alertsUseCase: AlertsUseCase by inject(AlertsUseCase::class.java)
    private val forMeSettingsConfiguredUseCase by inject(ForMeSettingsConfiguredUseCase::class.java)

    /**
     * Starts at the limit, so nothing can be selected until the first successful search result
     * sets the real count.
     */
    override var selectedCount: MutableLiveData<Int> = MutableLiveData(ALERTS_MAX_SELECTED_COUNT)
        protected set
    override val forMeType: ForMeType = ForMeType.ALERTS
    override val title: Int = R.string.feed_for_me_alerts
    override val description: Int = R.string.feed_for_me_alerts_description
    override val searchHint: Int = R.string.feed_for_me_district_placeholder
    override val showSearchEditBox: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Starts as false, drops repeated values and collects upstream only while observed.
     */
    override val isConfigured: StateFlow<Boolean> =
        forMeSettingsConfiguredUseCase.isForMeAlertsConfigured().distinctUntilChanged()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * A null query is also replaced by this same string before reaching the use case.
     */
    override val searchQuery = MutableLiveData<String?>("INVALID_NAME")
    override val selectedItems = MutableLiveData<List<FeedLocation>>()

    override val selectableSearches =
        searchQuery.asFlow()
            .transformLatest {
                // transformLatest cancels the previous query's flow, so only results for the
                // latest query are emitted.
                emitAll(alertsUseCase.getAlertsByNameAndSelected(it ?: "INVALID_NAME"))
            }
            .onEach {
                if (it is AppResult.Success) {
                    selectedItems.value = it.value.filter { item -> item.isSelected }
                    // For example, two selected items give a count of 2, which still allows one
                    // more selection.
                    selectedCount.value = selectedItems.value?.size ?: ALERTS_MAX_SELECTED_COUNT
                }
            }
            .asLiveData()

    override val proposalSearches = alertsUseCase.getAlertsProposal().asLiveData()

    override fun getTeaserContent(requestTerm: String?): Flow<AppResult<BasicForMeItem>> {
        return alertsUseCase.getRecommendedNews(requestTerm.orEmpty())
    }

    override fun updateSearchValue(searchForMe: SearchForMe) {
        viewModelScope.launch {
            (searchForMe as? FeedLocation)?.also { alertsUseCase.setAlertsSelected(it) }
        }
    }

    override fun canSelectedSearchesBeUpdated(): Boolean {
        // A count of 2 gives 2 < 3, true; a count of 3 or null gives false.
        return (selectedCount.value ?: ALERTS_MAX_SELECTED_COUNT) < ALERTS_MAX_SELECTED_COUNT
    }

    override fun onHideFeedItem() {
        setVisibility(isVisible = false)
    }

    override fun onRedoFeedItem() {
        setVisibility(isVisible = true)
    }

    override fun showSettings() {
        setConfigured(false)
    }

    override fun onShowFeedContent() {
        viewModelScope.launch {
            // Runs inside the coroutine before super.onShowFeedContent and the configured write,
            // using only the names of the selected locations, or an empty list when none are set.
            alertsUseCase.deleteFeedInRange(selectedItems.value?.map { it.name } ?: listOf())
            super.onShowFeedContent()
            setConfigured(true)
        }
    }

    /**
     * Launches a separate coroutine, so callers do not wait for the write to finish.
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

    override fun trackPersonalizationActiveBox() {
        trackingUseCase.logTrackEvent(TrackingEvent.PersonalizationActiveBox(ForMeType.ALERTS))
    }

    override fun trackPersonalizationHiddenBox() {
        trackingUseCase.logTrackEvent(TrackingEvent.PersonalizationHiddenBox(ForMeType.ALERTS))
    }
}
