/*
 * Holds the light tenant's primary and accent colors; ColorLightTokens embeds the pair and reuses
 * primary.
 */
package com.obrarix.wrapper.common.theme.tokens

import androidx.compose.ui.graphics.Color
import com.obrarix.wrapper.common.theme.model.TenantColors

val TemplateColorLightTokens = TenantColors(
    primary = Color(0xFFFF554B),
    accent = Color(0xFF003865)
)
