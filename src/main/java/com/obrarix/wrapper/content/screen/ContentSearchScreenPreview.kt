/*
 * Renders ContentSearchScreen in AppTheme for each ThemePreviews configuration, with one
 * first-level topic and the sample topical chips from RessortPreviewData.
 */
package com.obrarix.wrapper.content.screen

import androidx.compose.runtime.Composable

import com.obrarix.wrapper.common.theme.AppTheme
import com.obrarix.wrapper.content.screen.preview.RessortPreviewData
import com.obrarix.wrapper.entities.content.ContentScreenState

@ThemePreviews
@Composable
private fun ContentSearchScreenPreview() =
    AppTheme {
        // The state is built from positional arguments, so the three false flags follow the
        // ContentScreenState constructor order, and the callback does nothing.
        ContentSearchScreen(
            ContentScreenState(
                false,
                listOf(RessortPreviewData.topicFirstLevel),
                RessortPreviewData.topicalChips,
                false,
                false,
            ),
            { },
        )
    }
