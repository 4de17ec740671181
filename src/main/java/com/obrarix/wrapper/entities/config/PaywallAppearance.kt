/*
 * Maps integer codes to paywall layouts. fromInt returns null for unknown codes, and default()
 * gives DEFAULT.
 */
package com.obrarix.wrapper.entities.config

import com.google.gson.annotations.SerializedName

enum class PaywallAppearance(val value: Int) {
    @SerializedName("DEFAULT")
    DEFAULT(0),

    @SerializedName("compact")
    COMPACT(1);

    companion object {
        fun fromInt(value: Int) = entries.firstOrNull { it.value == value }

        fun default() = DEFAULT
    }
}
