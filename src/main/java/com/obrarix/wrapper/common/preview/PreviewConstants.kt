/*
 * Holds the font scale, 1.6 times normal, used by the maximum-scale previews.
 */
package com.obrarix.wrapper.common.preview

object PreviewConstants {
    const val FONT_SCALE_MAX = 1.6f
}
