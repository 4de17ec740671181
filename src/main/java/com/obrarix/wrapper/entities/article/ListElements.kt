/*
 * Groups ListElement entries into one content list that cannot be null.
 */
package com.obrarix.wrapper.entities.article

data class ListElements(
    val content: List<ListElement>,
)
