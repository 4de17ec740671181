package com.obrarix.wrapper.feed.forme.common

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.common.theme.AppTheme

/**
 * The "for me" kicker at the start of every For-Me top bar, in the kicker text style of the feed
 * teasers.
 */
@Composable
internal fun ForMeKicker(modifier: Modifier = Modifier) {
    // Uses the shared kicker style and muted colour so the kicker matches the teaser kickers.
    Text(
        text = stringResource(R.string.feed_for_me),
        style = AppTheme.typography.textStyleC3,
        color = AppTheme.colors.mutedBlack,
        modifier = modifier,
    )
}

/**
 * Icon of the settings button that a configured For-Me box shows.
 */
@Composable
internal fun ConfiguredIcon() {
    editIconContent()
}
