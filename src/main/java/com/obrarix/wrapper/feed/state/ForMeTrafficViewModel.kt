/*
 * Drives the traffic (route) box of the personalised feed: it loads traffic news for the routes
 * the user picked, lets the user search and select up to three routes, and stores configured and
 * visibility flags through a settings use case. Route search flows from searchQuery through
 * transformLatest into selectableSearches, whose successful results refresh selectedItems and
 * selectedCount, which in turn gate further selection. News paging is local: completeTrafficList
 * holds the warnings, currentMaxNewsCount grows in steps of three, and fillCurrentList publishes
 * that prefix to currentTrafficList. Settings and selection writes run as coroutines in
 * viewModelScope, so they stop when the ViewModel is cleared.
 */
package com.obrarix.wrapper.feed.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.obrarix.interactor.usecases.feed.items.ForMeSettingsConfiguredUseCase
import com.obrarix.interactor.usecases.feed.items.TrafficUseCase
import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.BasicForMeItem
import com.obrarix.wrapper.entities.feed.ForMeType
import com.obrarix.wrapper.entities.feed.search.FeedTraffic
import com.obrarix.wrapper.entities.feed.search.SearchForMe
import com.obrarix.wrapper.entities.feed.traffic.TrafficWarning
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

class ForMeTrafficViewModel : ForMeSearchViewModel() {

    companion object {
        /**
         * Splits the request term in getTeaserContent into route identifiers, so "a,b" becomes
         * ["a", "b"].
         */
        const val TRAFFIC_SEPERATOR = ","
        private const val TRAFFIC_MAX_SELECTED_COUNT = 3
        private const val TRAFFIC_MAX_AMOUNT_NEWS = 3
    }
    internal val trafficUseCase: TrafficUseCase by inject(TrafficUseCase::class.java)
    private val forMeSettingsConfiguredUseCase: ForMeSettingsConfiguredUseCase by
        inject(ForMeSettingsConfiguredUseCase::class.java)

    override val forMeType = ForMeType.ROUTE

    override val title = R.string.feed_for_me_traffic
    override val description = R.string.feed_for_me_traffic_description
    /**
     * Starts at the maximum, so canSelectedSearchesBeUpdated returns false until the first
     * successful search result sets the real count.
     */
    override val selectedCount: MutableStateFlow<Int> = MutableStateFlow(TRAFFIC_MAX_SELECTED_COUNT)
    override val searchHint = R.string.feed_for_me_traffic_placeholder
    override val searchStartCount = 2

    override val showMoreButton = MutableLiveData(true)
    override val isShowMoreButtonEnabled = MutableLiveData(true)
    override val keepTitleVisible = MutableLiveData(true)

    override val useSingleRequestForSliderContent = true
    override val selectedItems: MutableLiveData<List<FeedTraffic>?> = MutableLiveData()

    val completeTrafficList: MutableList<TrafficWarning> = mutableListOf()
    val currentTrafficList = MutableLiveData<List<TrafficWarning>>()

    /**
     * Page limit for the news list; it only grows, in steps of TRAFFIC_MAX_AMOUNT_NEWS (0, 3, 6,
     * ...).
     */
    var currentMaxNewsCount: Int = 0
        private set


    /**
     * Starts as false and follows the stored flag only while something collects it; repeated equal
     * values are dropped.
     */
    override val isConfigured: StateFlow<Boolean> =
        forMeSettingsConfiguredUseCase
            .isForMeTrafficConfigured()
            .distinctUntilChanged()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    override val searchQuery = MutableStateFlow("INVALID_NAME")

    override fun canSelectedSearchesBeUpdated() = (selectedCount.value < TRAFFIC_MAX_SELECTED_COUNT)

    /**
     * A null term requests news with an empty list of routes.
     */
    override fun getTeaserContent(
        requestTerm: String?,
    ): Flow<AppResult<out BasicForMeItem>> =
        trafficUseCase
            .getTrafficNews(
                requestTerm?.split(TRAFFIC_SEPERATOR) ?: emptyList<String>(),
            ).onEach { value ->
                if (currentMaxNewsCount <= TRAFFIC_MAX_AMOUNT_NEWS) {
                    isLoading.value = value is AppResult.Loading
                } else {
                    isShowMoreButtonEnabled.value = value !is AppResult.Loading
                }
            }

    override fun onHideFeedItem() =
        setVisibility(false)

    override fun onRedoFeedItem() =
        setVisibility(true)

    override fun onShowFeedContent() {
        super.onShowFeedContent()
        // Showing content marks the box configured; showSettings clears the flag again, and
        // isConfigured reflects either change.
        setConfigured(true)
    }

    override fun showSettings() =
        setConfigured(false)


    private fun setConfigured(isConfigured: Boolean) {
        viewModelScope.launch {
            forMeSettingsConfiguredUseCase.setForMeTrafficConfigured(isConfigured)
        }
    }

    private fun setVisibility(visible: Boolean) {
        viewModelScope.launch {
            forMeSettingsConfiguredUseCase.setForMeTrafficVisibility(visible)
        }
    }


    override fun updateSearchValue(searchForMe: SearchForMe) {
        viewModelScope.launch {
            // Items of other SearchForMe types are ignored.
            if (searchForMe is FeedTraffic) {
                trafficUseCase.setTrafficSelected(searchForMe)
            }
        }
    }

    override fun onShowMoreClick() {
        increaseCurrentMaxNews()
        fillCurrentList()
    }

    fun canShowMoreContent(): Boolean {
        // A null list counts as Int.MAX_VALUE, so without a list the size check never reports room
        // for more.
        val trafficListSize = currentTrafficList.value?.size ?: Int.MAX_VALUE
        if (trafficListSize < currentMaxNewsCount) return true
        // The first call with no page yet raises the limit to 3 and returns true, so this check
        // changes state. Example: null list and limit 0 gives limit 3 and true; a list of 2 with
        // limit 3 gives true; a list of 3 with limit 3 gives false.
        if (currentMaxNewsCount == 0) {
            increaseCurrentMaxNews()

            return true
        }
        return false
    }

    private fun increaseCurrentMaxNews() {
        currentMaxNewsCount += TRAFFIC_MAX_AMOUNT_NEWS
    }

    private fun fillCurrentList() {
        // With an empty source the current list keeps its previous value. Example: limit 6 over 10
        // warnings publishes the first 6.
        if (completeTrafficList.isNotEmpty()) {
            currentTrafficList.value =
                completeTrafficList.take(currentMaxNewsCount)
        }
    }


    override val proposalSearches =
        trafficUseCase.getTrafficProposal().asLiveData()

    override val selectableSearches: LiveData<AppResult<out List<SearchForMe>>> =
        searchQuery.transformLatest { query ->
            emitAll(trafficUseCase.getTrafficByNameAndSelected(query))
        }.onEach { result ->
            if (result is AppResult.Success) {
                // Only Success results update the selection; Loading and error results leave the
                // last selection and count as they were.
                selectedItems.value = result.value.filter { it.isSelected }
                selectedCount.value = selectedItems.value?.size ?: TRAFFIC_MAX_SELECTED_COUNT
            }
        }.asLiveData()

    override fun trackPersonalizationActiveBox() {
        trackingUseCase.logTrackEvent(TrackingEvent.PersonalizationActiveBox(ForMeType.ROUTE))
    }

    override fun trackPersonalizationHiddenBox() {
        trackingUseCase.logTrackEvent(TrackingEvent.PersonalizationHiddenBox(ForMeType.ROUTE))
    }

}
