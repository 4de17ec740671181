/*
 * Renders a teaser kicker as one row: an optional paid-access badge, then an optional article-type
 * icon, then the kicker text. The font contrast picks both the badge drawable and the tint of the
 * type icon. The text is coloured by the separate fontColor argument. Each element is skipped when
 * its input does not apply, so the row can render empty.
 */
package com.obrarix.wrapper.feed.components.teaser

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.common.preview.PreviewComponent
import com.obrarix.wrapper.common.theme.AppTheme
import com.obrarix.wrapper.common.theme.RpTheme
import com.obrarix.wrapper.entities.feed.AccessType
import com.obrarix.wrapper.entities.feed.ArticleType
import com.obrarix.wrapper.entities.feed.FontContrast

@Composable
public fun Kicker(
  text: String?,
  accessType: AccessType?,
  articleType: ArticleType?,
  fontColor: Color,
  fontContrast: FontContrast?,
  modifier: Modifier = Modifier,
) {
  Column(modifier = modifier) {
    Row {
      // Only PAID access shows the badge; a null or any other access type leaves it out. The
      // drawable id is remembered per fontContrast, so it is recomputed only when the contrast
      // changes.
      if (accessType == AccessType.PAID) {
        val icon = remember(fontContrast) {
          when (fontContrast) {
            FontContrast.LIGHT -> R.drawable.ic_plus_always_light
            FontContrast.DARK -> R.drawable.ic_plus_always_dark
            null -> R.drawable.ic_plus
          }
        }
        // Drawn as an untinted Image, so the drawable keeps its own colours, unlike the type icons
        // below.
        Image(
          painter = painterResource(icon),
          contentDescription = null,
          modifier = Modifier
            .padding(end = 6.dp)
            .align(Alignment.CenterVertically),
        )
      }

      // This colour tints only the gallery icons, and a null contrast falls back to solidBlack.
      val color = when (fontContrast) {
        FontContrast.LIGHT -> AppTheme.colors.solidWhiteAlwaysLight
        FontContrast.DARK -> AppTheme.colors.solidBlackAlwaysLight
        null -> AppTheme.colors.solidBlack
      }
      // Only the two gallery types get an icon, and any other or null type adds nothing. The info
      // gallery icon is padded on its end only, while the image gallery icon gets 8dp on both
      // sides.
      when (articleType) {
        ArticleType.INFO_GALLERY -> Icon(
          painter = painterResource(R.drawable.ic_info_gallery),
          contentDescription = null,
          tint = color,
          modifier = Modifier
            .padding(end = 6.dp)
            .align(Alignment.CenterVertically),
        )

        ArticleType.IMAGE_GALLERY -> Icon(
          painter = painterResource(R.drawable.ic_image_gallery),
          contentDescription = null,
          tint = color,
          modifier = Modifier
            .padding(horizontal = 8.dp)
            .align(Alignment.CenterVertically),
        )

        else -> Unit
      }

      // Null, empty or whitespace-only text is skipped, and the smart cast after isNullOrBlank
      // lets text pass as a non-null String.
      if (!text.isNullOrBlank()) {
        Text(
          text = text,
          style = AppTheme.typography.textStyleC3,
          color = fontColor,
        )
      }
    }
  }
}

@PreviewComponent
@Composable
private fun MainTopicPreview() {
  RpTheme {
    // With fontContrast null, this shows the plain ic_plus badge and a solidBlack-tinted info
    // gallery icon.
    Kicker(
      text = "Fernostkonflikt",
      accessType = AccessType.PAID,
      articleType = ArticleType.INFO_GALLERY,
      fontColor = AppTheme.colors.mutedBlackAlwaysLight,
      fontContrast = null,
      modifier = Modifier,
    )
  }
}
