/*
 * A closed set of list entries, each with an id and HTML content.
 */
package com.obrarix.wrapper.presentation.article.model

sealed class ArticleListElementsViewItem {
    abstract val id: Int
    abstract val htmlEntry: String

    data class BulletItem(
        override val id: Int,
        override val htmlEntry: String,
    ) : ArticleListElementsViewItem()

    /**
     * Adds a number, stored as a string separate from the id.
     */
    data class NumberedItem(
        override val id: Int,
        override val htmlEntry: String,
        val number: String,
    ) : ArticleListElementsViewItem()
}
