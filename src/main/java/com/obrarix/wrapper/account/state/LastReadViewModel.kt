/*
 * Exposes all articles ordered by last-read time to the UI, together with navigation and tracking
 * for that screen. The list from LastReadUseCase is shared in viewModelScope with an initial
 * Loading value, and isLoading is derived from it. This class is not a lifecycle observer and
 * never calls trackScreen itself, so screen views are logged only when a caller invokes it.
 */
package com.obrarix.wrapper.account.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrarix.interactor.usecases.settings.LastReadUseCase
import com.obrarix.interactor.usecases.tracking.TrackingUseCase
import com.obrarix.wrapper.common.command.NavigationCommand
import com.obrarix.wrapper.common.command.createCommand
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.BasicTeaser
import com.obrarix.wrapper.entities.navigation.NavigationTarget
import com.obrarix.wrapper.entities.tracking.ScreenTracking
import com.obrarix.wrapper.entities.tracking.TrackingEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class LastReadViewModel(
    lastReadUseCase: LastReadUseCase,
    private val trackingUseCase: TrackingUseCase
) : ViewModel(),
    NavigationCommand {

    // Navigation
    override val navigationCommand = createCommand<NavigationTarget>()

    /**
     * Collected only while subscribed, and restarted for a new subscriber. The use case's ordering
     * is passed through unchanged.
     */
    val feed: StateFlow<AppResult<List<BasicTeaser.SmallTeaser>>> =
        lastReadUseCase.getAllArticlesOrderByLastRead()
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = AppResult.Loading(),
            )

    /**
     * False for both Success and Error, so a failed load also hides the loading indicator.
     */
    val isLoading: Flow<Boolean> = feed.map { state -> state is AppResult.Loading }

    /*
     * Navigation to details page
     */
    fun navigateToArticleDetailPage(id: Int) {
        navigationCommand.fire(NavigationTarget.ArticleDetailScreen(id))
    }

    /*
     * Tracking
     */
    fun trackScreen() {
        // Same event shape as the bookmarks screen, logged under the LastRead screen key.
        trackingUseCase.logTrackEvent(TrackingEvent.ScreenView(ScreenTracking.LastRead))
    }

    fun onAdLoaded() {
        trackingUseCase.triggerAgmaEvent()
    }
}
