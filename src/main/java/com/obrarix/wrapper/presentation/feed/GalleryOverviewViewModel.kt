/*
 * Supplies the gallery overview screen with a feed and turns gallery taps into navigation. The
 * feed source is picked once, at construction, from indexPageId: one exact id selects the location
 * news use case, and any other id is passed to the index page use case. Both loads run without a
 * forced reload and are shared as a StateFlow that starts at Loading. Image and video taps both
 * open the feed media gallery and differ only in the content type they pass.
 */
package com.obrarix.wrapper.presentation.feed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obrarix.interactor.usecases.feed.GetIndexPageItemsUseCase
import com.obrarix.interactor.usecases.feed.GetLocationNewsUseCase
import com.obrarix.interactor.usecases.video.GlomexUseCase
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.article.ArticleMedia
import com.obrarix.wrapper.entities.article.ArticleMediaList
import com.obrarix.wrapper.entities.feed.Feed
import com.obrarix.wrapper.entities.navigation.NavigationTarget
import com.obrarix.wrapper.entities.tracking.ArticleContentType
import com.obrarix.wrapper.entities.video.GlomexProfile
import com.obrarix.wrapper.presentation.MediaGalleryHolder
import com.obrarix.wrapper.presentation.NavigationCommand
import com.obrarix.wrapper.presentation.command.createCommand

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class GalleryOverviewViewModel(
    indexPageId: String,
    getIndexPageItemsUseCase: GetIndexPageItemsUseCase,
    getLocationNewsUseCase: GetLocationNewsUseCase,
    private val glomexUseCase: GlomexUseCase
) : ViewModel(),
    MediaGalleryHolder,
    NavigationCommand {

    override val navigationCommand = createCommand<NavigationTarget>(this)

    /**
     * indexPageId is not stored, so this choice is fixed for the life of the ViewModel; for
     * example, an id such as "123" loads getIndexPageItems("123").
     */
    val newsFeed: StateFlow<AppResult<Feed>> = if (indexPageId == "combined_feed_for_district_and_location") {
        // With WhileSubscribed the upstream load runs only while the screen collects, and newsFeed
        // reads Loading until the first result arrives.
        getLocationNewsUseCase.getLocationNews(forceReload = false).stateIn(
            viewModelScope, SharingStarted.WhileSubscribed(), AppResult.Loading()
        )
    } else {
        getIndexPageItemsUseCase.getIndexPageItems(
            indexPageId,
            forceReload = false
        ).stateIn(
            viewModelScope, SharingStarted.WhileSubscribed(), AppResult.Loading()
        )
    }

    /**
     * The media list is wrapped in ArticleMediaList for the navigation target, along with the
     * article id the tap came from.
     */
    override fun onImageGalleryClicked(media: List<ArticleMedia>, articleId: Int) {
        navigationCommand.fire(
            NavigationTarget.FeedMediaGalleryScreen(
                ArticleMediaList(media), ArticleContentType.GALLERY, articleId
            )
        )
    }

    override fun onVideoGalleryClicked(media: List<ArticleMedia>, articleId: Int) {
        navigationCommand.fire(
            NavigationTarget.FeedMediaGalleryScreen(
                ArticleMediaList(media), ArticleContentType.VIDEO, articleId
            )
        )
    }

    override fun onImageGalleryOverviewClicked() {
        // Not used.
    }

    override fun onVideoGalleryOverviewClicked() {
        // Not used.
    }

    /**
     * Uses a fixed 960x540 profile and a fixed page URL for every preview, and may return null.
     */
    override fun getGlomexPreviewUrl(mediaId: String): String? {
        return glomexUseCase.getGlomexPreviewImageUrl(
            mediaId, GlomexProfile.SIZE_960X540, "https://www.newspaper.example/"
        )
    }
}
