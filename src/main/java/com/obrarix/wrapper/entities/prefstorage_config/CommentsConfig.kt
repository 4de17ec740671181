/*
 * Carries an optional title and text; either may be null.
 */
package com.obrarix.wrapper.entities.prefstorage_config

data class CommentsConfig(
    val title: String?,
    val text: String?
)
