/*
 * Wraps one list entry as a single, non-null HTML string.
 */
package com.obrarix.wrapper.entities.article

data class ListElement(
    val html: String,
)
