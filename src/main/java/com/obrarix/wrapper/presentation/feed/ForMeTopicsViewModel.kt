/*
 * Backs the topics page of the personalised feed: the search query is fed to the topic use case,
 * and each successful result refreshes the selected topics and their count. That count decides
 * whether more topics may be picked. Selecting a topic, hiding or restoring the box, and opening
 * or finishing setup each launch a coroutine in viewModelScope that writes through a use case. The
 * configured flag is read back through isConfigured.
 */
package com.obrarix.wrapper.presentation.feed

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.obrarix.interactor.usecases.feed.items.ForMeSettingsConfiguredUseCase
import com.obrarix.interactor.usecases.feed.items.TopicsUseCase
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.BasicForMeItem
import com.obrarix.wrapper.entities.feed.ForMeType
import com.obrarix.wrapper.entities.feed.search.FeedTopic
import com.obrarix.wrapper.entities.feed.search.SearchForMe
import com.obrarix.wrapper.entities.tracking.TrackingEvent
import com.obrarix.wrapper.presentation.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject

class ForMeTopicsViewModel : ForMeSearchViewModel() {

    override val forMeType = ForMeType.THEMES

    override val title = R.string.feed_for_me_topics
    override val description = R.string.feed_for_me_topics_description

    /**
     * Starts at the maximum, so canSelectedSearchesBeUpdated returns false until the first
     * successful topic result has set the real count.
     */
    override var selectedCount = MutableLiveData(TOPICS_MAX_SELECTED_COUNT)
        protected set

    override val searchHint = R.string.feed_for_me_topics_placeholder

    @VisibleForTesting
    internal val topicUseCase by inject<TopicsUseCase>(TopicsUseCase::class.java)

    private val forMeSettingsConfiguredUseCase by  inject<ForMeSettingsConfiguredUseCase>(ForMeSettingsConfiguredUseCase::class.java)

    /**
     * Repeated values are dropped, and the flow is collected only while observed. Until the first
     * emission it reads false.
     */
    override val isConfigured: StateFlow<Boolean> =
        forMeSettingsConfiguredUseCase.isForMeTopicsConfigured()
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    override val searchQuery = MutableLiveData<String?>("INVALID_NAME")
    override val selectedItems = MutableLiveData<List<FeedTopic>>()

    override val proposalSearches =
        topicUseCase.getTopicsProposal().asLiveData()

    override val selectableSearches =
        searchQuery
            .asFlow()
            .transformLatest { name ->
                emitAll(topicUseCase.getTopicsByNameAndSelected(name ?: "INVALID_NAME"))
            }
            .onEach { result ->
                if (result is AppResult.Success) {
                    // Only Success results change state. Errors and other results pass through
                    // without touching the selection. For example, 3 selected topics set the count
                    // to 3.
                    selectedItems.value = result.value.filter { it.isSelected }
                    selectedCount.value =
                        selectedItems.value?.size ?: TOPICS_MAX_SELECTED_COUNT
                }
            }
            .asLiveData()

    /**
     * A null term is replaced by "0" before it reaches the use case.
     */
    override fun getTeaserContent(requestTerm: String?): Flow<AppResult<out BasicForMeItem>> =
        topicUseCase.getRecommendedNews(requestTerm ?: "0")

    override fun updateSearchValue(searchForMe: SearchForMe) {
        viewModelScope.launch {
            // Anything other than a FeedTopic is ignored here.
            if (searchForMe is FeedTopic) topicUseCase.setTopicsSelected(searchForMe)
        }
    }

    /**
     * With the limit of 5, a count of 3 gives true and a count of 5 gives false. A missing count
     * counts as full.
     */
    override fun canSelectedSearchesBeUpdated() =
        (selectedCount.value ?: TOPICS_MAX_SELECTED_COUNT) < TOPICS_MAX_SELECTED_COUNT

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
        viewModelScope.launch {
            // The ids of the current selection are taken when the coroutine runs, so they reflect
            // the selection at that moment.
            val contentIdsInRange = selectedItems.value?.map { it.id.toString() } ?: listOf()
            topicUseCase.deleteFeedInRange(contentIdsInRange)
            // Feed entries for the selection are deleted before the parent runs, and the
            // configured flag is set last. setConfigured starts a separate coroutine, so that
            // write is not awaited here.
            super.onShowFeedContent()
            setConfigured(true)
        }
    }

    private fun setConfigured(isConfigured: Boolean) {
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
        trackingUseCase.logTrackEvent(TrackingEvent.PersonalizationActiveBox(ForMeType.THEMES))
    }

    override fun trackPersonalizationHiddenBox() {
        trackingUseCase.logTrackEvent(TrackingEvent.PersonalizationHiddenBox(ForMeType.THEMES))
    }

    companion object {
        /**
         * Also the starting value of selectedCount and its fallback when no count is known.
         */
        private const val TOPICS_MAX_SELECTED_COUNT = 5
    }
}
