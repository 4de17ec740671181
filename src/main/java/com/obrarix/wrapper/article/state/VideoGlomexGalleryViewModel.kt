/*
 * Builds an HTML page that embeds the Glomex web player for one gallery video. The page is
 * published through html once the integration id has been fetched from the use case.
 */
package com.obrarix.wrapper.article.state

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obrarix.interactor.usecases.video.GlomexUseCase
import com.obrarix.wrapper.entities.article.ArticleMedia

import kotlinx.coroutines.launch

class VideoGlomexGalleryViewModel(
    val articleMedia: ArticleMedia?,
    private val glomexUseCase: GlomexUseCase,
) : ViewModel() {
    val html = MutableLiveData<String>()

    init {
        viewModelScope.launch {
            val integrationId = glomexUseCase.getIntegrationId()
            // With no media or no mediaID, html is never given a value.
            articleMedia?.mediaID?.let {
                html.postValue(generateHtml(integrationId, it))
            }
        }
    }

    /**
     * Places the integration id and the media id, used as the playlist id, into the player
     * element's data attributes on a black page.
     */
    private fun generateHtml(integrationId: String, playlistId: String) = """<html>
<body style="background-color:black;">
<script src="https://player.glomex.com/integration/1/glomex-player.js"></script>
<glomex-player
data-integration-id="$integrationId"
data-playlist-id="$playlistId">
</glomex-player>
</body>
</html>
"""
}
