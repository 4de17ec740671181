/*
 * Holds the dark tenant's primary and accent colors, embedded by ColorDarkTokens.
 */
package com.obrarix.wrapper.common.theme.tokens

import androidx.compose.ui.graphics.Color
import com.obrarix.wrapper.common.theme.model.TenantColors

val TemplateColorDarkTokens = TenantColors(
    primary = Color(0xFFFF554B),
    accent = Color(0xFF003865)
)
