/*
 * Drives the traffic box of the feed: it turns selected routes into traffic news requests, pages
 * warnings three at a time and keeps search, selection and settings flags in step with the use
 * cases. A query in searchQuery feeds selectableSearches, whose successful results refresh
 * selectedItems and selectedCount, which canSelectedSearchesBeUpdated checks against the limit of
 * three. getTeaserContent mirrors loading onto either the main spinner or the show-more button,
 * depending on how far paging has gone. The configured and visibility flags are written through
 * the settings use case in coroutines, and the configured flag is read back as a StateFlow.
 */
package com.obrarix.wrapper.presentation.feed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.obrarix.interactor.usecases.feed.items.ForMeSettingsConfiguredUseCase
import com.obrarix.interactor.usecases.feed.items.TrafficUseCase
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.BasicForMeItem
import com.obrarix.wrapper.entities.feed.ForMeType
import com.obrarix.wrapper.entities.feed.search.FeedTraffic
import com.obrarix.wrapper.entities.feed.search.SearchForMe
import com.obrarix.wrapper.entities.feed.traffic.TrafficWarning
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

class ForMeTrafficViewModel : ForMeSearchViewModel() {

    private val trafficUseCase: TrafficUseCase by inject(TrafficUseCase::class.java)
    private val forMeSettingsConfiguredUseCase: ForMeSettingsConfiguredUseCase by inject(
        ForMeSettingsConfiguredUseCase::class.java
    )

    override val forMeType: ForMeType = ForMeType.ROUTE
    override val title: Int = R.string.feed_for_me_traffic
    override val description: Int = R.string.feed_for_me_traffic_description
    /**
     * Starts at the maximum, so selection is blocked until the first successful search result sets
     * the real count.
     */
    override var selectedCount: MutableLiveData<Int> = MutableLiveData(TRAFFIC_MAX_SELECTED_COUNT)
    override val searchHint: Int = R.string.feed_for_me_traffic_placeholder
    override val searchStartCount: Int = 2
    override val showMoreButton: MutableLiveData<Boolean> = MutableLiveData(true)
    override val isShowMoreButtonEnabled: MutableLiveData<Boolean> = MutableLiveData(true)
    override val keepTitleVisible: MutableLiveData<Boolean> = MutableLiveData(true)
    override val useSingleRequestForSliderContent: Boolean = true
    override val selectedItems: MutableLiveData<List<FeedTraffic>> = MutableLiveData()

    override fun getTeaserContent(requestTerm: String?): Flow<AppResult<BasicForMeItem>> {
        // A null term gives no parameters; "a,b" becomes ["a", "b"].
        val neededTrafficParams = requestTerm?.split(TRAFFIC_SEPERATOR).orEmpty()

        return trafficUseCase.getTrafficNews(neededTrafficParams)
            .onEach {
                // Up to the first page (limit 0 or 3) loading drives the main spinner; once
                // show-more has raised the limit to 6 or more, only the button is disabled while
                // loading.
                if (currentMaxNewsCount <= TRAFFIC_MAX_AMOUNT_NEWS) {
                    isLoading.value = it is AppResult.Loading
                } else {
                    isShowMoreButtonEnabled.value = it !is AppResult.Loading
                }
            }
    }

    override fun updateSearchValue(searchForMe: SearchForMe) {
        viewModelScope.launch {
            // Only FeedTraffic items are forwarded; other SearchForMe types are ignored.
            if (searchForMe is FeedTraffic) {
                trafficUseCase.setTrafficSelected(searchForMe)
            }
        }
    }

    override fun canSelectedSearchesBeUpdated(): Boolean {
        // A null count is treated as full, so this returns false; with 2 selected it returns true.
        return (selectedCount.value ?: TRAFFIC_MAX_SELECTED_COUNT) < TRAFFIC_MAX_SELECTED_COUNT
    }

    override fun onHideFeedItem() {
        setVisibility(isVisible = false)
    }

    override fun onRedoFeedItem() {
        setVisibility(isVisible = true)
    }

    override fun showSettings() {
        setConfigured(configured = false)
    }

    override fun onShowFeedContent() {
        super.onShowFeedContent()
        setConfigured(configured = true)
    }

    val completeTrafficList: MutableList<TrafficWarning> = ArrayList()
    val currentTrafficList = MutableLiveData<List<TrafficWarning>>()
    /**
     * Grows in steps of TRAFFIC_MAX_AMOUNT_NEWS: 0, 3, 6 and so on.
     */
    var currentMaxNewsCount = 0
        private set

    fun canShowMoreContent(): Boolean {
        // A null list counts as Int.MAX_VALUE, so the comparison is false; with 3 items shown and
        // a limit of 6 it is true.
        val canShowMore = (currentTrafficList.value?.size ?: Int.MAX_VALUE) < currentMaxNewsCount
        // Nothing requested yet: raise the limit for the first page
        if (!canShowMore && currentMaxNewsCount == 0) {
            increaseCurrentMaxNews()
            return true
        }
        return canShowMore
    }

    private fun fillCurrentList() {
        if (completeTrafficList.isNotEmpty()) {
            // take stops at the list size, so 5 warnings with a limit of 6 publishes all 5; an
            // empty list leaves the previous value untouched.
            currentTrafficList.value = completeTrafficList.take(currentMaxNewsCount)
        }
    }

    private fun increaseCurrentMaxNews() {
        currentMaxNewsCount += TRAFFIC_MAX_AMOUNT_NEWS
    }

    override fun onShowMoreClick() {
        // The limit is raised before the slice is rebuilt, so the new page is included.
        increaseCurrentMaxNews()
        fillCurrentList()
    }

    private fun setConfigured(configured: Boolean) {
        viewModelScope.launch {
            forMeSettingsConfiguredUseCase.setForMeTrafficConfigured(configured)
        }
    }

    private fun setVisibility(isVisible: Boolean) {
        viewModelScope.launch {
            forMeSettingsConfiguredUseCase.setForMeTrafficVisibility(isVisible)
        }
    }

    /**
     * Reads false until the use case emits, drops repeated values and collects upstream only while
     * subscribed.
     */
    override val isConfigured: StateFlow<Boolean> =
        forMeSettingsConfiguredUseCase.isForMeTrafficConfigured()
            .distinctUntilChanged()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    override fun trackPersonalizationActiveBox() {
        // Both tracking events report the ROUTE type, matching forMeType.
        trackingUseCase.logTrackEvent(TrackingEvent.PersonalizationActiveBox(forMeType = ForMeType.ROUTE))
    }

    override fun trackPersonalizationHiddenBox() {
        trackingUseCase.logTrackEvent(TrackingEvent.PersonalizationHiddenBox(forMeType = ForMeType.ROUTE))
    }

    companion object {
        const val TRAFFIC_SEPERATOR = ","
        private const val TRAFFIC_MAX_SELECTED_COUNT = 3
        private const val TRAFFIC_MAX_AMOUNT_NEWS = 3
    }

    /**
     * Declared before selectableSearches, which reads it when it is initialised.
     */
    override val searchQuery = MutableLiveData<String?>("INVALID_NAME")

    override val proposalSearches = trafficUseCase.trafficProposal.asLiveData()

    /**
     * flatMapLatest drops the lookup for the previous query as soon as a new one arrives; a null
     * query falls back to the initial value.
     */
    override val selectableSearches = searchQuery.asFlow().flatMapLatest {
        trafficUseCase.getTrafficByNameAndSelected(it ?: "INVALID_NAME")
    }.onEach {
        if(it is AppResult.Success) {
            selectedItems.value = it.value.filter { item -> item.isSelected }
            // Counts the items flagged as selected, e.g. 2 of 10 results gives 2.
            selectedCount.value = selectedItems.value?.size ?: TRAFFIC_MAX_SELECTED_COUNT
        }
    }.asLiveData()
}
