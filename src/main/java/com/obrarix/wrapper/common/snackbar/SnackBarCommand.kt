/*
 * Implementers expose one Command whose values are the sealed SnackBarConfig variants.
 */
package com.obrarix.wrapper.common.snackbar

import com.obrarix.wrapper.common.command.Command

interface SnackBarCommand {
    val snackBarCommand: Command<SnackBarConfig>
}
