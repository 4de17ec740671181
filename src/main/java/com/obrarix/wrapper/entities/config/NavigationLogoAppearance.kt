/*
 * Maps integer codes to navigation logo styles, and Gson reads the name "jubilee" as JUBILEE.
 */
package com.obrarix.wrapper.entities.config

import com.google.gson.annotations.SerializedName

enum class NavigationLogoAppearance(val value: Int) {

    NONE(0),

    @SerializedName("jubilee")
    JUBILEE(1);

    companion object {
        /**
         * Returns null when no entry has the given code.
         */
        fun fromInt(value: Int) = NavigationLogoAppearance.entries.firstOrNull {
            it.value == value
        }

        fun default() = NONE
    }
}
