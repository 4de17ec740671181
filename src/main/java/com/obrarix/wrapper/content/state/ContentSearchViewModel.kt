/*
 * Drives a paged search screen: search() starts over at page 1 and replaces the result list, while
 * loadMore() requests the next page and appends it. Both read the current term and sort order from
 * their state flows. Each result stream is collected into StateFlows for the list, the screen
 * state and a footer loading indicator, which the UI observes. search() cancels both running jobs
 * before it starts, so an older page cannot land after a new query. loadMore() neither cancels an
 * earlier call nor guards against one, so callers check canLoadMore() first.
 */
package com.obrarix.wrapper.content.state

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obrarix.interactor.usecases.search.SearchUseCase
import com.obrarix.interactor.usecases.tracking.TrackingUseCase
import com.obrarix.wrapper.common.BannerButtonHandler
import com.obrarix.wrapper.common.BannerButtonHandlerImpl
import com.obrarix.wrapper.common.ConnectionCheckable
import com.obrarix.wrapper.common.command.Command
import com.obrarix.wrapper.common.command.NavigationCommand
import com.obrarix.wrapper.common.command.createCommand
import com.obrarix.wrapper.common.state.UiState
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.BasicTeaser
import com.obrarix.wrapper.entities.feed.LinkType
import com.obrarix.wrapper.entities.feed.search.SortOrder
import com.obrarix.wrapper.entities.navigation.NavigationTarget
import com.obrarix.wrapper.entities.tracking.InfOnlineEvent
import com.obrarix.wrapper.entities.tracking.ScreenTracking
import com.obrarix.wrapper.entities.tracking.TrackingContentType
import com.obrarix.wrapper.entities.tracking.TrackingEvent

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class ContentSearchViewModel(
    private val searchUseCase: SearchUseCase,
    private val trackingUseCase: TrackingUseCase,
) : ViewModel(), ConnectionCheckable, BannerButtonHandler by BannerButtonHandlerImpl(),
    NavigationCommand {

    override val navigationCommand: Command<NavigationTarget> = createCommand()
    override val showErrorPage = MutableLiveData(false)
    override val useNoInternetConnectionString = MutableLiveData(true)

    /**
     * Total hit count from the latest successful page, whether it came from search() or
     * loadMore(); it stays 0 until the first success.
     */
    var numberOfHits = 0
        private set
    /**
     * Set once the loaded list covers the reported total and reset only by search(); canLoadMore()
     * reads it to stop paging.
     */
    private var allResultsLoaded: Boolean = false
    /**
     * 1-based number of the last page requested; loadMore() raises it before each request and
     * lowers it again on error.
     */
    private var searchPage = 1
    private var searchJob: Job? = null
    private var loadMoreJob: Job? = null

    private val _searchResults =
        MutableStateFlow<List<BasicTeaser.SearchTeaser>>(emptyList())
    val searchResults: StateFlow<List<BasicTeaser.SearchTeaser>> = _searchResults
    private val _uiState = MutableStateFlow(UiState.EMPTY)
    val uiState: StateFlow<UiState> = _uiState

    private val _searchTerm = MutableStateFlow("")
    val searchTerm: StateFlow<String> = _searchTerm.asStateFlow()

    private val _isSearchOrderAsc = MutableStateFlow(false)
    val isSearchOrderAsc: StateFlow<Boolean> = _isSearchOrderAsc

    private val _showLoadingItem = MutableStateFlow(false)
    val showLoadingItem: StateFlow<Boolean> = _showLoadingItem

    override fun refresh() {
        search()
    }

    fun search() {
        // A blank term returns early and leaves the previous results, state and jobs untouched.
        if (searchTerm.value.isBlank()) {
            return
        }
        searchPage = 1
        allResultsLoaded = false
        // Cancelling both jobs stops an earlier query or page load from writing into the flows
        // after the new page 1 arrives.
        searchJob?.cancel()
        loadMoreJob?.cancel()
        searchJob = viewModelScope.launch {
            searchUseCase.search(
                searchTerm.value,
                searchPage,
                if (isSearchOrderAsc.value) SortOrder.ASC else SortOrder.DESC
            ).collect { data ->
                when (data) {
                    is AppResult.Success -> {
                        numberOfHits = data.value.totalNumberOfResults
                        // Replaces the list instead of appending to it, since this is page 1 of a
                        // new query.
                        _searchResults.update { data.value.results }
                        if (data.value.results.isEmpty()) _uiState.update { UiState.EMPTY }
                        else _uiState.update { UiState.SUCCESS }
                        // Example: a first page of 10 results with a total of 25 leaves paging
                        // open, while a total of 10 or fewer marks everything as loaded.
                        if (data.value.totalNumberOfResults <= data.value.results.size) {
                            allResultsLoaded = true
                        }
                    }

                    is AppResult.Error -> _uiState.update { UiState.ERROR }
                    is AppResult.Loading -> _uiState.update { UiState.LOADING }
                    is AppResult.Empty -> _uiState.update { UiState.EMPTY }
                }
                // Runs after every emission, including Loading and Error, so any report from a
                // fresh search clears the footer indicator.
                _showLoadingItem.update { false }
            }
        }
    }

    fun loadMore() {
        // Raised before launching, so the request is for the page after the last one requested;
        // nothing here stops a second concurrent call, which is why canLoadMore() gates it.
        searchPage++
        loadMoreJob = viewModelScope.launch {
            trackInfonlineSearch()
            searchUseCase.search(
                searchTerm.value.trim(),
                searchPage,
                if (isSearchOrderAsc.value) SortOrder.ASC else SortOrder.DESC
            ).collect { data ->
                when (data) {
                    is AppResult.Success -> {
                        numberOfHits = data.value.totalNumberOfResults
                        _showLoadingItem.update { false }
                        // Appends to a copy of the current list and publishes the copy, so
                        // collectors see a new list instance. Example: 10 loaded plus 10 new gives
                        // 20 of 25 and paging stays open, and a next page that brings the list to
                        // 25 sets allResultsLoaded.
                        val newList: MutableList<BasicTeaser.SearchTeaser> =
                            _searchResults.value.toMutableList().apply {
                                addAll(data.value.results)
                            }
                        _searchResults.update { newList }
                        if (data.value.totalNumberOfResults <= newList.size) {
                            allResultsLoaded = true
                        }
                    }

                    is AppResult.Error -> {
                        _showLoadingItem.update { false }
                        // Step back so the failed page is requested again next time
                        searchPage--
                    }
                    is AppResult.Loading -> _showLoadingItem.update { true }
                    is AppResult.Empty -> _showLoadingItem.update { false }
                }
            }
        }
    }

    fun canLoadMore(): Boolean {
        // Paging is allowed only while no page is loading and the reported total has not yet been
        // reached.
        return !showLoadingItem.value && !allResultsLoaded
    }

    fun setSearchOrderAsc(value: Boolean) {
        _isSearchOrderAsc.update { value }
        // Changing the order only logs a tracking event; the list is not reloaded until search()
        // or refresh() runs.
        trackInfonlineSearch()
    }

    fun navigateToArticleDetail(articleId: Int) {
        navigationCommand.fire(NavigationTarget.ArticleDetailScreen(articleId))
    }

    fun trackInfonlineSearch() {
        trackingUseCase.logInfonlineEvent(InfOnlineEvent.SEARCH)
    }

    fun trackScreen() {
        trackingUseCase.logTrackEvent(
            TrackingEvent.ScreenView(
                ScreenTracking.Search,
                trackingContentType = TrackingContentType.SEARCH
            )
        )
    }

    fun onAdLoaded() {
        trackingUseCase.triggerAgmaEvent()
    }

    fun onBannerButtonClick(linkType: LinkType) {
        val navigationTarget = getNavigationTargetFor(linkType)
        navigationCommand.fire(navigationTarget)
    }

    fun updateSearchTerm(term: String) {
        _searchTerm.update { term }
    }
}
