/*
 * Previews RessortsSection in AppTheme for each ThemePreviews configuration.
 */
package com.obrarix.wrapper.content.screen

import androidx.compose.runtime.Composable

import com.obrarix.wrapper.common.theme.AppTheme
import com.obrarix.wrapper.content.screen.preview.RessortPreviewData

import kotlin.collections.listOf

@ThemePreviews
@Composable
private fun RessortsSectionPreview() =
    AppTheme {
        // The list holds only the first-level sample topic from RessortPreviewData, and the empty
        // lambda does nothing when called.
        RessortsSection(
            listOf(RessortPreviewData.topicFirstLevel),
            {},
        )
    }
