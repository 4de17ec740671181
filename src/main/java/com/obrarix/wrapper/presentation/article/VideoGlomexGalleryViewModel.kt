/*
 * Builds an HTML page that embeds the Glomex player for one media item, ready for a web view. On
 * creation it asks the use case for the integration id in viewModelScope and, when the item has a
 * mediaID, posts the page to html. Without a mediaID, or with a null media item, html never
 * receives a value, so observers see nothing.
 */
package com.obrarix.wrapper.presentation.article

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrarix.interactor.usecases.video.GlomexUseCase
import com.obrarix.wrapper.entities.article.ArticleMedia
import kotlinx.coroutines.launch

class VideoGlomexGalleryViewModel(
    val articleMedia: ArticleMedia?,
    private val glomexUseCase: GlomexUseCase

) : ViewModel() {
    val html = MutableLiveData<String>()

    init {
        viewModelScope.launch {
            // extract from usecase
            val integrationId = glomexUseCase.getIntegrationId()
            // extract from item
            val playlistId = articleMedia?.mediaID
            if (playlistId != null) {
                html.postValue(generateHtml(integrationId = integrationId, playlistId))
            }
        }
    }

    /**
     * Both ids are HTML-escaped because they are inserted into double-quoted attribute values of
     * the player tag.
     */
    private fun generateHtml(integrationId: String, playlistId: String) =
        "<html>\n" +
            "<body style=\"background-color:black;\">\n" +
            "<script src=\"https://player.glomex.com/integration/1/glomex-player.js\"></script>\n" +
            "<glomex-player\n" +
            "data-integration-id=\"" + TextUtils.htmlEncode(integrationId) + "\"\n" +
            "data-playlist-id=\"" + TextUtils.htmlEncode(playlistId) + "\">\n" +
            "</glomex-player>\n" +
            "</body>\n" +
            "</html>\n"
}
