/*
 * Backs a feed section where the user picks up to three football clubs. Each change to searchQuery
 * restarts a club search. Successful results refresh selectedItems and selectedCount, and
 * canSelectedSearchesBeUpdated compares that count with the limit. Picking a club, and changing
 * the configured or visibility flags, all go through the use cases in viewModelScope coroutines;
 * isConfigured reads the configured flag back as a StateFlow.
 */
package com.obrarix.wrapper.presentation.feed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.obrarix.interactor.usecases.feed.items.FootballClubsUseCase
import com.obrarix.interactor.usecases.feed.items.ForMeSettingsConfiguredUseCase
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.BasicForMeItem
import com.obrarix.wrapper.entities.feed.ForMeType
import com.obrarix.wrapper.entities.feed.search.FeedFootballClub
import com.obrarix.wrapper.entities.feed.search.SearchForMe
import com.obrarix.wrapper.entities.tracking.TrackingEvent
import com.obrarix.wrapper.presentation.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject

class ForMeFootballClubViewModel : ForMeSearchViewModel() {

    override val forMeType = ForMeType.FOOTBALL_CLUB
    override val title = R.string.feed_for_me_fc
    override val description = R.string.feed_for_me_fc_description
    /**
     * Starts at the limit, so canSelectedSearchesBeUpdated returns false until a successful search
     * result sets the real count.
     */
    override var selectedCount: MutableLiveData<Int> = MutableLiveData(CLUBS_MAX_SELECTED_COUNT)
        protected set
    override val searchHint = R.string.feed_for_me_fc_placeholder
    override val useProposalAsIcon = true

    internal val footballClubsUseCase: FootballClubsUseCase by inject(FootballClubsUseCase::class.java)
    private val forMeSettingsConfiguredUseCase: ForMeSettingsConfiguredUseCase by inject(ForMeSettingsConfiguredUseCase::class.java)

    /**
     * Repeated equal values are dropped; upstream is collected only while observed, and false is
     * reported until the first value arrives.
     */
    override val isConfigured = forMeSettingsConfiguredUseCase.isForMeClubsConfigured().distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    override val searchQuery: MutableLiveData<String?> = MutableLiveData("INVALID_NAME")
    override val selectedItems: MutableLiveData<List<FeedFootballClub>> = MutableLiveData()

    override val proposalSearches: LiveData<AppResult<List<SearchForMe>>> = footballClubsUseCase.clubsProposal.asLiveData()

    // Re-run the club search on every query change and keep the selected clubs and their count in sync
    override val selectableSearches: LiveData<AppResult<List<SearchForMe>>> = searchQuery.asFlow()
        .flatMapLatest {
            footballClubsUseCase.getClubsByNameAndSelected(it ?: "INVALID_NAME")
        }
        .onEach { result ->
            (result as? AppResult.Success<List<FeedFootballClub>>)?.let {
                selectedItems.value = it.value.filter { it.isSelected }
                selectedCount.value = selectedItems.value?.size ?: CLUBS_MAX_SELECTED_COUNT
            }
        }
        .asLiveData()

    companion object {
        private const val CLUBS_MAX_SELECTED_COUNT = 3
    }

    override fun getTeaserContent(requestTerm: String?): Flow<AppResult<BasicForMeItem?>> {
        // A null term is replaced with "0" before the request.
        return footballClubsUseCase.getRecommendedNews(requestTerm ?: "0")
    }

    override fun canSelectedSearchesBeUpdated() : Boolean {
        // Null counts as the limit. Example: count 2 gives 2 < 3, true; null gives 3 < 3, false.
        return (selectedCount.value ?: CLUBS_MAX_SELECTED_COUNT) < CLUBS_MAX_SELECTED_COUNT
    }

    override fun updateSearchValue(searchForMe: SearchForMe) {
        viewModelScope.launch {
            // Anything other than a FeedFootballClub is ignored silently.
            val club = searchForMe as? FeedFootballClub
            club?.let {
                footballClubsUseCase.setClubsSelected(club)
            }
        }
    }

    override fun onHideFeedItem() {
        setVisibility(false)
    }

    override fun onRedoFeedItem() {
        setVisibility(true)
    }

    override fun showSettings() {
        // Clearing the flag flows back through isConfigured to show the settings again.
        setConfigured(false)
    }

    override fun onShowFeedContent() {
        viewModelScope.launch {
            // Runs in one coroutine, so the feed for the selected club ids is deleted before the
            // parent's handling and the configured flag. With no selection, an empty id list is
            // passed.
            footballClubsUseCase.deleteFeedInRange( selectedItems.value?.map { it.id.toString() } ?: listOf())
            super.onShowFeedContent()
            setConfigured(true)
        }
    }

    private fun setConfigured(isConfigured: Boolean) {
        // Runs without waiting for the result and is cancelled with viewModelScope.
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
        trackingUseCase.logTrackEvent(TrackingEvent.PersonalizationActiveBox(forMeType = forMeType))
    }

    override fun trackPersonalizationHiddenBox() {
        trackingUseCase.logTrackEvent(TrackingEvent.PersonalizationHiddenBox(forMeType = forMeType))
    }
}
