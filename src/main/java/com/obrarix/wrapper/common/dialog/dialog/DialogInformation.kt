package com.obrarix.wrapper.common.dialog.dialog

/**
 * What an alert dialog fired through [AlertDialogCommand] shows.
 */
data class DialogInformation(
    val message: String,
)
