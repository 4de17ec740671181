package com.obrarix.wrapper.common.helper

import android.content.Context
import android.content.res.Configuration

/**
 * Masking uiMode keeps only the night bits, so UI_MODE_NIGHT_UNDEFINED counts as not dark.
 */
object DarkModeHelper {

    /**
     * True when the context's configuration is in night mode, whether set by the app or the system.
     */
    fun isDarkModeOn(context: Context): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}
