package com.obrarix.wrapper.content.screen

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/**
 * Previews of the content screen parts in the light and the dark theme.
 */
@Preview(name = "Light Theme", showBackground = true)
@Preview(name = "Dark Theme", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class ThemePreviews

/**
 * A single preview in the default configuration.
 */
@Preview(name = "Standard", showBackground = true)
annotation class StandardPreviews
