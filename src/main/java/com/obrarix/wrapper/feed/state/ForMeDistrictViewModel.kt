/*
 * Drives the district personalization box by wiring a search query, the selection state and the
 * configured flag to the district use case. Each change to searchQuery restarts the district
 * lookup, and every successful result rewrites selectedItems and selectedCount. selectedCount then
 * limits new picks through canSelectedSearchesBeUpdated. Writes of selection, configuration,
 * visibility and feed cleanup run as coroutines in viewModelScope, so they are cancelled when the
 * ViewModel is cleared.
 */
package com.obrarix.wrapper.feed.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.obrarix.interactor.usecases.feed.items.DistrictUseCase
import com.obrarix.interactor.usecases.feed.items.ForMeSettingsConfiguredUseCase
import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.BasicForMeItem
import com.obrarix.wrapper.entities.feed.ForMeType
import com.obrarix.wrapper.entities.feed.search.FeedDistrictLocation
import com.obrarix.wrapper.entities.feed.search.SearchForMe
import com.obrarix.wrapper.entities.tracking.TrackingEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject

/**
 * ViewModel managing all model-related tasks for the district-specific items
 */
class ForMeDistrictViewModel : ForMeSearchViewModel() {

    companion object {
        /**
         * Upper limit for selected districts, compared against selectedCount before a further
         * selection is allowed.
         */
        private const val DISTRICT_MAX_SELECTED_COUNT = 3
    }

    private val districtUseCase: DistrictUseCase by inject(DistrictUseCase::class.java)
    private val forMeSettingsConfiguredUseCase: ForMeSettingsConfiguredUseCase by inject(ForMeSettingsConfiguredUseCase::class.java)

    override val forMeType: ForMeType = ForMeType.DISTRICT
    override val title: Int = R.string.feed_for_me_district
    override val description: Int = R.string.feed_for_me_district_description

    override val selectedCount = MutableStateFlow(0)
    override val searchHint: Int = R.string.feed_for_me_district_placeholder
    /**
     * Reads false until the use case emits, repeated equal values are dropped, and the upstream
     * flow is collected only while something observes it.
     */
    override val isConfigured: StateFlow<Boolean> =
        forMeSettingsConfiguredUseCase
            .isForMeDistrictConfigured()
            .distinctUntilChanged()
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = false
            )

    override val searchQuery: MutableStateFlow<String> = MutableStateFlow("INVALID_NAME")
    override val selectedItems: MutableLiveData<List<FeedDistrictLocation>> = MutableLiveData()
    override val proposalSearches: LiveData<AppResult<out List<SearchForMe>>> =
        districtUseCase.getDistrictProposal().asLiveData()

    override val selectableSearches: LiveData<AppResult<out List<SearchForMe>>> =
        searchQuery.transformLatest { query ->
            // transform into new flow as soon as the dependent query changes
            emitAll(districtUseCase.getDistrictsByNameAndSelected(query))
        }
            .onEach { result ->
                // additionally handle results, this enables keeping `selectedItems` in sync
                // with new content of selectableSearches
                if (result is AppResult.Success) {
                    // Selection is taken only from the items in the current result, and
                    // non-success results leave both the previous selection and count untouched.
                    selectedItems.value = result.value.filter { it.isSelected }
                    // If selectedItems were null, the count would read as the maximum, which makes
                    // canSelectedSearchesBeUpdated return false.
                    selectedCount.value = selectedItems.value?.size ?: DISTRICT_MAX_SELECTED_COUNT
                }
            }
            .asLiveData()

    /**
     * Hide configuration for empty value
     */
    override val hideForEmptyState: StateFlow<Boolean> = _hideForEmptyState

    override val showSearchNotFoundMessage = true

    override fun getTeaserContent(
        requestTerm: String?
    ): Flow<AppResult<out BasicForMeItem>> {
        // The request term holds two comma-separated parts, for example "12,4" gives indexPath
        // "12" and cellsBeforeIndex "4". "12" gives "12" and an empty second part, and a null term
        // gives two empty strings.
        val indexPaths = requestTerm?.split(",")
        val indexPath = indexPaths?.getOrNull(0) ?: ""
        val cellsBeforeIndex = indexPaths?.getOrNull(1) ?: ""

        return districtUseCase.getDistrictFeed(indexPath, cellsBeforeIndex)
    }

    override fun updateSearchValue(searchForMe: SearchForMe) {
        viewModelScope.launch {
            (searchForMe as? FeedDistrictLocation)?.apply {
                districtUseCase.setDistrictSelected(this)
            }
        }
    }

    override fun canSelectedSearchesBeUpdated(): Boolean {
        // With the limit of 3, a count of 2 allows one more pick and a count of 3 blocks it.
        return selectedCount.value < DISTRICT_MAX_SELECTED_COUNT
    }

    override fun onHideFeedItem() {
        setVisibility(false)
    }

    override fun onRedoFeedItem() {
        setVisibility(true)
    }

    override fun showSettings() {
        // Marking the box as not configured makes isConfigured emit false, which returns the box
        // to its settings state.
        setConfigured(false)
    }

    override fun onShowFeedContent() {
        viewModelScope.launch {
            // Inside one coroutine the steps run in order, so feed entries for the selected
            // districts, keyed by name and request id text, are deleted before the parent handler
            // runs and the box is marked configured. With no selection an empty list is passed.
            districtUseCase.deleteFeedInRange(selectedItems.value?.map { Pair(it.name, it.requestId.toString()) } ?: emptyList())
            super.onShowFeedContent()
            setConfigured(true)
        }
    }

    fun setDistrictShowingNoEmptyMessage(districtId: Long) {
        viewModelScope.launch {
            districtUseCase.setDistrictShowingNoEmptyMessage(districtId)
        }
    }

    private fun setConfigured(isConfigured: Boolean) {
        viewModelScope.launch {
            forMeSettingsConfiguredUseCase.setForMeDistrictConfigured(isConfigured)
        }
    }

    private fun setVisibility(isVisible: Boolean) {
        viewModelScope.launch {
            forMeSettingsConfiguredUseCase.setForMeDistrictVisibility(isVisible)
        }
    }

    public override fun trackPersonalizationActiveBox() {
        trackingUseCase.logTrackEvent(TrackingEvent.PersonalizationActiveBox(ForMeType.DISTRICT))
    }

    public override fun trackPersonalizationHiddenBox() {
        trackingUseCase.logTrackEvent(TrackingEvent.PersonalizationHiddenBox(ForMeType.DISTRICT))
    }
}
