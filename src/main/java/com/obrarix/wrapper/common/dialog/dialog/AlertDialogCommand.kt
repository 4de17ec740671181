/*
 * Declares one member, a Command typed with DialogInformation, which implementers must provide.
 */
package com.obrarix.wrapper.common.dialog.dialog

import com.obrarix.wrapper.common.command.Command

interface AlertDialogCommand {

    val alertDialogCommand: Command<DialogInformation>
}
