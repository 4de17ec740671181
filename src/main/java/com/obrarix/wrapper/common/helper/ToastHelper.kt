/*
 * Shows toasts from a string resource, always with the long duration; the default error message
 * goes through the same path.
 */
package com.obrarix.wrapper.common.helper

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import com.obrarix.wrapper.common.R

object ToastHelper {

    fun showDefaultErrorMessage(context: Context) {
        showLongMessage(context, R.string.default_error_message)
    }

    fun showLongMessage(context: Context, @StringRes message: Int) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
}
