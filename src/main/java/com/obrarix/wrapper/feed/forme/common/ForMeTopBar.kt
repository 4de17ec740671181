/*
 * Renders a full-width top bar row whose trailing control depends on one flag. ForMeTopBar picks
 * ForMeTopBarConfigured when isConfigured is true, giving a settings icon button, and otherwise
 * picks ForMeTopBarDefault, giving a muted text button that calls hideFeedItem. Both variants
 * place ForMeKicker at the start and the button at the far end. The preview draws the bar once for
 * each flag value that its provider supplies.
 */
package com.obrarix.wrapper.feed.forme.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.obrarix.wrapper.common.preview.PreviewComponent
import com.obrarix.wrapper.common.theme.AppTheme
import com.obrarix.wrapper.common.theme.RpTheme
import com.obrarix.wrapper.feed.forme.common.preview.ForMeTopBarPreviewParamsProvider
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun ForMeTopBar(
    isConfigured: Boolean,
    hideFeedItem: () -> Unit,
    showSettings: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only one callback is wired for each state, so showSettings is ignored while unconfigured and
    // hideFeedItem is ignored once configured.
    if (isConfigured) {
        ForMeTopBarConfigured(showSettings, modifier)
    } else {
        ForMeTopBarDefault(hideFeedItem, modifier)
    }
}

@Composable
private fun ForMeTopBarDefault(
    hideFeedItem: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // fillMaxWidth is chained onto the caller's modifier, so the row always spans the width; with
    // two children, SpaceBetween pushes the button to the end edge.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ForMeKicker()
        TextButton(
            onClick = hideFeedItem,
            colors = ButtonDefaults.textButtonColors(
                contentColor = AppTheme.colors.mutedBlack,
            ),
        ) {
            // The Text beside the icon supplies the label, so the icon itself has no description.
            Icon(
                imageVector = RPIcons.Eye,
                contentDescription = null,
            )
            val cdHide = stringResource(Res.string.cd_hide_feed_item)
            Text(
                text = cdHide,
                style = AppTheme.typography.size12,
                modifier = Modifier.padding(start = 3.dp),
            )
        }
    }
}

@Composable
private fun ForMeTopBarConfigured(
    showSettings: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ForMeKicker()
        IconButton(
            onClick = showSettings,
            colors = IconButtonDefaults.iconButtonColors(
                contentColor = AppTheme.colors.mutedBlack,
            ),
        ) {
            // This button shows no text label, unlike the default variant.
            ConfiguredIcon()
        }
    }
}

@PreviewComponent
@Composable
private fun ForMeTopBarPreview(
    @PreviewParameter(ForMeTopBarPreviewParamsProvider::class) isConfigured: Boolean,
) {
    RpTheme {
        // The empty lambdas make both buttons do nothing in the preview.
        ForMeTopBar(isConfigured, {}, {})
    }
}
