/*
 * Runs the topics version of the for-me search screen on top of ForMeSearchViewModel, supplying
 * topic texts, use cases and a cap of five selections. Each search query flows through
 * flatMapLatest into the topics use case. Each successful result refreshes selectedItems and
 * selectedCount, which canSelectedSearchesBeUpdated reads to enforce the cap. Configured and
 * visibility flags are written in separate coroutines through the settings use case.
 */
package com.obrarix.wrapper.feed.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.obrarix.interactor.usecases.feed.items.ForMeSettingsConfiguredUseCase
import com.obrarix.interactor.usecases.feed.items.TopicsUseCase
import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.BasicForMeItem
import com.obrarix.wrapper.entities.feed.ForMeType
import com.obrarix.wrapper.entities.feed.search.FeedTopic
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

/**
 * ViewModel for the topics page.
 */
class ForMeTopicsViewModel : ForMeSearchViewModel() {

    companion object {
        private const val TOPICS_MAX_SELECTED_COUNT = 5
    }

    override val forMeType: ForMeType
        get() = ForMeType.THEMES

    override val title: Int
        get() = R.string.feed_for_me_topics

    override val description: Int
        get() = R.string.feed_for_me_topics_description

    /**
     * Starting at the cap makes canSelectedSearchesBeUpdated return false until the first
     * successful search result sets the real count.
     */
    override val selectedCount: MutableStateFlow<Int> = MutableStateFlow(TOPICS_MAX_SELECTED_COUNT)

    override val searchHint: Int
        get() = R.string.feed_for_me_topics_placeholder

    private val topicUseCase: TopicsUseCase by inject(TopicsUseCase::class.java)

    private val forMeSettingsConfiguredUseCase: ForMeSettingsConfiguredUseCase by inject(
        ForMeSettingsConfiguredUseCase::class.java
    )

    /**
     * stateIn shares one upstream collection while subscribers exist and reports false until the
     * use case emits its first value.
     */
    override val isConfigured: StateFlow<Boolean> = forMeSettingsConfiguredUseCase
        .isForMeTopicsConfigured()
        .distinctUntilChanged()
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            false
        )

    override val searchQuery = MutableStateFlow("INVALID_NAME")

    override fun getTeaserContent(requestTerm: String?): Flow<AppResult<out BasicForMeItem>> {
        // A null term is replaced by "0" before the lookup.
        return topicUseCase.getRecommendedNews(requestTerm ?: "0")
    }

    override val selectedItems: MutableLiveData<List<FeedTopic>> = MutableLiveData()

    override val proposalSearches: LiveData<AppResult<out List<SearchForMe>>> =
        topicUseCase.getTopicsProposal().asLiveData()

    override val selectableSearches =
        searchQuery.flatMapLatest {
            topicUseCase.getTopicsByNameAndSelected(it)
        }.onEach {
            // Non-success results leave the previous selection and count untouched.
            if (it is AppResult.Success) {
                selectedItems.value = it.value.filter { item ->
                    item.isSelected
                }
                // For example, three selected topics set the count to 3, which leaves room for two
                // more.
                selectedCount.value = selectedItems.value?.size ?: TOPICS_MAX_SELECTED_COUNT
            }
        }.asLiveData()

    override fun updateSearchValue(searchForMe: SearchForMe) {
        viewModelScope.launch {
            (searchForMe as? FeedTopic)?.let {
                topicUseCase.setTopicsSelected(it)
            }
        }
    }

    override fun canSelectedSearchesBeUpdated(): Boolean {
        // Strict less-than: four selected topics allow another selection, five do not.
        return selectedCount.value < TOPICS_MAX_SELECTED_COUNT
    }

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
        // Steps run in order: delete feed entries for the selected topic ids, run the parent
        // logic, then mark topics configured. With no selection loaded, an empty id list is
        // passed.
        viewModelScope.launch {
            topicUseCase.deleteFeedInRange(selectedItems.value?.map { topic -> topic.id.toString() }
                ?: listOf())
            super.onShowFeedContent()
            setConfigured(true)
        }
    }

    private fun setConfigured(isConfigured: Boolean) {
        // This launches its own coroutine, so callers do not wait for the write, and calls from
        // showSettings and onShowFeedContent are not ordered against each other.
        viewModelScope.launch {
            forMeSettingsConfiguredUseCase.setForMeTopicsConfigured(isConfigured)
        }
    }

    private fun setVisibility(isVisible: Boolean) {
        viewModelScope.launch {
            forMeSettingsConfiguredUseCase.setForMeTopicsVisibility(isVisible)
        }
    }

    override fun trackPersonalizationActiveBox() {
        // Both tracking events are tagged THEMES to match forMeType.
        trackingUseCase.logTrackEvent(TrackingEvent.PersonalizationActiveBox(ForMeType.THEMES))
    }

    override fun trackPersonalizationHiddenBox() {
        trackingUseCase.logTrackEvent(TrackingEvent.PersonalizationHiddenBox(ForMeType.THEMES))
    }
}
