/*
 * Holds the media list shown by an article's gallery screen, along with its tracking and back
 * navigation. When the gallery is opened from something other than a full article, the list comes
 * straight from the passed ArticleMediaList. Otherwise the list is collected from the article
 * cache use case, which supplies either one content element's media or the header's media. The
 * category found while loading that list is what later image-change tracking reports.
 */
package com.obrarix.wrapper.article.state

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obrarix.interactor.usecases.article.ArticlePreferCacheUseCase
import com.obrarix.interactor.usecases.tracking.TrackingUseCase
import com.obrarix.wrapper.common.command.Command
import com.obrarix.wrapper.common.command.NavigationCommand
import com.obrarix.wrapper.common.command.createCommand
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.article.ArticleMedia
import com.obrarix.wrapper.entities.article.ArticleMediaList
import com.obrarix.wrapper.entities.navigation.NavigationTarget
import com.obrarix.wrapper.entities.tracking.ArticleContentType
import com.obrarix.wrapper.entities.tracking.TrackingEvent

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ArticleMediaGalleryViewModel(
    val articleId: Int,
    private val contentElementId: Int,
    articleMediaList: ArticleMediaList?,
    private val articleContentType: ArticleContentType,
    val startIndex: Int,
    articlePreferCacheUseCase: ArticlePreferCacheUseCase,
    private val trackingUseCase: TrackingUseCase,
) : ViewModel(),
    NavigationCommand {
    companion object {
        /**
         * Sentinel value for contentElementId that selects the header's media list instead of a
         * content element's media.
         */
        const val USE_HEADER_MEDIA_LIST = -1
    }

    /**
     * Assigned only on the cache path, on every successful result. It stays null in feed mode, so
     * trackImageChanged then logs nothing.
     */
    private var ivwTrackingCategory: IvwTrackingCategory? = null

    override val navigationCommand: Command<NavigationTarget> = createCommand()

    var isLoading = MutableLiveData(false)

    private val _mediaList = MutableStateFlow<List<ArticleMedia>>(emptyList())
    /**
     * Starts empty, so the UI sees an empty list until media is assigned.
     */
    val mediaList: StateFlow<List<ArticleMedia>> = _mediaList.asStateFlow()

    init {
        if (isArticleOpenFromFeed()) {
            // load media from media list
            if (articleMediaList != null) {
                _mediaList.value = articleMediaList.data
            }
        } else {
            // load media from article preferCache
            viewModelScope.launch {
                // Every emission is handled, so a later Success replaces the list again.
                // Collection runs for the lifetime of viewModelScope.
                articlePreferCacheUseCase.getArticle(articleId).collect { result ->
                    isLoading.value = result is AppResult.Loading

                    if (result is AppResult.Success) {
                        // Example: contentElementId 7 takes the first element whose id is 7, while
                        // -1 takes header.mediaList. If no element matches, the media is null and
                        // the tracking category is reset to null.
                        val articleMedia = if (contentElementId != USE_HEADER_MEDIA_LIST) {
                            val contentElement = result.value.contentElements.firstOrNull { it.id == contentElementId }
                            ivwTrackingCategory = contentElement?.mediaInfo?.ivwCategory
                            contentElement?.media
                        } else {
                            ivwTrackingCategory = result.value.header.mediaInfo?.ivwCategory
                            result.value.header.mediaList
                        }

                        // Null media leaves the previous list in place rather than emptying it.
                        if (articleMedia != null) {
                            _mediaList.value = articleMedia
                        }
                    }
                }
            }
        }
    }

    fun trackScreen(articleContentType: ArticleContentType) {
        trackingUseCase.logTrackEvent(
            TrackingEvent.ArticleDetailsScreen(articleId, articleContentType, false),
        )
    }

    fun trackImageChanged() {
        ivwTrackingCategory?.let {
            trackingUseCase.logInfonlineEvent(it)
        }
    }

    fun navigateBack() {
        navigationCommand.fire(NavigationTarget.Back)
    }

    /**
     * True for every content type except ARTICLE. In init this decides between the passed list and
     * the cached article.
     */
    fun isArticleOpenFromFeed() = articleContentType != ArticleContentType.ARTICLE
}
