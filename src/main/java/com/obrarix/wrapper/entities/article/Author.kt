/*
 * Holds one author of an article, known only by a name string.
 */
package com.obrarix.wrapper.entities.article

data class Author(
    val name: String,
)
