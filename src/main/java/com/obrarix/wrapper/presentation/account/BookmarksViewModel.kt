/*
 * Backs the bookmarks screen by sharing the bookmarked-article stream as a StateFlow, deriving a
 * loading flag from it, and passing user actions to the bookmarks and tracking use cases.
 * Navigation is not performed here: an article tap only fires a target on navigationCommand.
 */
package com.obrarix.wrapper.presentation.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obrarix.interactor.usecases.settings.BookmarksUseCase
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
import kotlinx.coroutines.launch

class BookmarksViewModel(
    private val bookmarksUseCase: BookmarksUseCase,
    private val trackingUseCase: TrackingUseCase
) : ViewModel(), NavigationCommand {

    override val navigationCommand: Command<NavigationTarget> = createCommand()

    /**
     * The upstream starts with the first subscriber and stops as soon as the last one leaves;
     * until it emits, subscribers see Loading, and the last value stays cached between
     * subscriptions.
     */
    val feed: StateFlow<AppResult<List<BasicTeaser.SmallTeaser>>> =
        bookmarksUseCase.getBookMarkedArticle().stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            AppResult.Loading()
        )

    /**
     * Built on feed rather than the use-case flow, so it shares that one upstream and first emits
     * true from the initial Loading value.
     */
    val isLoading: Flow<Boolean> = BookmarksLoadingMapper(feed)

    fun navigateToArticleDetailPage(id: Int) {
        navigationCommand.fire(NavigationTarget.ArticleDetailScreen(id))
    }

    fun deleteBookmarkedArticle(id: Int) {
        // Runs in viewModelScope, so the caller returns at once and the removal is cancelled if
        // the ViewModel is cleared before it finishes.
        viewModelScope.launch {
            bookmarksUseCase.removeBookmark(id)
        }
    }

    fun trackScreen() {
        trackingUseCase.logTrackEvent(
            TrackingEvent.ScreenView(ScreenTracking.Bookmarks))
    }

    fun onAdLoaded() {
        trackingUseCase.triggerAgmaEvent()
    }
}
