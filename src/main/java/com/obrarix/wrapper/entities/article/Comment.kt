/*
 * One comment's id, user, staff flag, creation time as a string, and text.
 */
package com.obrarix.wrapper.entities.article

data class Comment(
    val id: String,
    val user: String,
    val isStaff: Boolean,
    val createdAt: String,
    val text: String
)
