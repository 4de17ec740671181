/*
 * Backs the image gallery screen by exposing one fixed state and turning screen events into
 * navigation or an outside link intent. The state is built at construction from the media list and
 * promotion flag. onEvent maps each event: close goes back, an image tap opens the full media
 * gallery at the tapped index, and a link tap first tries in-app deep link handling.
 */
package com.obrarix.wrapper.presentation.image_gallery

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel

import com.obrarix.wrapper.entities.article.ArticleMediaList
import com.obrarix.wrapper.entities.navigation.NavigationTarget
import com.obrarix.wrapper.entities.tracking.ArticleContentType
import com.obrarix.wrapper.interactor.repositories.pushes.DeepLinkProvider
import com.obrarix.wrapper.presentation.NavigationCommand
import com.obrarix.wrapper.presentation.command.createCommand

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ImageGalleryViewModel(
    private val articleId: Int,
    val articleMediaList: ArticleMediaList,
    val isPromoted: Boolean,
    private val deepLinkProvider: DeepLinkProvider
) : ViewModel(), NavigationCommand {
    /**
     * Exposed read-only, so the single Data state built here from the constructor values is what
     * the screen shows.
     */
    val screenState: StateFlow<ImageGalleryScreenState> =
        MutableStateFlow<ImageGalleryScreenState>(
            ImageGalleryScreenState.Data(
                articleMediaList = articleMediaList.data, isPromoted = isPromoted
            )
        )

    override val navigationCommand = createCommand<NavigationTarget>(this)

    fun onEvent(event: ImageGalleryScreenEvent) {
        when (event) {
            is ImageGalleryScreenEvent.CloseButtonClick -> {
                // Back navigation is left to whatever consumes navigationCommand.
                navigationCommand.fire(NavigationTarget.Back)
            }

            is ImageGalleryScreenEvent.ImageClick -> {
                // Opens the full gallery at the tapped image, passing the same list, article id
                // and promotion flag this screen was built with.
                navigationCommand.fire(
                    NavigationTarget.FeedMediaGalleryScreen(
                        articleMediaList = articleMediaList,
                        articleContentType = ArticleContentType.GALLERY,
                        articleId = articleId,
                        startIndex = event.startIndex,
                        isPromoted = isPromoted
                    )
                )
            }

            is ImageGalleryScreenEvent.LinkClick -> {
                // handleDeeplink reports whether the app handled the URL itself; if the link
                // points to another article, the callback opens that article's detail screen.
                val handledInApp =
                    deepLinkProvider.handleDeeplink(
                        initialUrl = event.url,
                        onNavigationToArticleDetail = { otherArticleId ->
                            navigationCommand.fire(
                                NavigationTarget.ArticleDetailScreen(
                                    articleId = otherArticleId
                                )
                            )
                        })

                // Only links the app cannot handle go to an outside viewer. If no activity can
                // handle the URI, startActivity throws ActivityNotFoundException, and the tap is
                // ignored.
                if (!handledInApp) {
                    val uri = Uri.parse(event.url)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    try {
                        // Starts the activity from the context carried by the event, which is why
                        // LinkClick holds a Context.
                        ContextCompat.startActivity(event.context, intent, null)
                    } catch (e: ActivityNotFoundException) {
                        // No installed app can open this link.
                    }
                }
            }
        }
    }
}
