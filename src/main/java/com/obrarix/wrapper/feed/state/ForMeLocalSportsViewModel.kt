/*
 * Backs the local sports personalization box: the user searches cities, selects up to three and
 * confirms to show feed content. Each change of searchQuery runs a new city lookup through
 * selectableSearches, and each successful result refreshes selectedItems and selectedCount.
 * Selections are persisted one at a time through updateSearchValue. Configured and visibility
 * flags are stored by the settings use case, and isConfigured reads the configured flag back.
 * Confirming deletes feed in range for the selected ids, then runs the parent's handling, then
 * marks the box configured.
 */
package com.obrarix.wrapper.feed.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.obrarix.interactor.usecases.feed.items.DeleteFeedInRangeUseCase
import com.obrarix.interactor.usecases.feed.items.ForMeSettingsConfiguredUseCase
import com.obrarix.interactor.usecases.feed.items.GetRecommendedNewsUseCase
import com.obrarix.interactor.usecases.feed.items.LocalSportsUseCase
import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.BasicForMeItem
import com.obrarix.wrapper.entities.feed.ForMeType
import com.obrarix.wrapper.entities.feed.search.FeedLocalSportCity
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

class ForMeLocalSportsViewModel : ForMeSearchViewModel() {

    override val useProposalAsIcon: Boolean = false

    private val localSportsUseCase: LocalSportsUseCase by inject(LocalSportsUseCase::class.java)
    private val recommendedNewsUseCase: GetRecommendedNewsUseCase by inject(GetRecommendedNewsUseCase::class.java)
    private val deleteFeedInRangeUseCase: DeleteFeedInRangeUseCase by inject(DeleteFeedInRangeUseCase::class.java)
    private val forMeSettingsConfiguredUseCase: ForMeSettingsConfiguredUseCase by inject(
        ForMeSettingsConfiguredUseCase::class.java
    )

    override val forMeType: ForMeType = ForMeType.LOCAL_SPORTS

    override val title: Int = R.string.feed_for_me_local_sports
    override val description: Int = R.string.feed_for_me_local_sports_description
    /**
     * Starts at the maximum of 3, so canSelectedSearchesBeUpdated returns false until a successful
     * lookup lowers the count.
     */
    override val selectedCount: MutableStateFlow<Int> = MutableStateFlow(LOCAL_SPORTS_MAX_SELECTED_COUNT)

    override val searchHint: Int = R.string.feed_for_me_fc_placeholder

    override fun getTeaserContent(requestTerm: String?): Flow<AppResult<out BasicForMeItem>> {
        // A null term falls back to the literal "0".
        return recommendedNewsUseCase.invoke(requestTerm ?: "0")
    }

    /**
     * Reads false until the stored flag first emits, and the upstream is collected only while
     * something subscribes.
     */
    override val isConfigured: StateFlow<Boolean> = forMeSettingsConfiguredUseCase
        .isForMeLocalSportsConfigured()
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * This initial value triggers the first lookup before the user types anything.
     */
    override val searchQuery: MutableStateFlow<String> = MutableStateFlow("INVALID_NAME")
    override val selectedItems: MutableLiveData<List<FeedLocalSportCity>> = MutableLiveData()

    override val proposalSearches: LiveData<AppResult<out List<SearchForMe>>> =
        localSportsUseCase
            .getLocalSportsProposal()
            .asLiveData()

    /**
     * transformLatest cancels the lookup for the previous query as soon as a new one arrives.
     * asLiveData collects only while observed, so selectedItems and selectedCount update only
     * while this LiveData has an active observer.
     */
    override val selectableSearches: LiveData<AppResult<out List<SearchForMe>>> =
        searchQuery
            .transformLatest { searchQuery -> emitAll(localSportsUseCase.getLocalSportsByNameAndSelected(searchQuery)) }
            .onEach { result ->
                if (result is AppResult.Success) {
                    selectedItems.value = result.value.filter { it.isSelected }
                    // For example, with two selected cities in the result the count becomes 2, so
                    // one more selection is allowed. With three it becomes 3, and further
                    // selection is blocked.
                    selectedCount.value = selectedItems.value?.size ?: LOCAL_SPORTS_MAX_SELECTED_COUNT
                }
            }
            .asLiveData()

    override fun updateSearchValue(searchForMe: SearchForMe) {
        viewModelScope.launch {
            // only local sport cities carry a selection state to persist
            if (searchForMe is FeedLocalSportCity) {
                localSportsUseCase.setLocalSportsSelected(searchForMe)
            }
        }
    }

    override fun canSelectedSearchesBeUpdated(): Boolean {
        // at most three cities can be selected
        return selectedCount.value < LOCAL_SPORTS_MAX_SELECTED_COUNT
    }

    override fun onHideFeedItem() {
        setVisibility(false)
    }

    override fun onRedoFeedItem() {
        setVisibility(true)
    }

    /**
     * Reopening settings clears the configured flag and leaves visibility unchanged.
     */
    override fun showSettings() {
        setConfigured(false)
    }

    override fun onShowFeedContent() {
        viewModelScope.launch {
            // Takes the ids from the last successful lookup, or an empty list if none has arrived
            // yet.
            val selectedIds = selectedItems.value?.map { it.id.toString() } ?: emptyList()

            // Runs before the parent's handling and before the box is marked configured, because
            // the steps are sequential in one coroutine.
            deleteFeedInRangeUseCase(selectedIds)
            super.onShowFeedContent()
            setConfigured(true)
        }
    }

    /**
     * Fire-and-forget: callers don't wait for the write, and it is cancelled if the ViewModel is
     * cleared first.
     */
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

    /**
     * Both tracking events are tagged with the local sports type.
     */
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
