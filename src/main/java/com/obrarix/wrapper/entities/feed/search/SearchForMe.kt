/*
 * Sealed base for search options, so a when-expression over its subclasses can be exhaustive
 * without an else branch.
 */
package com.obrarix.wrapper.entities.feed.search

sealed class SearchForMe{
    abstract val id: Long
    abstract val name: String
    abstract val isProposal: Boolean
    abstract var isSelected: Boolean
}
