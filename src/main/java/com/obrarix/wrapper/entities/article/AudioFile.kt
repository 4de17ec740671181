/*
 * Holds an audio source string with an optional link file and link text.
 */
package com.obrarix.wrapper.entities.article

data class AudioFile(
    val src: String,
    val linkFile: String?,
    val linkText: String?
)
