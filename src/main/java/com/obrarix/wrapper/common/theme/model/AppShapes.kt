/*
 * Holds five named CornerBasedShape values as one data class, giving value equality and copy().
 */
package com.obrarix.wrapper.common.theme.model

import androidx.compose.foundation.shape.CornerBasedShape

data class AppShapes(
    val tiny: CornerBasedShape,
    val small: CornerBasedShape,
    val medium: CornerBasedShape,
    val large: CornerBasedShape,
    val half: CornerBasedShape
)
