/*
 * Previews QuickAccessTilesSection in AppTheme with all three boolean arguments set to false and a
 * callback that does nothing.
 */
package com.obrarix.wrapper.content.screen

import androidx.compose.runtime.Composable

import com.obrarix.wrapper.common.theme.AppTheme

@ThemePreviews
@Composable
private fun QuickAccessTilesSectionPreview() =
    AppTheme {
        QuickAccessTilesSection(
            false,
            false,
            false,
            { },
        )
    }
