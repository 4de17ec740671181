/*
 * Keeps composable content for the image gallery screen as vals on an object, so each lambda is
 * created once and the same instance is reused across recompositions. One val is the close icon
 * drawn over the gallery. The preview val builds an ImageGalleryScreenState.Data from two
 * ArticleMedia entries and passes it, together with true and a no-op event handler, to
 * ImageGalleryScreen. The two entries have an empty first string, GLOMEX as their media type and
 * different Size values. This lets the preview render two items with different dimensions and
 * captions.
 */
package com.obrarix.wrapper.article.screens

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.common.imageGallery.ImageGalleryScreenState
import com.obrarix.wrapper.common.theme.AppTheme
import com.obrarix.wrapper.entities.article.ArticleMedia
import com.obrarix.wrapper.entities.article.Size
import com.obrarix.wrapper.entities.feed.MediaType

/**
 * Holds only immutable lambda vals, so it has no state of its own to reset between compositions.
 */
internal object `ComposableSingletons$ImageGalleryScreenKt` {

    /**
     * The contentDescription is null, so accessibility services ignore the icon. The tint is
     * solidWhiteAlwaysLight from the theme rather than the drawable's own colour, and the icon is
     * sized at 22 dp.
     */
    internal val `lambda$950211334`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = null,
            modifier = Modifier.size(22.dp),
            tint = AppTheme.colors.solidWhiteAlwaysLight
        )
    }

    // Preview content with sample media and a no-op event handler
    internal val `lambda$-483850101`: @Composable () -> Unit = {
        ImageGalleryScreen(
            ImageGalleryScreenState.Data(
                listOf(
                    ArticleMedia(
                        "",
                        123,
                        null,
                        MediaType.GLOMEX,
                        "Peter",
                        "Quelle",
                        "Hübsches Bild vom niedlichen kleinen Hund",
                        Size(100, 200),
                        null,
                        null,
                    ), ArticleMedia(
                        "",
                        123,
                        null,
                        MediaType.GLOMEX,
                        "Peter",
                        "Quelle",
                        "Noch ein hübsches Bild vom selben niedlichen kleinen Hund",
                        Size(100, 100),
                        null,
                        null,
                    )
                ), true
            ), {}
        )
    }
}
