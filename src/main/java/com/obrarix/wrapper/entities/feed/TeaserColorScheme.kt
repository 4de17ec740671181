/*
 * Pairs a required background color with an optional font color and an optional font contrast.
 */
package com.obrarix.wrapper.entities.feed

data class TeaserColorScheme(
    val backgroundColor: String,
    val fontColor: String?,
    val fontContrast: FontContrast?,
)
