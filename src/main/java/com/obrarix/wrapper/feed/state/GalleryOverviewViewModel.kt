/*
 * Loads one feed for an index page and turns gallery taps into navigation to a media gallery
 * screen. The feed source is chosen once, at construction, from indexPageId. Each source is turned
 * into a StateFlow that starts as Loading and is collected only while subscribed. Image and video
 * taps wrap the media in ArticleMediaList and fire a navigation target tagged GALLERY or VIDEO.
 * Overview taps do nothing. Video preview URLs are delegated to glomexUseCase.
 */
package com.obrarix.wrapper.feed.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrarix.interactor.usecases.feed.GetIndexPageItemsUseCase
import com.obrarix.interactor.usecases.feed.GetLocationNewsUseCase
import com.obrarix.interactor.usecases.video.GlomexUseCase
import com.obrarix.wrapper.common.MediaGalleryHolder
import com.obrarix.wrapper.common.command.Command
import com.obrarix.wrapper.common.command.NavigationCommand
import com.obrarix.wrapper.common.command.createCommand
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.article.ArticleMedia
import com.obrarix.wrapper.entities.article.ArticleMediaList
import com.obrarix.wrapper.entities.feed.Feed
import com.obrarix.wrapper.entities.navigation.NavigationTarget
import com.obrarix.wrapper.entities.tracking.ArticleContentType
import com.obrarix.wrapper.entities.video.GlomexProfile
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class GalleryOverviewViewModel(
    indexPageId: String,
    getIndexPageItemsUseCase: GetIndexPageItemsUseCase,
    getLocationNewsUseCase: GetLocationNewsUseCase,
    private val glomexUseCase: GlomexUseCase
) : ViewModel(), MediaGalleryHolder, NavigationCommand {

    /**
     * Created with this view model as its owner. Gallery taps fire their targets through it.
     */
    override val navigationCommand: Command<NavigationTarget> = createCommand(this)

    /**
     * For example, the id "combined_feed_for_district_and_location" reads getLocationNews(false),
     * while an id such as "x" reads getIndexPageItems("x", false). The id is not kept, so the
     * source cannot change later.
     */
    val newsFeed: StateFlow<AppResult<Feed>> = if (indexPageId == "combined_feed_for_district_and_location") {
        getLocationNewsUseCase.getLocationNews(false).stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = AppResult.Loading()
        )
    } else {
        getIndexPageItemsUseCase.getIndexPageItems(indexPageId, false).stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = AppResult.Loading()
        )
    }

    override fun onImageGalleryClicked(media: List<ArticleMedia>, articleId: Int) {
        // The articleId is passed through unchanged with the GALLERY content type.
        navigationCommand.fire(NavigationTarget.FeedMediaGalleryScreen(ArticleMediaList(media), ArticleContentType.GALLERY, articleId))
    }

    override fun onImageGalleryOverviewClicked() {
        // Not used within this context
    }

    override fun onVideoGalleryClicked(media: List<ArticleMedia>, articleId: Int) {
        // Same as image taps, except the content type is VIDEO.
        navigationCommand.fire(NavigationTarget.FeedMediaGalleryScreen(ArticleMediaList(media), ArticleContentType.VIDEO, articleId))
    }

    override fun onVideoGalleryOverviewClicked() {
        // Not used within this context
    }

    override fun getGlomexPreviewUrl(mediaId: String): String {
        // Every mediaId gets the same SIZE_960X540 profile and the same fixed third argument.
        return glomexUseCase.getGlomexPreviewImageUrl(mediaId, GlomexProfile.SIZE_960X540, "https://www.publisher.example/")
    }
}
