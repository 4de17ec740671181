/*
 * Holds one comment, in which only the date may be null.
 */
package com.obrarix.wrapper.article.state.model

data class CommentItem(
    val id: String,
    val firstLetter: String,
    val authorName: String,
    val date: String?,
    val text: String
)
