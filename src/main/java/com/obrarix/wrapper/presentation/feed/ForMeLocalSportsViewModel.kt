/*
 * Backs the local-sports personalization box in the for-me feed, where the user searches cities
 * and selects up to three. Each change of searchQuery restarts a city search. Each successful
 * result resets selectedItems and selectedCount, which canSelectedSearchesBeUpdated reads to limit
 * further picks. Showing the feed content deletes feed items for the selected city ids and then
 * marks the box as configured. Hiding, redoing and opening settings only write visibility or
 * configured flags through the settings use case.
 */
package com.obrarix.wrapper.presentation.feed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.obrarix.interactor.usecases.feed.items.DeleteFeedInRangeUseCase
import com.obrarix.interactor.usecases.feed.items.ForMeSettingsConfiguredUseCase
import com.obrarix.interactor.usecases.feed.items.GetRecommendedNewsUseCase
import com.obrarix.interactor.usecases.feed.items.LocalSportsUseCase
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.BasicForMeItem
import com.obrarix.wrapper.entities.feed.ForMeType
import com.obrarix.wrapper.entities.feed.search.FeedLocalSportCity
import com.obrarix.wrapper.entities.feed.search.SearchForMe
import com.obrarix.wrapper.entities.tracking.TrackingEvent
import com.obrarix.wrapper.presentation.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject

class ForMeLocalSportsViewModel : ForMeSearchViewModel() {
    override val useProposalAsIcon = false
    private val localSportsUseCase: LocalSportsUseCase by inject(LocalSportsUseCase::class.java)
    private val getRecommendedNewsUseCase: GetRecommendedNewsUseCase by inject(
        GetRecommendedNewsUseCase::class.java
    )
    private val deleteFeedInRangeUseCase: DeleteFeedInRangeUseCase by inject(
        DeleteFeedInRangeUseCase::class.java
    )

    private val forMeSettingsConfiguredUseCase: ForMeSettingsConfiguredUseCase by inject(
        ForMeSettingsConfiguredUseCase::class.java
    )

    override val forMeType: ForMeType = ForMeType.LOCAL_SPORTS
    override val title: Int = R.string.feed_for_me_local_sports
    override val description: Int = R.string.feed_for_me_local_sports_description
    /**
     * Starts at the maximum, so the selection counts as full and nothing can be added until the
     * first successful search result sets the real count.
     */
    override var selectedCount = MutableLiveData(LOCAL_SPORTS_MAX_SELECTED_COUNT)
    override val searchHint: Int = R.string.feed_for_me_fc_placeholder
    override fun getTeaserContent(requestTerm: String?): Flow<AppResult<out BasicForMeItem>> {
        // A null term is replaced by "0" before the request.
        return getRecommendedNewsUseCase(requestTerm ?: "0")
    }

    /**
     * Reads false until the stored flag first emits, drops repeated equal values, and stops
     * collecting upstream while nothing observes it.
     */
    override val isConfigured: StateFlow<Boolean> =
        forMeSettingsConfiguredUseCase.isForMeLocalSportsConfigured()
            .distinctUntilChanged()
            .stateIn(
                scope = viewModelScope,
                initialValue = false,
                started = SharingStarted.WhileSubscribed()
            )
    /**
     * Null queries are mapped to this same placeholder in the search below.
     */
    override val searchQuery = MutableLiveData<String?>("INVALID_NAME")
    override val proposalSearches: LiveData<AppResult<out List<SearchForMe>>> =
        localSportsUseCase.getLocalSportsProposal()
            .asLiveData()
    // Keeps the selected cities and their count in sync with the latest search result
    override val selectableSearches = searchQuery.asFlow().flatMapLatest {
        localSportsUseCase.getLocalSportsByNameAndSelected(
            it ?: "INVALID_NAME"
        )
    }.onEach {
        if (it is AppResult.Success) {
            // Failed or non-success results leave the previous selection and count untouched.
            selectedItems.value = it.value.filter { city -> city.isSelected }
            selectedCount.value = selectedItems.value?.size ?: LOCAL_SPORTS_MAX_SELECTED_COUNT
        }
    }.asLiveData()

    override val selectedItems = MutableLiveData<List<FeedLocalSportCity>>()

    /**
     * Any item that is not a FeedLocalSportCity is ignored; selectedItems changes only when the
     * search flow next emits a success.
     */
    override fun updateSearchValue(searchForMe: SearchForMe) {
        viewModelScope.launch {
            (searchForMe as? FeedLocalSportCity)?.let {
                localSportsUseCase.setLocalSportsSelected(
                    it
                )
            }
        }
    }

    override fun canSelectedSearchesBeUpdated(): Boolean {
        // With 2 cities selected, 2 < 3 allows another pick; with 3 selected, or with no count
        // set, the check fails.
        return (selectedCount.value ?: LOCAL_SPORTS_MAX_SELECTED_COUNT) < LOCAL_SPORTS_MAX_SELECTED_COUNT
    }

    override fun onHideFeedItem() {
        setVisibility(false)
    }

    override fun onRedoFeedItem() {
        setVisibility(true)
    }

    public override fun showSettings() {
        setConfigured(false)
    }

    override fun onShowFeedContent() {
        viewModelScope.launch {
            // With no selection, an empty id list is passed to the delete call.
            val sports = selectedItems.value?.map {
                it.id.toString()
            } ?: listOf()
            deleteFeedInRangeUseCase(sports)
            super.onShowFeedContent()
            // setConfigured starts its own coroutine, so this call returns without waiting for the
            // flag to be stored.
            setConfigured(true)
        }
    }

    private fun setConfigured(isConfigured: Boolean) {
        viewModelScope.launch {
            forMeSettingsConfiguredUseCase.setForMeLocalSportsConfigured(isConfigured)
        }
    }

    private fun setVisibility(isVisible: Boolean) {
        viewModelScope.launch {
            forMeSettingsConfiguredUseCase.setForMeLocalSportsVisibility(isVisible)
        }
    }

    override fun trackPersonalizationActiveBox() {
        trackingUseCase.logTrackEvent(TrackingEvent.PersonalizationActiveBox(ForMeType.LOCAL_SPORTS))
    }

    override fun trackPersonalizationHiddenBox() {
        trackingUseCase.logTrackEvent(TrackingEvent.PersonalizationHiddenBox(ForMeType.LOCAL_SPORTS))
    }

    companion object {
        private const val LOCAL_SPORTS_MAX_SELECTED_COUNT = 3
    }
}
