/*
 * Supplies the media list for a gallery screen, either from a list passed in or by loading the
 * article and taking one content element's media or the header media. The constructor picks the
 * source once: when the content type is not ARTICLE the given list is used, otherwise the article
 * flow is collected in viewModelScope and each Success result updates the list and the tracking
 * category. Views observe mediaList and isLoading and call the tracking and navigation methods.
 */
package com.obrarix.wrapper.presentation.article

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrarix.interactor.usecases.article.ArticlePreferCacheUseCase
import com.obrarix.interactor.usecases.tracking.TrackingUseCase
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.article.ArticleMedia
import com.obrarix.wrapper.entities.article.ArticleMediaList
import com.obrarix.wrapper.entities.article.MediaInfo
import com.obrarix.wrapper.entities.navigation.NavigationTarget
import com.obrarix.wrapper.entities.tracking.ArticleContentType
import com.obrarix.wrapper.entities.tracking.TrackingEvent
import com.obrarix.wrapper.presentation.NavigationCommand
import com.obrarix.wrapper.presentation.command.createCommand
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@Suppress("LeakingThis")
class ArticleMediaGalleryViewModel(
    val articleId: Int,
    private val contentElementId: Int,
    articleMediaList: ArticleMediaList?,
    private val articleContentType: ArticleContentType,
    private val startIndex: Int,
    articlePreferCacheUseCase: ArticlePreferCacheUseCase,
    private val trackingUseCase: TrackingUseCase
) : ViewModel(), NavigationCommand {

    /** Flag indicating that the gallery should use the header media list */
    companion object {
        const val USE_HEADER_MEDIA_LIST: Int = -1
    }

    override val navigationCommand = createCommand<NavigationTarget>()

    /**
     * InfoOnline tracking category of the shown media.
     */
    private var ivwTrackingCategory: String? = null

    /**
     * True only while the latest emitted result is Loading; it stays false in the feed case
     * because nothing is loaded there.
     */
    var isLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    /** List that should be used for the gallery */
    private val _mediaList = MutableStateFlow<List<ArticleMedia>>(listOf())
    val mediaList: StateFlow<List<ArticleMedia>> = _mediaList.asStateFlow()

    init {
        // In the feed case a null list leaves the gallery empty and no tracking category is ever
        // set, so trackImageChanged logs nothing.
        if (isArticleOpenFromFeed()) {
            articleMediaList?.let { nonNullMediaList ->
                _mediaList.update {
                    nonNullMediaList.data
                }
            }
        } else {
            // Collection lasts until the view model is cleared, so every emission of the article
            // re-runs the selection below.
            viewModelScope.launch {
                articlePreferCacheUseCase.getArticle(articleId).collect { result ->
                    isLoading.value = result is AppResult.Loading
                    if (result is AppResult.Success) {
                        var mediaInfo: MediaInfo? = null
                        var mediaList: List<ArticleMedia>? = null
                        // Example: with contentElementId 5 the element with id 5 is used; if no
                        // element matches, both values stay null and the current list is kept.
                        if (contentElementId != USE_HEADER_MEDIA_LIST) {
                            val contentElement =
                                result.value.contentElements.firstOrNull { it.id == contentElementId }
                            mediaInfo = contentElement?.mediaInfo
                            mediaList = contentElement?.media
                        } else {
                            mediaInfo = result.value.header.mediaInfo
                            mediaList = result.value.header.mediaList
                        }

                        // Assigned on every success, so a result without mediaInfo clears a
                        // category set by an earlier emission.
                        ivwTrackingCategory = mediaInfo?.ivwCategory

                        // A null media list leaves the previous list in place instead of emptying
                        // it.
                        mediaList?.let { nonNullArticleMediaList ->
                            _mediaList.update {
                                nonNullArticleMediaList
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Position in mediaList where the gallery opens; it is not checked against the list size here.
     */
    fun getStartIndex(): Int = startIndex

    /**
     * Logs with the content type given as argument, which can differ from the one passed to the
     * constructor.
     */
    fun trackScreen(articleContentType: ArticleContentType) {
        trackingUseCase.logTrackEvent(TrackingEvent.ArticleDetailsScreen(articleId, articleContentType, false))
    }

    /**
     * Logs nothing until a loaded article has supplied a category.
     */
    fun trackImageChanged() {
        ivwTrackingCategory?.let {
            trackingUseCase.logInfonlineEvent(it)
        }
    }

    fun navigateBack() {
        navigationCommand.fire(NavigationTarget.Back)
    }

    /**
     * Any type other than ARTICLE counts as opened from a feed, which decides in init whether the
     * passed-in list is used.
     */
    fun isArticleOpenFromFeed(): Boolean = (articleContentType != ArticleContentType.ARTICLE)
}
