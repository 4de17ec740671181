package com.obrarix.wrapper.article.state

import androidx.lifecycle.ViewModel
import com.obrarix.wrapper.entities.article.ArticleMedia

/**
 * Holds one non-glomex video of the media gallery, e.g. a youtube video, and builds the HTML page
 * that embeds its player. The media id is inserted unescaped, so it must not contain quotes.
 */
class VideoYoutubeGalleryViewModel(
    val media: ArticleMedia?,
) : ViewModel() {

    /**
     * A null media or media id leaves the embed path empty. Zero margin and 100% size make the
     * player fill the page on black.
     */
    fun generateHtml() = """<html>
<body style="margin:0;background-color:black;">
<iframe width="100%" height="100%" style="border:0;"
src="https://www.youtube.com/embed/${media?.mediaID.orEmpty()}"
allow="autoplay; encrypted-media; picture-in-picture" allowfullscreen>
</iframe>
</body>
</html>
"""
}
