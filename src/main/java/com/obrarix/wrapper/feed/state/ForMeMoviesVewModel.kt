/*
 * Drives the movies section of the personalized feed. It exposes whether the section is configured
 * as a state flow read from the movies settings use case, and streams recommended items while
 * mirroring their loading state into isLoading. The configured and visibility flags are written
 * back through the settings use case, each write in its own coroutine on viewModelScope. Tracking
 * events are tagged with the MOVIES type.
 */
package com.obrarix.wrapper.feed.state

import androidx.lifecycle.viewModelScope
import com.obrarix.interactor.usecases.feed.items.ForMeMoviesSettingsUseCase
import com.obrarix.interactor.usecases.feed.items.MoviesUseCase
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

class ForMeMoviesVewModel : ForMeViewModel() {

    private val moviesUseCase: MoviesUseCase by inject(MoviesUseCase::class.java)
    private val forMeMoviesSettingsUseCase: ForMeMoviesSettingsUseCase by inject(
        ForMeMoviesSettingsUseCase::class.java
    )

    override val title = R.string.feed_for_me_movies
    override val description = R.string.feed_for_me_movies_description

    /**
     * Holds false until the use case emits, and drops repeated equal values so collectors see only
     * changes; the upstream is collected only while there is a subscriber.
     */
    override val isConfigured: StateFlow<Boolean> = forMeMoviesSettingsUseCase.isForMeMoviesConfigured()
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * requestTerm is not used here; each emitted result sets isLoading, true for Loading and false
     * for any other result.
     */
    override fun getTeaserContent(requestTerm: String?): Flow<AppResult<out BasicForMeItem>> {
        return moviesUseCase.getRecommendedNews()
            .onEach { newsFlow ->
                isLoading.value = newsFlow is AppResult.Loading
            }
    }

    override fun onHideFeedItem() {
        setVisibility(false)
    }

    override fun onRedoFeedItem() {
        setVisibility(true)
    }

    override fun showSettings() {
        // Clearing the stored flag flips isConfigured to false, which is how the settings state is
        // shown again.
        setConfigured(false)
    }

    /**
     * The configured flag is only written after deleteFeedInRange returns, because setConfigured
     * is called after it inside the same coroutine.
     */
    override fun onShowFeedContent() {
        viewModelScope.launch {
            moviesUseCase.deleteFeedInRange()
            setConfigured(true)
        }
    }

    private fun setConfigured(boolean: Boolean) {
        viewModelScope.launch {
            forMeMoviesSettingsUseCase.setForMeMoviesConfigured(boolean)
        }
    }

    private fun setVisibility(boolean: Boolean) {
        viewModelScope.launch {
            forMeMoviesSettingsUseCase.setForMeMoviesVisibility(boolean)
        }
    }

    override fun trackPersonalizationActiveBox() {
        trackingUseCase.logTrackEvent(
            TrackingEvent.PersonalizationActiveBox(ForMeType.MOVIES)
        )
    }

    override fun trackPersonalizationHiddenBox() {
        trackingUseCase.logTrackEvent(
            TrackingEvent.PersonalizationHiddenBox(ForMeType.MOVIES)
        )
    }
}
