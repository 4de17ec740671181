/*
 * Supplies two fixed spacing values, 24dp and 32dp, as one AppDimensions.
 */
package com.obrarix.wrapper.common.theme.tokens

import androidx.compose.ui.unit.dp
import com.obrarix.wrapper.common.theme.model.AppDimensions

val DimensionTokens = AppDimensions(
    spacingStartEnd24 = 24.dp,
    spacingStartEnd32 = 32.dp
)
