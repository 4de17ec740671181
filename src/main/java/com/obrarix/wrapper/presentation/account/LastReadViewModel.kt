/*
 * Backs the last-read screen by sharing articles ordered by last read as a StateFlow, deriving a
 * loading flag from it, and sending screen and ad events to the tracking use case. An article tap
 * only fires a navigation target on navigationCommand.
 */
package com.obrarix.wrapper.presentation.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obrarix.interactor.usecases.settings.LastReadUseCase
import com.obrarix.interactor.usecases.tracking.TrackingUseCase
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.BasicTeaser
import com.obrarix.wrapper.entities.navigation.NavigationTarget
import com.obrarix.wrapper.entities.tracking.ScreenTracking
import com.obrarix.wrapper.entities.tracking.TrackingEvent
import com.obrarix.wrapper.presentation.NavigationCommand
import com.obrarix.wrapper.presentation.command.Command
import com.obrarix.wrapper.presentation.command.createCommand

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class LastReadViewModel(
    lastReadUseCase: LastReadUseCase,
    private val trackingUseCase: TrackingUseCase
) : ViewModel(), NavigationCommand {

    override val navigationCommand: Command<NavigationTarget> = createCommand()

    /**
     * The upstream runs only while something collects; before its first emission subscribers get
     * Loading, and later subscribers get the last cached result.
     */
    val feed: StateFlow<AppResult<List<BasicTeaser.SmallTeaser>>> =
        lastReadUseCase.getAllArticlesOrderByLastRead().stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            AppResult.Loading()
        )

    /**
     * Collects feed, so it shares that subscription and reports true until the use case emits a
     * non-Loading result.
     */
    val isLoading: Flow<Boolean> = LastReadLoadingMapper(feed)

    fun navigateToArticleDetailPage(id: Int) {
        navigationCommand.fire(NavigationTarget.ArticleDetailScreen(id))
    }

    fun trackScreen() {
        trackingUseCase.logTrackEvent(
            TrackingEvent.ScreenView(ScreenTracking.LastRead)
        )
    }

    /**
     * Only forwards to the tracking use case; no state of this ViewModel changes.
     */
    fun onAdLoaded() {
        trackingUseCase.triggerAgmaEvent()
    }
}
