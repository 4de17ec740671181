/*
 * Holds one comment's display strings, and only the date may be null.
 */
package com.obrarix.wrapper.presentation.article.model

data class CommentItem(
    val id: String,
    val firstLetter: String,
    val authorName: String,
    val date: String?,
    val text: String,
)
