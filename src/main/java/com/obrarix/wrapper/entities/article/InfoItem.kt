/*
 * Holds one info entry: required text plus optional title, links, type and embed.
 */
package com.obrarix.wrapper.entities.article

data class InfoItem(
    val title: String?,
    val text: String,
    val links: List<Link>?,
    val type: InfoItemType?,
    val embed: Embed?,
)
