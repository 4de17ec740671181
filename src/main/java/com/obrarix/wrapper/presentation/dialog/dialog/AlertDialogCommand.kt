package com.obrarix.wrapper.presentation.dialog.dialog

import com.obrarix.wrapper.presentation.command.Command

/**
 * Interface, das den AlertDialogCommand bereitstellt, über den ein Dialog mit den übergebenen DialogInformation angezeigt werden kann.
 */
interface AlertDialogCommand {
    /**
     * Implementers expose one command that callers fire with the DialogInformation to display.
     */
    val alertDialogCommand: Command<DialogInformation>
}
