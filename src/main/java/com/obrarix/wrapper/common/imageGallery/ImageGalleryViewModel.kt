/*
 * Turns gallery screen events for one article into navigation commands or external link launches.
 * The screen state is built once from the constructor's media list and promoted flag, and nothing
 * in this class updates it afterwards. Image taps open the full-screen media gallery. Link taps go
 * to the deep link provider first and fall back to an ACTION_VIEW intent. Close fires Back.
 */
package com.obrarix.wrapper.common.imageGallery

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import com.obrarix.wrapper.common.command.Command
import com.obrarix.wrapper.common.command.NavigationCommand
import com.obrarix.wrapper.common.command.createCommand
import com.obrarix.wrapper.entities.article.ArticleMediaList
import com.obrarix.wrapper.entities.navigation.NavigationTarget
import com.obrarix.wrapper.entities.tracking.ArticleContentType
import com.obrarix.wrapper.interactor.repositories.pushes.DeepLinkProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ImageGalleryViewModel(
    private val articleId: Int,
    val articleMediaList: ArticleMediaList,
    val isPromoted:Boolean,
    private val deepLinkProvider: DeepLinkProvider,
) : ViewModel(), NavigationCommand {

    /**
     * The value is typed as a read-only StateFlow, so collectors see only this initial Data built
     * from articleMediaList.data.
     */
    val screenState: StateFlow<ImageGalleryScreenState> = MutableStateFlow(
        ImageGalleryScreenState.Data(articleMediaList.data, isPromoted)
    )

    /**
     * onEvent fires every in-app navigation outcome through this command instead of navigating
     * itself.
     */
    override val navigationCommand: Command<NavigationTarget> = createCommand()

    /**
     * Process event performed on UI
     */
    fun onEvent(event: ImageGalleryScreenEvent) {
        when (event) {
            is ImageGalleryScreenEvent.ImageClick -> {
                // Passes the whole media list with the tapped startIndex, so the full-screen
                // gallery opens on that item and carries the GALLERY content type.
                navigationCommand.fire(
                    NavigationTarget.FeedMediaGalleryScreen(
                        articleMediaList,
                        ArticleContentType.GALLERY,
                        articleId,
                        isPromoted,
                        event.startIndex
                    )
                )
            }
            is ImageGalleryScreenEvent.LinkClick -> {
                // A false result means the provider did not take the URL, which sends it to the
                // external intent below. The lambda's value is converted with toInt() into the
                // article id for ArticleDetailScreen.
                if (!deepLinkProvider.handleDeeplink(
                        event.url
                    ) {
                        navigationCommand.fire(
                            NavigationTarget.ArticleDetailScreen(it.toInt())
                        )
                    }
                ) {
                    // Opens the URL with ACTION_VIEW; if no installed app can handle it,
                    // the tap is ignored.
                    try {
                        // Uses the Context carried in the event, because the view model holds none
                        // of its own.
                        ContextCompat.startActivity(
                            event.context,
                            Intent(Intent.ACTION_VIEW, Uri.parse(event.url)),
                            null
                        )
                    } catch (e: ActivityNotFoundException) {
                        // No installed app can open this link.
                    }
                }
            }

            ImageGalleryScreenEvent.CloseButtonClick -> {
                navigationCommand.fire(NavigationTarget.Back)
            }
        }
    }
}
