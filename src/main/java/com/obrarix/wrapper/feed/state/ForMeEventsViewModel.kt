/*
 * Drives the culture box of the For Me feed by joining a ForMeViewModel to EventsUseCase for its
 * content and to ForMeEventsSettingsUseCase for its stored state. Teaser content streams from
 * getRecommendedNews, and each result updates the shared isLoading flag on its way to the
 * collector. Hiding and redoing write visibility. Opening settings and showing content write the
 * configured flag, which flows back through isConfigured. Every settings write is launched on
 * viewModelScope, so these methods never block and unfinished writes stop when the scope is
 * cancelled.
 */
package com.obrarix.wrapper.feed.state

import androidx.lifecycle.viewModelScope
import com.obrarix.interactor.usecases.feed.items.EventsUseCase
import com.obrarix.interactor.usecases.feed.items.ForMeEventsSettingsUseCase
import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.BasicForMeItem
import com.obrarix.wrapper.entities.feed.ForMeType
import com.obrarix.wrapper.entities.tracking.TrackingEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject

class ForMeEventsViewModel : ForMeViewModel() {

    private val eventsUseCase by inject<EventsUseCase>(EventsUseCase::class.java)
    private val forMeEventsSettingsUseCase by inject<ForMeEventsSettingsUseCase>(
        ForMeEventsSettingsUseCase::class.java
    )

    override val title = R.string.feed_for_me_culture
    override val description = R.string.feed_for_me_culture_description

    /**
     * The initial value false holds until the settings flow emits. Repeated equal values are
     * filtered out, and upstream collection runs only while there are subscribers.
     */
    override val isConfigured: StateFlow<Boolean> =
        forMeEventsSettingsUseCase.isForMeEventsConfigured().distinctUntilChanged()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Nothing is fetched until the returned flow is collected. A Loading result sets isLoading to
     * true, and any other result clears it.
     */
    override fun getTeaserContent(requestTerm: String?): Flow<AppResult<out BasicForMeItem>> {
        return eventsUseCase.getRecommendedNews()
            .onEach { result ->
                isLoading.value = result is AppResult.Loading
            }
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

    /**
     * deleteFeedInRange runs first in this coroutine. Only after that call returns is configured
     * set to true, through a second launched coroutine.
     */
    override fun onShowFeedContent() {
        viewModelScope.launch {
            eventsUseCase.deleteFeedInRange()
            setConfigured(true)
        }
    }

    private fun setConfigured(isConfigured: Boolean) {
        viewModelScope.launch {
            forMeEventsSettingsUseCase.setForMeEventsConfigured(isConfigured)
        }
    }

    private fun setVisibility(isVisible: Boolean) {
        viewModelScope.launch {
            forMeEventsSettingsUseCase.setForMeEventsVisibility(isVisible)
        }
    }

    /**
     * Both tracking methods log to trackingUseCase with ForMeType.EVENTS, so events from this box
     * stay apart from the other For Me types.
     */
    override fun trackPersonalizationActiveBox() {
        trackingUseCase.logTrackEvent(
            TrackingEvent.PersonalizationActiveBox(ForMeType.EVENTS)
        )
    }

    override fun trackPersonalizationHiddenBox() {
        trackingUseCase.logTrackEvent(
            TrackingEvent.PersonalizationHiddenBox(ForMeType.EVENTS)
        )
    }
}
