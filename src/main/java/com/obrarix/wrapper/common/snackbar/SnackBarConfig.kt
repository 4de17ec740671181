/*
 * Sealed variants make a when exhaustive; each holds only a View, a click callback, or both.
 */
package com.obrarix.wrapper.common.snackbar

import android.view.View

sealed class SnackBarConfig {
    /**
     * Data class equality compares lambdas by reference, so configs built with separate lambdas
     * are never equal.
     */
    data class CheckNewsSnackBarConfig(val actionClick: () -> Unit) : SnackBarConfig()
    data class CheckConnectionSnackBarConfig(
        val view: View,
        val actionClick: () -> Unit
    ) : SnackBarConfig()

    data class CheckConnectionRedSnackBarConfig(
        val view: View
    ) : SnackBarConfig()

    data class VisibleSnackBarConfig(
        val view: View,
        val actionClick: () -> Unit
    ) : SnackBarConfig()
}
