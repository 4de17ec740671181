/*
 * Bundles two texts, the second optional, with a dismiss callback that does nothing by default.
 */
package com.obrarix.wrapper.common.components.dialog.preview

data class ErrorDialogData(
    val text1: String,
    val text2: String?,
    val onDismissRequest: () -> Unit = {},
)
