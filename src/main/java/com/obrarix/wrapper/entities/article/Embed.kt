/*
 * Holds embedded content: required HTML markup, with optional source URL and privacy value.
 */
package com.obrarix.wrapper.entities.article

data class Embed constructor(
    val url: String?,
    val html: String,
    val privacy: String?
)
