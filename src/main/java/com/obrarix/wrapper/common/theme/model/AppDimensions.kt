/*
 * Dp spacing values that RpTheme provides as AppTheme.dimensions.
 */
package com.obrarix.wrapper.common.theme.model

import androidx.compose.ui.unit.Dp

data class AppDimensions(
    val spacingStartEnd24: Dp,
    val spacingStartEnd32: Dp,
)
