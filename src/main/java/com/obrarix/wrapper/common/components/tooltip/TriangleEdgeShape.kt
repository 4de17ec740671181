package com.obrarix.wrapper.common.components.tooltip

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * An upward triangle [edgeSize] pixels wide at its base, standing on the bottom edge of the shape
 * with its tip at the top, centred on the start of the shape.
 */
class TriangleEdgeShape(private val edgeSize: Float) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val path = Path().apply {
            // The base spans negative x, half outside the bounds. For edgeSize 20 and height 10
            // the points are (-10,10), (0,0) and (10,10).
            moveTo(-edgeSize / 2, size.height)
            lineTo(0f, 0f)
            lineTo(edgeSize / 2, size.height)
            close()
        }
        return Outline.Generic(path)
    }
}
