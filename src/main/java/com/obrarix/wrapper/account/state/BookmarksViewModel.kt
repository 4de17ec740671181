/*
 * Exposes the bookmarked articles to the UI as a StateFlow, and handles opening, unbookmarking and
 * tracking for that screen. The list comes from BookmarksUseCase and is shared in viewModelScope,
 * and isLoading is derived from it. As a lifecycle observer, it logs a screen view and starts a
 * bookmark sync on each start. To remove a bookmark, it looks up the article first to get its
 * external bookmark id.
 */
package com.obrarix.wrapper.account.state

import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrarix.interactor.usecases.article.ArticlePreferCacheUseCase
import com.obrarix.interactor.usecases.settings.BookmarksUseCase
import com.obrarix.interactor.usecases.tracking.TrackingUseCase
import com.obrarix.wrapper.common.command.NavigationCommand
import com.obrarix.wrapper.common.command.createCommand
import com.obrarix.wrapper.common.delegates.OwnerInfoSync
import com.obrarix.wrapper.common.delegates.OwnerInfoSyncImpl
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
import kotlinx.coroutines.launch

class BookmarksViewModel(
    private val articlePreferCacheUseCase: ArticlePreferCacheUseCase,
    private val bookmarksUseCase: BookmarksUseCase,
    private val trackingUseCase: TrackingUseCase,
) : ViewModel(),
    DefaultLifecycleObserver,
    NavigationCommand,
    OwnerInfoSync by OwnerInfoSyncImpl(TAG) {

    // Navigation
    override val navigationCommand = createCommand<NavigationTarget>()

    /**
     * Upstream is collected only while the UI subscribes, and it stops as soon as the last
     * collector leaves, so a new subscriber restarts it. Until the first emission, collectors see
     * Loading, so isLoading starts true.
     */
    val feed: StateFlow<AppResult<List<BasicTeaser.SmallTeaser>>> =
        bookmarksUseCase.getBookMarkedArticles()
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = AppResult.Loading(),
            )

    /**
     * True only for Loading. Success and Error both map to false, so an error also ends the
     * loading indicator.
     */
    val isLoading: Flow<Boolean> = feed.map { state -> state is AppResult.Loading }

    /*
     * Lifecycle Update Events
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    /**
     * Runs on every start, not only the first, so returning to the screen logs another screen view
     * and launches another sync. The sync is cancelled together with viewModelScope.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        trackScreen()
        viewModelScope.launch {
            syncBookmarks()
        }
    }

    /*
     * Navigation to details page
     */
    fun navigateToArticleDetailPage(id: Int) {
        navigationCommand.fire(NavigationTarget.ArticleDetailScreen(id))
    }

    fun removeBookmark(id: Int) {
        viewModelScope.launch {
            // The article is fetched first because the removal needs its externalBookmarkId as
            // well as the local id. Every Success emission triggers a removal, and Loading
            // emissions are ignored. Collection lasts until the flow completes or the view model
            // is cleared.
            articlePreferCacheUseCase.getArticle(id).collect { state ->
                if (state is AppResult.Success) {
                    bookmarksUseCase.removeLocalBookmark(
                        id,
                        state.value.externalBookmarkId
                    )
                }
                if (state is AppResult.Error) {
                    Log.w(TAG, "deleteBookmarkedArticle: could not get article with id $id to delete bookmark:${state.errorMessage}")
                }
            }
        }
    }

    /*
     * Tracking
     */
    fun trackScreen() {
        trackingUseCase.logTrackEvent(TrackingEvent.ScreenView(ScreenTracking.Bookmarks))
    }

    fun onAdLoaded() {
        trackingUseCase.triggerAgmaEvent()
    }

    companion object {
        /**
         * Also passed to OwnerInfoSyncImpl in the class header and used as the log tag for failed
         * removals.
         */
        internal const val TAG = "BookmarksViewModel"
    }
}
