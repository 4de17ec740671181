/*
 * Wraps exactly one required InfoItem as a box value.
 */
package com.obrarix.wrapper.entities.article

data class InfoBox constructor(
    val infoItem: InfoItem
)
