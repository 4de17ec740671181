/*
 * Pairs each appearance theme with an integer code, and NONE is the default.
 */
package com.obrarix.wrapper.entities.config

import com.google.gson.annotations.SerializedName

enum class CustomAppearance(val value: Int) {
    NONE(0),
    /**
     * Gson maps this constant to the JSON string xmas instead of its name.
     */
    @SerializedName("xmas")
    XMAS(1),
    @SerializedName("carnival")
    CARNIVAL(2),
    ;

    companion object {
        /**
         * Returns null when no constant has the given code; for example, fromInt(5) gives null.
         */
        fun fromInt(value: Int) = entries.find { it.value == value }

        fun default() = NONE
    }
}
