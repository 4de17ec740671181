/*
 * Bundles the theme's fixed corner shapes as one AppShapes.
 */
package com.obrarix.wrapper.common.theme.tokens

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import com.obrarix.wrapper.common.theme.model.AppShapes

/**
 * The Int overload reads 50 as a percent of the smaller side, so a 40dp-tall shape gets 20dp
 * corners.
 */
private const val ROUNDED_HALF_CORNER_RADIUS = 50
val ShapeTokens = AppShapes(
    tiny = RoundedCornerShape(2.dp),
    small = RoundedCornerShape(8.dp),
    medium = RoundedCornerShape(16.dp),
    large = RoundedCornerShape(26.dp),
    half = RoundedCornerShape(ROUNDED_HALF_CORNER_RADIUS)
)
