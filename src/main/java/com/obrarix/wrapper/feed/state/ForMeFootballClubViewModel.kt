/*
 * Runs the football-club variant of the "for me" personalization box on top of
 * ForMeSearchViewModel. Changes to the search query are switched to the use case's club lookup,
 * and each successful result refreshes the selected clubs and their count, which limits further
 * picks to three. The configured and visible flags are written through the settings use case in
 * coroutines on viewModelScope. Showing the feed content first deletes stored feed entries for the
 * selected club ids and only then marks the box configured.
 */
package com.obrarix.wrapper.feed.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.obrarix.interactor.usecases.feed.items.FootballClubsUseCase
import com.obrarix.interactor.usecases.feed.items.ForMeSettingsConfiguredUseCase
import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.BasicForMeItem
import com.obrarix.wrapper.entities.feed.ForMeType
import com.obrarix.wrapper.entities.feed.search.FeedFootballClub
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

class ForMeFootballClubViewModel : ForMeSearchViewModel() {

    companion object {
        private const val CLUBS_MAX_SELECTED_COUNT = 3
    }

    private val footballClubsUseCase: FootballClubsUseCase
            by inject(FootballClubsUseCase::class.java)
    private val forMeSettingsConfiguredUseCase: ForMeSettingsConfiguredUseCase
            by inject(
                ForMeSettingsConfiguredUseCase::class.java
            )

    override val forMeType = ForMeType.FOOTBALL_CLUB
    override val title = R.string.feed_for_me_fc
    override val description = R.string.feed_for_me_fc_description
    /**
     * Starts at the cap, so canSelectedSearchesBeUpdated returns false until a successful search
     * result sets the real count.
     */
    override val selectedCount = MutableStateFlow(CLUBS_MAX_SELECTED_COUNT)
    override val searchHint = R.string.feed_for_me_fc_placeholder
    override val useProposalAsIcon = true
    /**
     * Reads false until the use case emits a value, and repeated equal values are dropped before
     * they reach observers.
     */
    override val isConfigured: StateFlow<Boolean> = forMeSettingsConfiguredUseCase.isForMeClubsConfigured()
        .distinctUntilChanged()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = false,
        )

    /**
     * Starting query, so the first collection of selectableSearches runs a lookup with this value.
     */
    override val searchQuery = MutableStateFlow("INVALID_NAME")
    override val selectedItems: MutableLiveData<List<FeedFootballClub>> = MutableLiveData()

    override val proposalSearches =
        footballClubsUseCase.getClubsProposal().asLiveData()

    /**
     * flatMapLatest cancels the lookup for an older query as soon as searchQuery changes.
     */
    override val selectableSearches: LiveData<AppResult<out List<SearchForMe>>> =
        searchQuery
            .flatMapLatest { name ->
                footballClubsUseCase.getClubsByNameAndSelected(name)
            }
            .onEach { result ->
                if (result is AppResult.Success) {
                    // The selection and its count are refreshed only while selectableSearches is
                    // being observed, because onEach runs inside that collection.
                    selectedItems.value = result.value.filter { it.isSelected }
                    // For example, two selected clubs give a count of 2, so one more pick is
                    // allowed; three selected clubs block further picks.
                    selectedCount.value = selectedItems.value?.size ?: CLUBS_MAX_SELECTED_COUNT
                }
            }.asLiveData()

    override fun getTeaserContent(requestTerm: String?): Flow<AppResult<out BasicForMeItem>> {
        return footballClubsUseCase.getRecommendedNews(requestTerm ?: "0")
    }

    /**
     * Items that are not FeedFootballClub are ignored without any feedback.
     */
    override fun updateSearchValue(searchForMe: SearchForMe) {
        viewModelScope.launch {
            (searchForMe as? FeedFootballClub)?.let { footballClubsUseCase.setClubsSelected(it) }
        }
    }

    /**
     * Strict comparison, so at exactly three selected clubs no further selection is allowed.
     */
    override fun canSelectedSearchesBeUpdated() = selectedCount.value < CLUBS_MAX_SELECTED_COUNT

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
        // Deletion, the parent handling and the configured flag run in this order inside one
        // coroutine.
        viewModelScope.launch {
            // A null selection passes an empty id list.
            footballClubsUseCase.deleteFeedInRange(selectedItems.value?.map { it.id.toString() }
                ?: listOf())
            super.onShowFeedContent()
            setConfigured(true)
        }
    }


    /**
     * Launches its own coroutine, so callers do not wait for the write to finish.
     */
    private fun setConfigured(isConfigured: Boolean) {
        viewModelScope.launch {
            forMeSettingsConfiguredUseCase.setForMeClubsConfigured(isConfigured)
        }
    }

    private fun setVisibility(isVisible: Boolean) {
        viewModelScope.launch {
            forMeSettingsConfiguredUseCase.setForMeClubsVisibility(isVisible)
        }
    }

    override fun trackPersonalizationActiveBox() {
        trackingUseCase.logTrackEvent(TrackingEvent.PersonalizationActiveBox(ForMeType.FOOTBALL_CLUB))
    }

    override fun trackPersonalizationHiddenBox() {
        trackingUseCase.logTrackEvent(TrackingEvent.PersonalizationHiddenBox(ForMeType.FOOTBALL_CLUB))
    }
}
