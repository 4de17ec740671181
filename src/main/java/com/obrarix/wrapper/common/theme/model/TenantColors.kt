/*
 * Holds the accent and primary colors together as one immutable value.
 */
package com.obrarix.wrapper.common.theme.model

import androidx.compose.ui.graphics.Color

data class TenantColors(
    val accent: Color,
    val primary: Color
)
