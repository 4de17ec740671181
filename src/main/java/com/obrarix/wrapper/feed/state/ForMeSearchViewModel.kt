/*
 * Holds the shared state and input handling for a searchable, selectable feed section, while
 * subclasses supply the data sources and selection rules. Typed text and content-show events feed
 * searchQuery. Chip taps find a SearchForMe by name in the loaded results, flip its isSelected
 * flag and pass it to updateSearchValue. Empty-state and not-found flags are exposed as read-only
 * StateFlows backed by mutable ones.
 */
package com.obrarix.wrapper.feed.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.ForMeType
import com.obrarix.wrapper.entities.feed.search.SearchForMe
import com.obrarix.wrapper.feed.state.model.ForMeSearchState
import com.obrarix.wrapper.feed.state.model.forMeWeatherInitState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

abstract class ForMeSearchViewModel : ForMeViewModel() {

    abstract val searchQuery: MutableStateFlow<String>
    /**
     * Appended to the placeholder in onShowFeedContent so each call writes a new string, because a
     * MutableStateFlow does not re-emit a value equal to its current one.
     */
    var requestTriggerCounter: Int = 0
    abstract val selectedCount: MutableStateFlow<Int>
    abstract val searchHint: Int
    open val showSearchNotFoundMessage: Boolean = false

    abstract val forMeType: ForMeType
    abstract val selectableSearches: LiveData<out AppResult<out List<SearchForMe>>>
    abstract val selectedItems: MutableLiveData<out List<SearchForMe>?>
    abstract val proposalSearches: LiveData<out AppResult<out List<SearchForMe>>>
    open val useProposalAsIcon: Boolean = false
    open val searchStartCount: Int = 3
    open val showMoreButton: MutableLiveData<Boolean> = MutableLiveData(false)
    open val isShowMoreButtonEnabled: MutableLiveData<Boolean> = MutableLiveData(false)
    open val keepTitleVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    open val showSearchEditBox: MutableLiveData<Boolean> = MutableLiveData(true)

    protected val _hideForEmptyState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    open val hideForEmptyState: StateFlow<Boolean> = _hideForEmptyState

    private val _searchState: MutableStateFlow<ForMeSearchState> =
        MutableStateFlow(forMeWeatherInitState)
    open val searchState: StateFlow<ForMeSearchState> = _searchState.asStateFlow()

    /**
     * Forwards to the parent only while selectedCount is above zero; with no selections the call
     * is dropped.
     */
    override fun showFeedContent() {
        if(isSelectedCountFilled()) {
            super.showFeedContent()
        }
    }

    override fun onShowFeedContent() {
        searchQuery.value = "INVALID_NAME${requestTriggerCounter}"
        requestTriggerCounter += 1
    }

    /**
     * Sends the text as the query only once it is non-blank and at least searchStartCount long.
     * With the default of 3, typing "ab" leaves the query unchanged, while deleting down to "ab"
     * (after < count) sets the placeholder.
     */
    open fun onSearchTextChange(text: CharSequence?, after: Int, count: Int) {
        if(!text.isNullOrBlank() && text.length >= searchStartCount) {
            searchQuery.value = text.toString()
        } else if(after < count) {
            // User deleted a character
            searchQuery.value = "INVALID_NAME"
        }
    }

    fun onSearchTextChange(newText: String) {
        searchQuery.update { newText }
    }

    open fun onShowMoreClick() { }

    fun onChipProposalSelected(chipText: String) {
        if (canSelectedSearchesBeUpdated()) {
            // Matches by name only, so the first proposal with that name is toggled; nothing
            // happens if results are not loaded or no name matches.
            val element = proposalSearches.value?.value?.firstOrNull { it.name == chipText }
            element?.let {
                it.isSelected = !it.isSelected
                updateSearchValue(it)
            }
        }
    }

    fun onChipSearchesSelect(chipText: String) {
        val element = selectableSearches.value?.value?.firstOrNull { it.name == chipText }
        element?.let {
            // Deselecting is always allowed, but selecting needs canSelectedSearchesBeUpdated;
            // updateSearchValue runs in both cases, even if the flag stayed the same.
            if((it.isSelected)) {
                it.isSelected = false
            } else if(canSelectedSearchesBeUpdated()) {
                it.isSelected = !it.isSelected
            }
            updateSearchValue(it)
        }
    }

    fun setHideAllState(hideView: Boolean) {
        _hideForEmptyState.value = hideView
    }

    private val _isNoSearchValueFound = MutableStateFlow(false)
    open val isNoSearchValueFound: StateFlow<Boolean> = _isNoSearchValueFound

    fun showSearchNotFoundErrorView() {
        _isNoSearchValueFound.value = true
    }

    fun hideSearchNotFoundErrorView() {
        _isNoSearchValueFound.value = false
    }

    abstract fun canSelectedSearchesBeUpdated() : Boolean

    abstract fun updateSearchValue(searchForMe: SearchForMe)

    private fun isSelectedCountFilled() : Boolean = selectedCount.value > 0

    /**
     * Returns false while no result is loaded, and true for an empty loaded list, because all over
     * no items is true.
     */
    fun isOnlySearchEmpty() : Boolean = selectableSearches.value?.value?.all { it.isSelected }?:false
}
