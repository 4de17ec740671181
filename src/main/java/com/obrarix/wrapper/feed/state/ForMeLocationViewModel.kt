/*
 * Runs the location part of a personalized feed box. A search query drives a stream of matching
 * locations, and each successful result refreshes the selected items and their count. Picking a
 * location writes through the location use case, and the stream is expected to re-emit with the
 * new selection. The configured and visibility flags are saved through the settings use case in
 * fire-and-forget coroutines.
 */
package com.obrarix.wrapper.feed.state

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.obrarix.interactor.usecases.feed.items.ForMeSettingsConfiguredUseCase
import com.obrarix.interactor.usecases.feed.items.LocationUseCase
import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.BasicForMeItem
import com.obrarix.wrapper.entities.feed.ForMeType
import com.obrarix.wrapper.entities.feed.search.FeedCityLocation
import com.obrarix.wrapper.entities.feed.search.SearchForMe
import com.obrarix.wrapper.entities.tracking.TrackingEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject

class ForMeLocationViewModel : ForMeSearchViewModel() {

    companion object {
        /**
         * Cap on selected locations, checked by canSelectedSearchesBeUpdated, and also the count
         * used when no selection list is set.
         */
        private const val LOCATION_MAX_SELECTED_COUNT = 3
    }

    private val locationUseCase: LocationUseCase by inject(LocationUseCase::class.java)
    private val forMeSettingsConfiguredUseCase: ForMeSettingsConfiguredUseCase by inject(
        ForMeSettingsConfiguredUseCase::class.java
    )

    override val forMeType: ForMeType = ForMeType.LOCATION
    override val title: Int = R.string.feed_for_me_location
    override val description: Int = R.string.feed_for_me_location_description
    override val selectedCount: MutableStateFlow<Int> = MutableStateFlow(0)
    override val searchHint: Int = R.string.feed_for_me_district_placeholder
    /**
     * Reads false until the first stored value arrives, collects only while observed, and skips
     * repeated equal values.
     */
    override val isConfigured = forMeSettingsConfiguredUseCase.isForMeLocationConfigured()
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)
    override val searchQuery: MutableStateFlow<String> = MutableStateFlow(
        "INVALID_NAME1"
    )
    override val selectedItems: MutableLiveData<List<FeedCityLocation>> = MutableLiveData()
    override val proposalSearches = locationUseCase.getLocationProposal().asLiveData()
    /**
     * Each new query cancels the lookup for the previous one. Only successful results update the
     * selection, so a failure keeps the last one. For example, if three of five results are
     * selected, the count becomes 3 and further selection is blocked.
     */
    override val selectableSearches = searchQuery.flatMapLatest { searchQuery ->
        locationUseCase.getLocationsByNameAndSelected(searchQuery)
    }.onEach { locations ->
        if (locations is AppResult.Success) {
            selectedItems.value = locations.value.filter {
                it.isSelected
            }
            selectedCount.value = selectedItems.value?.size ?: LOCATION_MAX_SELECTED_COUNT
        }
    }.asLiveData()
    override val showSearchNotFoundMessage: Boolean = true

    override fun getTeaserContent(requestTerm: String?): Flow<AppResult<out BasicForMeItem>> {
        // A null term is sent as "0".
        return locationUseCase.getRecommendedNews(requestTerm ?: "0")
    }

    override fun updateSearchValue(searchForMe: SearchForMe) {
        viewModelScope.launch {
            // Items of any other search type are ignored.
            if (searchForMe !is FeedCityLocation) return@launch
            locationUseCase.setLocationSelected(searchForMe)
            // The count here is the one last emitted by the stream, and when it is zero the box is
            // marked unconfigured.
            if (selectedCount.value == 0) {
                setConfigured(false)
            }
        }
    }

    override fun canSelectedSearchesBeUpdated(): Boolean {
        // With 2 selected, 2 < 3 allows one more pick; with 3 selected, no more are allowed.
        return selectedCount.value < LOCATION_MAX_SELECTED_COUNT
    }

    override fun onHideFeedItem() {
        setVisibility(false)
    }

    override fun onRedoFeedItem() {
        setVisibility(true)
    }

    override fun showSettings() {
        setConfigured(false)
    }

    override fun onShowFeedContent() {
        viewModelScope.launch {
            // Passes the request ids of the current selection, or an empty list when none is set.
            locationUseCase.deleteFeedInRange(selectedItems.value?.map {
                it.requestId.toString()
            } ?: emptyList())
            // The configured flag is set only after the deletion and the parent's handling finish,
            // though its write runs in a separate coroutine.
            super.onShowFeedContent()
            setConfigured(true)
        }
    }

    internal fun setConfigured(isConfigured: Boolean) {
        viewModelScope.launch {
            forMeSettingsConfiguredUseCase.setForMeLocationConfigured(isConfigured)
        }
    }

    private fun setVisibility(isVisible: Boolean) {
        viewModelScope.launch {
            forMeSettingsConfiguredUseCase.setForMeLocationVisibility(isVisible)
        }
    }

    override fun trackPersonalizationActiveBox() {
        // Tracking events are tagged with the location type.
        trackingUseCase.logTrackEvent(TrackingEvent.PersonalizationActiveBox(ForMeType.LOCATION))
    }

    override fun trackPersonalizationHiddenBox() {
        trackingUseCase.logTrackEvent(TrackingEvent.PersonalizationHiddenBox(ForMeType.LOCATION))
    }
}
