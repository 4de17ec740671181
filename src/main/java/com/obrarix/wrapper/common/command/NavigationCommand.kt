/*
 * Interface for types that expose a command whose values are navigation targets.
 */
package com.obrarix.wrapper.common.command

import com.obrarix.wrapper.entities.navigation.NavigationTarget

interface NavigationCommand {
    val navigationCommand: Command<NavigationTarget>
}
