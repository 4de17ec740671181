/*
 * Models an article's list entries as bullet or numbered variants, each with an id and an HTML
 * string.
 */
package com.obrarix.wrapper.article.state.model

/**
 * Because the class is sealed, a when over its items can cover both variants without an else
 * branch.
 */
sealed class ArticleListElementsViewItem {
    abstract val id: Int
    abstract val htmlEntry: String

    data class BulletItem(
        override val id: Int,
        override val htmlEntry: String
    ) : ArticleListElementsViewItem()

    data class NumberedItem(
        override val id: Int,
        override val htmlEntry: String,
        val number: String
    ) : ArticleListElementsViewItem()
}
