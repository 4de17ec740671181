/*
 * Drives the location page of the "For Me" feed personalization: the user searches locations,
 * selects some of them, and the location settings are marked configured or not. A search query in
 * `searchQuery` feeds `selectableSearches`, which asks `locationUseCase` for matching locations on
 * each new query. Each successful result refreshes `selectedItems` and `selectedCount`. Those two
 * fields decide whether more locations may be selected and which feed entries are deleted when
 * content is shown. The configured and visibility flags are written through
 * `forMeSettingsConfiguredUseCase` in coroutines on `viewModelScope`, and `isConfigured` reads the
 * configured flag back.
 */
package com.obrarix.wrapper.presentation.feed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.obrarix.interactor.usecases.feed.items.ForMeSettingsConfiguredUseCase
import com.obrarix.interactor.usecases.feed.items.LocationUseCase
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.BasicForMeItem
import com.obrarix.wrapper.entities.feed.ForMeType
import com.obrarix.wrapper.entities.feed.search.FeedCityLocation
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

class ForMeLocationViewModel : ForMeSearchViewModel() {

    private val locationUseCase: LocationUseCase by inject(LocationUseCase::class.java)
    private val forMeSettingsConfiguredUseCase: ForMeSettingsConfiguredUseCase by inject(ForMeSettingsConfiguredUseCase::class.java)

    override val forMeType: ForMeType = ForMeType.LOCATION
    override val title = R.string.feed_for_me_location
    override val description = R.string.feed_for_me_location_description
    override var selectedCount = MutableLiveData(0)
        protected set
    override val searchHint = R.string.feed_for_me_district_placeholder

    /**
     * Reports false until the use case emits. It is shared only while collected, and repeated
     * equal values are dropped.
     */
    override val isConfigured: StateFlow<Boolean> =
        forMeSettingsConfiguredUseCase.isForMeLocationConfigured().distinctUntilChanged()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)
    /**
     * The same literal is the fallback for a null query in `selectableSearches`, so a null query
     * and the initial state run the same lookup.
     */
    override val searchQuery = MutableLiveData<String?>("INVALID_NAME")
    override val selectedItems = MutableLiveData<List<FeedCityLocation>>()

    /**
     * A null request term is sent to the use case as "0".
     */
    override fun getTeaserContent(requestTerm: String?): Flow<AppResult<BasicForMeItem>> =
        locationUseCase.getRecommendedNews(requestTerm ?: "0")

    override val proposalSearches = locationUseCase.getLocationProposal().asLiveData()

    override val selectableSearches =
        searchQuery.asFlow().transformLatest {
            emitAll(
                locationUseCase.getLocationsByNameAndSelected(it ?: "INVALID_NAME")
            )
        }
            .onEach {
                if (it is AppResult.Success) {
                    selectedItems.value = it.value.filter { searchForMe -> searchForMe.isSelected }
                    // Gates `canSelectedSearchesBeUpdated`: two selected gives 2 < 3 and allows
                    // more, while three selected blocks further selection.
                    selectedCount.value = selectedItems.value?.count() ?: LOCATION_MAX_SELECTED_COUNT
                }
            }
            .asLiveData()

    override val showSearchNotFoundMessage: Boolean
        get() = true

    override fun updateSearchValue(searchForMe: SearchForMe) {
        viewModelScope.launch {
            val locationItem = searchForMe as? FeedCityLocation ?: return@launch
            locationUseCase.setLocationSelected(locationItem)
            // Reads the count produced by the latest search emission. Reaching zero selections
            // resets the configured flag so settings are shown again.
            if (selectedCount.value == 0) {
                setConfigured(false)
            }
        }
    }

    override fun canSelectedSearchesBeUpdated(): Boolean {
        // A null count is treated as the maximum, which blocks selection.
        return (selectedCount.value ?: LOCATION_MAX_SELECTED_COUNT) < LOCATION_MAX_SELECTED_COUNT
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
            // Deletes feed data for each selected item's `requestId`, or nothing if there is no
            // selection. This happens before the base class shows content and the page is marked
            // configured.
            locationUseCase.deleteFeedInRange(selectedItems.value?.map { it.requestId.toString() } ?: listOf())
            super.onShowFeedContent()
            setConfigured(true)
        }
    }

    private fun setConfigured(isConfigured: Boolean) {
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
        trackingUseCase.logTrackEvent(TrackingEvent.PersonalizationActiveBox(ForMeType.LOCATION))
    }

    override fun trackPersonalizationHiddenBox() {
        trackingUseCase.logTrackEvent(TrackingEvent.PersonalizationHiddenBox(ForMeType.LOCATION))
    }

    companion object {
        /**
         * Upper bound on selected locations. It is also the fallback value wherever the count is
         * null.
         */
        private const val LOCATION_MAX_SELECTED_COUNT = 3
    }
}
