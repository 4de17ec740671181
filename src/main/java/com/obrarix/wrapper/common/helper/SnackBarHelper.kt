/*
 * Each config case picks the message, duration and optional action of one Snackbar.
 */
package com.obrarix.wrapper.common.helper

import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.common.snackbar.SnackBarConfig

/**
 * Shows the snack bar a [SnackBarConfig] stands for. The configs that carry no view of their own
 * (new content) are shown on [view].
 */
object SnackBarHelper {

    /**
     * view defaults to null, which matters only for the new-content case; the other cases use the
     * view carried in their config.
     */
    fun createSnackBar(config: SnackBarConfig, view: View? = null) {
        when (config) {
            is SnackBarConfig.CheckNewsSnackBarConfig -> view?.let {
                Snackbar.make(it, R.string.new_content_available, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.update) { config.actionClick() }
                    .show()
            }

            is SnackBarConfig.CheckConnectionSnackBarConfig ->
                Snackbar.make(config.view, R.string.no_internet_connection, Snackbar.LENGTH_LONG)
                    .setAction(R.string.try_again) { config.actionClick() }
                    .show()

            is SnackBarConfig.CheckConnectionRedSnackBarConfig -> {
                // The red variant has no action; only its background is recoloured, with the
                // colour resolved from the config view's context.
                val snackBar = Snackbar.make(config.view, R.string.no_internet_connection, Snackbar.LENGTH_LONG)
                snackBar.view.setBackgroundColor(ContextCompat.getColor(config.view.context, R.color.breaking))
                snackBar.show()
            }

            is SnackBarConfig.VisibleSnackBarConfig ->
                Snackbar.make(config.view, R.string.text_dimissed, Snackbar.LENGTH_LONG)
                    .setAction(R.string.hide_revert) { config.actionClick() }
                    .show()
        }
    }
}
