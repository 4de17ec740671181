/*
 * Bundles eleven full-screen previews into one annotation. They cover light and dark themes, the
 * German locale, the maximum font scale, and phone, tablet, foldable, watch and automotive
 * devices. None of them draws a preview background.
 */
package com.obrarix.wrapper.common.preview

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

/**
 * These group names repeat the ones in PreviewComponent, since private top-level constants are
 * visible only within their own file.
 */
private const val GROUP_THEME = "Theme"

private const val GROUP_ACCESSIBILITY = "Accessibility"

private const val GROUP_DEVICE = "Device"

@Preview(
    name = "Light Theme",
    group = GROUP_THEME,
    device = Devices.PIXEL_4,
    showBackground = false,
)
@Preview(
    name = "Dark Theme",
    group = GROUP_THEME,
    device = Devices.PIXEL_4,
    showBackground = false,
    uiMode = Configuration.UI_MODE_NIGHT_YES,
)
@Preview(
    name = "Internationalized",
    group = GROUP_ACCESSIBILITY,
    device = Devices.PIXEL_4,
    showBackground = false,
    locale = "de",
)
@Preview(
    name = "Font Max Scale",
    group = GROUP_ACCESSIBILITY,
    device = Devices.PIXEL_4,
    showBackground = false,
    fontScale = PreviewConstants.FONT_SCALE_MAX,
)
@Preview(
    name = "Pixel 4",
    group = GROUP_DEVICE,
    device = Devices.PIXEL_4,
    showBackground = false,
)
@Preview(
    name = "Pixel 7",
    group = GROUP_DEVICE,
    device = Devices.PIXEL_7,
    showBackground = false,
)
/**
 * This device is described by a spec string rather than a Devices constant: 360 by 740 dp,
 * portrait, at 480 dpi.
 */
@Preview(
    name = "Pixel 4a",
    group = GROUP_DEVICE,
    device = "spec:width=360dp,height=740dp,orientation=portrait,dpi=480,shape=Normal",
    showBackground = false,
)
@Preview(
    name = "Pixel Tablet",
    group = GROUP_DEVICE,
    device = Devices.PIXEL_TABLET,
    showBackground = false,
)
@Preview(
    name = "Foldable",
    group = GROUP_DEVICE,
    device = Devices.FOLDABLE,
    showBackground = false,
)
/**
 * The watch and automotive previews refer to their devices by id string.
 */
@Preview(
    name = "Radiant Mail Watch",
    group = GROUP_DEVICE,
    device = "id:pixel_watch",
    showBackground = false,
)
@Preview(
    name = "Radiant Mail Automotive",
    group = GROUP_DEVICE,
    device = "id:automotive_1024p_landscape",
    showBackground = false,
)
annotation class PreviewScreen
