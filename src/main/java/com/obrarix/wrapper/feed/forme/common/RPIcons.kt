package com.obrarix.wrapper.feed.forme.common

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Vector icons of the For-Me boxes, built once on first use.
 */
internal object RPIcons {

    /**
     * An open eye (24x24): the outline of the eye with its pupil, in one path with even-odd fill.
     */
    val Eye: ImageVector by lazy {
        // Lazy, so the vector is built on the first access and the same instance is reused
        // afterwards.
        ImageVector.Builder(
            name = "Eye",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(fill = SolidColor(Color.Black)) {
                // outer outline of the eye
                moveTo(1f, 12f)
                curveTo(4f, 5.5f, 20f, 5.5f, 23f, 12f)
                curveTo(20f, 18.5f, 4f, 18.5f, 1f, 12f)
                close()
                // inner outline, leaving a 1.5 wide rim
                moveTo(3.2f, 12f)
                // The inner outline runs the opposite way round from the outer one: bottom half
                // first, then top.
                curveTo(6f, 16.6f, 18f, 16.6f, 20.8f, 12f)
                curveTo(18f, 7.4f, 6f, 7.4f, 3.2f, 12f)
                close()
                // pupil
                moveTo(12f, 8.5f)
                // Two half circles of radius 3.5 centred at (12, 12): from 8.5 = 12 - 3.5 down to
                // 15.5 = 12 + 3.5 and back.
                arcTo(3.5f, 3.5f, 0f, isMoreThanHalf = true, isPositiveArc = true, 12f, 15.5f)
                arcTo(3.5f, 3.5f, 0f, isMoreThanHalf = true, isPositiveArc = true, 12f, 8.5f)
                close()
            }
        }.build()
    }
}
