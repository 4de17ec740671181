/*
 * Maps stored integer codes to appearance modes; an unknown code gives null, and SYSTEM is the
 * default.
 */
package com.obrarix.wrapper.entities.settings

enum class AppAppearance(val value: Int) {
    SYSTEM(0),
    DARK(1),
    LIGHT(2),
    ;

    companion object {
        fun fromInt(value: Int): AppAppearance? {
            return entries.find { it.value == value }
        }

        fun default() = SYSTEM
    }
}
