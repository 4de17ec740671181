/*
 * Pairs a list of comments with a nullable status string for the comment area.
 */
package com.obrarix.wrapper.entities.article

data class CommentsData(
    val commentAreaStatus: String?,
    val comments: List<Comment>
)
