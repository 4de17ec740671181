/*
 * Drives a paged search screen. search() resets paging and replaces the result list with page 1,
 * and loadMore() requests the next page and appends it; both collect the use case's AppResult flow
 * into StateFlows that the UI observes. The search term and sort order live in their own flows and
 * are read when each request is built, so changing them affects only the next request. searchPage,
 * allResultsLoaded and the loading-item flag are shared by both paths, and canLoadMore() reads the
 * flag and allResultsLoaded to decide whether another page may be requested. Navigation and
 * tracking calls go straight to the navigation command and the tracking use case.
 */
package com.obrarix.wrapper.presentation.content

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrarix.interactor.usecases.search.SearchUseCase
import com.obrarix.interactor.usecases.tracking.TrackingUseCase
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.BasicTeaser
import com.obrarix.wrapper.entities.feed.LinkType
import com.obrarix.wrapper.entities.feed.search.SortOrder
import com.obrarix.wrapper.entities.navigation.NavigationTarget
import com.obrarix.wrapper.entities.tracking.InfOnlineEvent
import com.obrarix.wrapper.entities.tracking.ScreenTracking
import com.obrarix.wrapper.entities.tracking.TrackingContentType
import com.obrarix.wrapper.entities.tracking.TrackingEvent
import com.obrarix.wrapper.presentation.BannerButtonHandler
import com.obrarix.wrapper.presentation.BannerButtonHandlerImpl
import com.obrarix.wrapper.presentation.ConnectionCheckable
import com.obrarix.wrapper.presentation.NavigationCommand
import com.obrarix.wrapper.presentation.command.Command
import com.obrarix.wrapper.presentation.command.createCommand
import com.obrarix.wrapper.presentation.state.UiState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ContentSearchViewModel(
    private val searchUseCase: SearchUseCase,
    private val trackingUseCase: TrackingUseCase
) : ViewModel(), ConnectionCheckable, BannerButtonHandler, NavigationCommand {

    /**
     * Total hits reported by the latest successful response, not the number of items currently
     * held in searchResults.
     */
    val numberOfHits: Int
        get() = _numberOfHits
    private var _numberOfHits: Int = 0

    private val bannerButtonHandler = BannerButtonHandlerImpl()
    override val navigationCommand: Command<NavigationTarget> = createCommand(this)
    override val showErrorPage: MutableLiveData<Boolean> = MutableLiveData(false)
    override val useNoInternetConnectionString: MutableLiveData<Boolean> = MutableLiveData(true)

    private val _searchResults: MutableStateFlow<List<BasicTeaser.SearchTeaser>> =
        MutableStateFlow(emptyList())
    val searchResults: StateFlow<List<BasicTeaser.SearchTeaser>> = _searchResults

    private val _uiState: MutableStateFlow<UiState> =
        MutableStateFlow(UiState.EMPTY)
    val uiState: StateFlow<UiState> = _uiState

    private val _searchTerm: MutableStateFlow<String> = MutableStateFlow("")
    val searchTerm: StateFlow<String> = _searchTerm.asStateFlow()

    private val _isSearchOrderAsc: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isSearchOrderAsc: StateFlow<Boolean> = _isSearchOrderAsc

    private val _showLoadingItem: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val showLoadingItem: StateFlow<Boolean> = _showLoadingItem

    /**
     * 1-based number of the last page requested: search() resets it, loadMore() raises it before
     * its request, and a failed loadMore() lowers it again.
     */
    private var searchPage: Int = 1
    /**
     * Set once a response shows that the held list covers totalNumberOfResults; reset only by
     * search().
     */
    private var allResultsLoaded: Boolean = false
    /**
     * Kept so a new search can cancel a request still in flight, so an older response cannot
     * overwrite newer results.
     */
    private var searchJob: Job? = null
    private var loadMoreJob: Job? = null

    override fun refresh() {
        search()
    }

    fun search() {
        // A blank term (empty or only whitespace) returns at once and leaves results, state and
        // running jobs untouched.
        if (searchTerm.value.isBlank()) return

        searchPage = 1
        allResultsLoaded = false

        // Cancelling loadMoreJob as well keeps a late next-page response from being appended to
        // the fresh first page.
        searchJob?.cancel()
        loadMoreJob?.cancel()
        searchJob = viewModelScope.launch {
            (searchUseCase.search(
                searchTerm = searchTerm.value,
                page = searchPage,
                sortingOrder = if (_isSearchOrderAsc.value) SortOrder.ASC else SortOrder.DESC
            )).collect { result ->
                if (result is AppResult.Success) {
                    _numberOfHits = result.value.totalNumberOfResults
                    _searchResults.update { result.value.results }
                    if (result.value.results.isEmpty()) {
                        _uiState.update { UiState.EMPTY }
                    } else {
                        _uiState.update { UiState.SUCCESS }
                    }
                    // Example: total 8 with 8 results returned means no more pages; total 50 with
                    // 20 results leaves loading enabled.
                    if (result.value.totalNumberOfResults <= result.value.results.size)
                        allResultsLoaded = true
                } else if (result is AppResult.Error) {
                    _uiState.update { UiState.ERROR }
                } else if (result is AppResult.Loading) {
                    _uiState.update { UiState.LOADING }
                } else if (result is AppResult.Empty) {
                    _uiState.update { UiState.EMPTY }
                }
                // Runs for every emission, so the loading row that a cancelled loadMore() may have
                // shown is hidden again.
                _showLoadingItem.update { false }
            }
        }
    }

    fun loadMore() {
        // Raised before launching so the coroutine reads the new value: after search() has loaded
        // page 1, the first loadMore() asks for page 2.
        searchPage++
        loadMoreJob = viewModelScope.launch {
            // Each next-page request also logs the search tracking event.
            trackInfonlineSearch()
            searchUseCase.search(
                searchTerm = searchTerm.value.trim(),
                page = searchPage,
                sortingOrder = if (_isSearchOrderAsc.value) SortOrder.ASC else SortOrder.DESC
            ).collect { result ->
                if (result is AppResult.Success) {
                    _numberOfHits = result.value.totalNumberOfResults
                    _showLoadingItem.update { false }

                    // Copies the held list, appends, and publishes the copy so the StateFlow
                    // receives a new instance; with 20 held and 20 arriving the list has 40, and a
                    // total of 40 sets allResultsLoaded.
                    val listSeries = _searchResults.value.toMutableList()
                    listSeries.addAll(result.value.results)
                    _searchResults.update { listSeries }

                    if (result.value.totalNumberOfResults <= listSeries.size)
                        allResultsLoaded = true

                } else if (result is AppResult.Error) {
                    _showLoadingItem.update { false }
                    // Rolls the page back so the next loadMore() asks for the same page again.
                    searchPage--
                } else if (result is AppResult.Loading) {
                    _showLoadingItem.update { true }
                } else if (result is AppResult.Empty) {
                    _showLoadingItem.update { false }
                }
            }
        }
    }

    /**
     * True only while no page is loading and not all results are loaded.
     */
    fun canLoadMore(): Boolean = _showLoadingItem.value.not() && allResultsLoaded.not()

    fun setSearchOrderAsc(value: Boolean) {
        // Only updates the flow; the new order is used once search() or refresh() runs again.
        _isSearchOrderAsc.update { value }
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
                screen = ScreenTracking.Search,
                trackingContentType = TrackingContentType.SEARCH
            )
        )
    }

    fun onAdLoaded() {
        trackingUseCase.triggerAgmaEvent()
    }

    fun onBannerButtonClick(linkType: LinkType) {
        val target = getNavigationTargetFor(linkType)
        navigationCommand.fire(target)
    }

    fun updateSearchTerm(term: String) {
        _searchTerm.update { term }
    }

    /**
     * Delegates to the handler instance created above.
     */
    override fun getNavigationTargetFor(linkType: LinkType): NavigationTarget =
        bannerButtonHandler.getNavigationTargetFor(linkType)
}
