/*
 * Drives the district variant of the personalised feed box: the user searches districts by name,
 * selects up to three, and then shows feed content for the chosen districts. Each new searchQuery
 * value restarts the use case lookup, and each successful result rewrites selectedItems and
 * selectedCount. canSelectedSearchesBeUpdated reads that count to gate further selection. The
 * configured and visibility flags are written through the settings use case in launched
 * coroutines, and isConfigured reads the configured flag back as a StateFlow.
 */
package com.obrarix.wrapper.presentation.feed

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.obrarix.interactor.usecases.feed.items.DistrictUseCase
import com.obrarix.interactor.usecases.feed.items.ForMeSettingsConfiguredUseCase
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.BasicForMeItem
import com.obrarix.wrapper.entities.feed.ForMeType
import com.obrarix.wrapper.entities.feed.search.FeedDistrictLocation
import com.obrarix.wrapper.entities.feed.search.SearchForMe
import com.obrarix.wrapper.entities.tracking.TrackingEvent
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

class ForMeDistrictViewModel : ForMeSearchViewModel() {
    private val districtUseCase: DistrictUseCase by inject(DistrictUseCase::class.java)

    private val forMeSettingsConfiguredUseCase: ForMeSettingsConfiguredUseCase by inject(
        ForMeSettingsConfiguredUseCase::class.java
    )

    override val forMeType: ForMeType = ForMeType.DISTRICT

    @StringRes
    override val title: Int = com.obrarix.wrapper.presentation.R.string.feed_for_me_district

    @StringRes
    override val description: Int = com.obrarix.wrapper.presentation.R.string.feed_for_me_district_description

    override var selectedCount: MutableLiveData<Int> = MutableLiveData(0)
        protected set

    @StringRes
    override val searchHint: Int = com.obrarix.wrapper.presentation.R.string.feed_for_me_district_placeholder

    /**
     * Holds false until the first emission, drops repeated equal values and stops collecting
     * upstream once no subscriber is left.
     */
    override val isConfigured: StateFlow<Boolean> =
        forMeSettingsConfiguredUseCase
            .isForMeDistrictConfigured()
            .distinctUntilChanged()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    override val searchQuery: MutableLiveData<String?> = MutableLiveData("INVALID_NAME")

    override val selectedItems: MutableLiveData<List<FeedDistrictLocation>> = MutableLiveData()

    override val proposalSearches = districtUseCase
        .getDistrictProposal()
        .asLiveData()

    /**
     * transformLatest cancels the lookup for the previous query when a new one arrives, so only
     * results for the newest query reach onEach; a null query is replaced by the same value
     * searchQuery starts with.
     */
    override val selectableSearches = searchQuery
        .asFlow()
        .transformLatest { query ->
            emitAll(districtUseCase.getDistrictsByNameAndSelected(query ?: "INVALID_NAME"))
        }.onEach { districtResult ->
            if (districtResult is AppResult.Success) {
                // Selection state is taken from the isSelected flags of each successful result,
                // not tracked locally; non-success results leave selectedItems and selectedCount
                // unchanged.
                selectedItems.value = districtResult.value.filter { it.isSelected }
                selectedCount.value = selectedItems.value?.size ?: DISTRICT_MAX_SELECTED_COUNT
            }
        }.asLiveData()

    override val hideForEmptyState: StateFlow<Boolean> = _hideForEmptyState

    override val showSearchNotFoundMessage: Boolean = true

    // requestTerm has the form "name,requestId"
    override fun getTeaserContent(requestTerm: String?): Flow<AppResult<BasicForMeItem>> {
        // For "Center,42" name is "Center" and requestId is "42"; a null term or one without a
        // comma gives empty strings for the missing parts, and parts after a second comma are
        // ignored.
        val name = requestTerm?.split(",")?.getOrNull(0) ?: ""
        val requestId = requestTerm?.split(",")?.getOrNull(1) ?: ""

        return districtUseCase.getDistrictFeed(name, requestId)
    }

    override fun updateSearchValue(searchForMe: SearchForMe) {
        viewModelScope.launch {
            // A SearchForMe that is not a FeedDistrictLocation is skipped without any use case
            // call.
            val forMeDistrict = searchForMe as? FeedDistrictLocation

            forMeDistrict?.let {
                districtUseCase.setDistrictSelected(it)
            }
        }
    }

    /**
     * With two districts selected, 2 < 3 allows another; at three it returns false, and an unset
     * count counts as full.
     */
    override fun canSelectedSearchesBeUpdated(): Boolean = (selectedCount.value ?: DISTRICT_MAX_SELECTED_COUNT) < DISTRICT_MAX_SELECTED_COUNT

    override fun onHideFeedItem() {
        setVisibility(false)
    }

    override fun onRedoFeedItem() {
        setVisibility(true)
    }

    override fun showSettings() {
        // Showing settings means clearing the stored district configured flag.
        setConfigured(false)
    }

    override fun onShowFeedContent() {
        viewModelScope.launch {
            // Each selected district becomes a (name, requestId as string) pair, the same two
            // parts getTeaserContent splits from its term; an unset selection passes an empty
            // list.
            val entries = selectedItems.value?.map { location ->
                location.name to location.requestId.toString()
            } ?: emptyList()
            districtUseCase.deleteFeedInRange(entries)

            // These run only after deleteFeedInRange returns, in the same coroutine, so the
            // configured flag is set after the delete.
            super.onShowFeedContent()
            setConfigured(true)
        }
    }

    fun setDistrictShowingNoEmptyMessage(districtId: Long){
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

    companion object {
        /**
         * Cap on selected districts, also used as the count when selectedCount has no value.
         */
        private const val DISTRICT_MAX_SELECTED_COUNT = 3
    }

    override fun trackPersonalizationActiveBox() {
        trackingUseCase.logTrackEvent(
            TrackingEvent.PersonalizationActiveBox(
                forMeType = ForMeType.DISTRICT))
    }

    override fun trackPersonalizationHiddenBox() {
        trackingUseCase.logTrackEvent(
            TrackingEvent.PersonalizationHiddenBox(
                forMeType = ForMeType.DISTRICT))
    }
}
