/*
 * Bundles eight Compose previews into one annotation. A component marked with PreviewComponent
 * renders in light and dark themes, at the maximum font scale, in German, and at two fixed widths.
 * The previews fall into the groups Theme, Accessibility and Size, and each sets an explicit
 * background colour.
 */
package com.obrarix.wrapper.common.preview

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/**
 * ARGB values given as Long, the type Preview's backgroundColor takes; both are fully opaque,
 * white for light previews and black for dark ones.
 */
private const val BACKGROUND_COLOR_LIGHT: Long = 0xFFFFFFFF

private const val BACKGROUND_COLOR_DARK: Long = 0xFF000000

private const val GROUP_THEME = "Theme"

private const val GROUP_ACCESSIBILITY = "Accessibility"

private const val GROUP_SIZE = "Size"

/**
 * The minimum width (in dp) for a compact device.
 */
private const val WIDTH_DP_COMPACT_DEVICE_LOWER_BOUND = 320

/**
 * The maximum width (in dp) for a medium device. A device with a larger width is considered
 * a large device.
 */
private const val WIDTH_DP_MEDIUM_DEVICE_UPPER_BOUND = 840

@Preview(
    name = "Light Theme - English",
    group = GROUP_THEME,
    showBackground = true,
    backgroundColor = BACKGROUND_COLOR_LIGHT,
)
@Preview(
    name = "Dark Theme - English",
    group = GROUP_THEME,
    showBackground = true,
    backgroundColor = BACKGROUND_COLOR_DARK,
    uiMode = Configuration.UI_MODE_NIGHT_YES,
)
/**
 * The only preview in the Accessibility group. It keeps the light background and default UI mode,
 * and scales fonts by PreviewConstants.FONT_SCALE_MAX.
 */
@Preview(
    name = "Font Max Scale",
    group = GROUP_ACCESSIBILITY,
    showBackground = true,
    backgroundColor = BACKGROUND_COLOR_LIGHT,
    fontScale = PreviewConstants.FONT_SCALE_MAX,
)
@Preview(
    name = "Dark Theme - German",
    group = GROUP_THEME,
    showBackground = true,
    backgroundColor = BACKGROUND_COLOR_DARK,
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    locale = "de",
)
/**
 * The Size previews pair each width bound with both themes, 320 dp for compact and 840 dp for
 * medium, which gives four previews.
 */
@Preview(
    name = "Light Theme Compact Device",
    group = GROUP_SIZE,
    showBackground = true,
    backgroundColor = BACKGROUND_COLOR_LIGHT,
    widthDp = WIDTH_DP_COMPACT_DEVICE_LOWER_BOUND,
)
@Preview(
    name = "Dark Theme Compact Device",
    group = GROUP_SIZE,
    showBackground = true,
    backgroundColor = BACKGROUND_COLOR_DARK,
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    widthDp = WIDTH_DP_COMPACT_DEVICE_LOWER_BOUND,
)
@Preview(
    name = "Light Theme Medium Device",
    group = GROUP_SIZE,
    showBackground = true,
    backgroundColor = BACKGROUND_COLOR_LIGHT,
    widthDp = WIDTH_DP_MEDIUM_DEVICE_UPPER_BOUND,
)
@Preview(
    name = "Dark Theme Medium Device",
    group = GROUP_SIZE,
    showBackground = true,
    backgroundColor = BACKGROUND_COLOR_DARK,
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    widthDp = WIDTH_DP_MEDIUM_DEVICE_UPPER_BOUND,
)
annotation class PreviewComponent
