/*
 * A two-value choice of font contrast, either light or dark.
 */
package com.obrarix.wrapper.entities.feed

enum class FontContrast {
    LIGHT, DARK
}
