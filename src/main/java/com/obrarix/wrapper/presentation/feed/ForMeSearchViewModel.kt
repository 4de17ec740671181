package com.obrarix.wrapper.presentation.feed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.ForMeType
import com.obrarix.wrapper.entities.feed.search.SearchForMe

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

abstract class ForMeSearchViewModel : ForMeViewModel() {
    
    abstract val searchQuery: MutableLiveData<String?>
    abstract val selectedItems: MutableLiveData<out List<SearchForMe>?>
    /**
     * Minimum number of characters before typed text becomes the search query; subclasses may
     * override it.
     */
    protected open val searchStartCount: Int = 3
    
    open val showSearchNotFoundMessage: Boolean = false
    
    abstract val selectedCount: MutableLiveData<Int>
    open val showMoreButton = MutableLiveData(false)
    open val isShowMoreButtonEnabled = MutableLiveData(false)
    open val keepTitleVisible = MutableLiveData(false)
    open val showSearchEditBox = MutableLiveData(true)
    open val useProposalAsIcon: Boolean = false
    
    /**
     * Writable backing state; subclasses and setHideAllState change it, observers read
     * hideForEmptyState.
     */
    protected val _hideForEmptyState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    open val hideForEmptyState: StateFlow<Boolean> = _hideForEmptyState
    private val _isNoSearchValueFound: MutableStateFlow<Boolean> = MutableStateFlow(
        false
    )
    open val isNoSearchValueFound: StateFlow<Boolean> = _isNoSearchValueFound
    
    abstract val searchHint: Int
    
    /**
     * Provides LiveData representing search proposals.
     *
     * Each [com.obrarix.wrapper.entities.AppResult] object contains either:
     *
     *  * A list of [SearchForMe] objects, representing the search proposals found.
     *  * An error if the data could not be fetched or processed.
     *
     *
     * @return LiveData object that can be observed for a list of search proposals.
     */
    abstract val proposalSearches: LiveData<AppResult<List<SearchForMe?>>>
    
    /**
     * Provides LiveData of selectable search options.
     *
     * Each [com.obrarix.wrapper.entities.AppResult] object will contain either:
     *
     *  * A list of [SearchForMe] objects, which represent the search results.
     *  * An error if the search query failed or the data could not be retrieved.
     *
     *
     * @return LiveData object that can be observed to receive the AppResult containing a list of search results.
     */
    abstract val selectableSearches: LiveData<AppResult<List<SearchForMe?>>>
    protected abstract fun setSelectedCount(selectedCount: MutableLiveData<Int>)
    
    abstract val forMeType: ForMeType
    
    /**
     * Updates the search value based on the provided [SearchForMe] item.
     *
     * @param searchForMe The [SearchForMe] item selected or interacted with, which holds the search data.
     */
    abstract fun updateSearchValue(searchForMe: SearchForMe)
    
    /**
     * Determines whether every selectable search entry is already selected.
     *
     * @return `true` if the selectable searches are loaded and all of them are selected
     *         (or the list is empty), `false` otherwise.
     */
    @JvmName("isOnlySearchEmpty")
    fun isOnlySearchEmpty(): Boolean {
        // Returns false while results are missing or loading; an empty loaded list gives true
        // because all() on no elements is true. A null entry counts as not selected.
        return selectableSearches.value?.value?.all {
            it?.isSelected ?: false
        } ?: false
    }
    
    /**
     * Hides or shows a list of searches depending on the provided state.
     *
     * @param hideView [Boolean] flag to determine whether the list of searches should be hidden
     *                 (`true`) or shown (`false`).
     */
    fun setHideAllState(hideView: Boolean) {
        this._hideForEmptyState.value = hideView
    }
    
    /**
     * Showing an error for when the wanted search was not found.
     *
     */
    fun showSearchNotFoundErrorView() {
        this._isNoSearchValueFound.value = true
    }
    
    /**
     * Hiding the error for when the wanted search was not found.
     *
     */
    fun hideSearchNotFoundErrorView() {
        this._isNoSearchValueFound.value = false
    }
    
    override fun showFeedContent() {
        // The feed is only shown once at least one item is selected; with a null or zero count the
        // call is ignored.
        if (this.isSelectedCountFilled()) {
            super.showFeedContent()
        }
    }
    
    override fun onShowFeedContent() {
        // Sets the query to a fixed placeholder rather than null on each show, so observers always
        // get a fresh non-empty query.
        searchQuery.value = "INVALID_NAME"
    }
    
    open fun onShowMoreClick() {}
    
    open fun onSearchTextChanged(text: CharSequence?, after: Int, count: Int) {
        // Queries shorter than searchStartCount (3 by default) are not sent. Clearing to null
        // happens only when deleting (after < count), so typing the first characters keeps the
        // last query.
        if (!text.isNullOrBlank() && text.length >= this.searchStartCount) {
            searchQuery.value = text.toString()
        } else if (after < count) {
            searchQuery.value = null
        }
    }
    
    abstract fun canSelectedSearchesBeUpdated(): Boolean
    
    /**
     * Check if selected count is greater than zero
     */
    private fun isSelectedCountFilled(): Boolean {
        // A count that has not been set yet is treated as zero.
        return (this.selectedCount.value ?: 0) > 0
    }
}
