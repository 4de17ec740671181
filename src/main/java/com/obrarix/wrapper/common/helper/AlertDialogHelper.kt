/*
 * Builds and shows the app's stock alert dialogs right away, so none of these methods returns the
 * dialog. Each method takes the Context that hosts the dialog and wires its buttons to the
 * callbacks passed in.
 */
package com.obrarix.wrapper.common.helper

import android.app.AlertDialog
import android.content.Context
import com.obrarix.wrapper.common.R

object AlertDialogHelper {

    fun createSimpleOkAlertDialog(
        context: Context,
        title: String? = null,
        errorMessage: String,
        onDismiss: (() -> Unit)? = null
    ) {
        AlertDialog.Builder(context)
            .apply {
                // The title is set only when one is given; otherwise the dialog shows just the
                // message.
                title?.let {
                    setTitle(it)
                }
                setMessage(errorMessage)
                // A null listener means OK just closes the dialog.
                setPositiveButton(R.string.ok, null)
                // Runs on every dismissal, whether by OK, back or a touch outside.
                setOnDismissListener {
                    onDismiss?.invoke()
                }
            }
            .show()
    }

    fun createPrepareRatingDialog(
        context: Context,
        onPositiveListener: () -> Unit,
        onNegativeListener: () -> Unit,
        onNeutralListener: () -> Unit
    ) {
        // Not cancelable, so the dialog closes only through one of its three buttons, and exactly
        // one callback runs.
        AlertDialog.Builder(context)
            .setCancelable(false)
            .setMessage(R.string.are_you_satisfied_with_app)
            .setPositiveButton(R.string.yes) { _, _ -> onPositiveListener() }
            .setNegativeButton(R.string.no) { _, _ -> onNegativeListener() }
            .setNeutralButton(R.string.remind_later) { _, _ -> onNeutralListener() }
            .show()
    }

    fun createForceUpdateDialog(
        context: Context,
        onPositiveListener: () -> Unit
    ) {
        // A single button and no cancel route, so the user can leave only through the update
        // action.
        AlertDialog.Builder(context)
            .setMessage(R.string.app_update_title)
            .setPositiveButton(R.string.app_update_action) { _, _ -> onPositiveListener() }
            .setCancelable(false)
            .show()
    }

    fun createDeleteAccountDialog(
        context: Context,
        onPositiveListener: () -> Unit,
        onNegativeListener: () -> Unit
    ) {
        // Left cancelable: closing it with back or an outside touch runs neither callback.
        AlertDialog.Builder(context)
            .setTitle(R.string.account_deletion_title)
            .setMessage(R.string.account_deletion_subtitle)
            .setPositiveButton(R.string.account_deletion_yes) { _, _ -> onPositiveListener() }
            .setNegativeButton(R.string.account_deletion_no) { _, _ -> onNegativeListener() }
            .show()
    }
}
