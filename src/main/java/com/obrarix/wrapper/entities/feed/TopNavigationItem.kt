/*
 * One top navigation entry; the icon defaults to NONE, and onClick defaults to null, meaning no
 * handler.
 */
package com.obrarix.wrapper.entities.feed

data class TopNavigationItem(
    val id: Int,
    val title: String,
    val iconRes: Icon = Icon.NONE,
    val onClick: (() -> Unit)? = null
) {
    enum class Icon {
        NONE, EDIT
    }
}
