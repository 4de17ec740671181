/*
 * Previews TopicalChips in AppTheme with the sample chips from RessortPreviewData and a callback
 * that does nothing.
 */
package com.obrarix.wrapper.content.screen

import androidx.compose.runtime.Composable

import com.obrarix.wrapper.common.theme.AppTheme
import com.obrarix.wrapper.content.screen.preview.RessortPreviewData

@ThemePreviews
@Composable
private fun TopicalChipsPreview() = AppTheme { TopicalChips(RessortPreviewData.topicalChips, {}) }
