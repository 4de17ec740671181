/*
 * Toolbar settings; the optional title string ID can be changed, while the other flags are fixed.
 */
package com.obrarix.wrapper.common

data class ToolbarConfig(
    val visible: Boolean,
    var titleStringId: Int? = null,
    val showBackButton: Boolean = false,
    val showProfileIcon: Boolean = false
) {
}
