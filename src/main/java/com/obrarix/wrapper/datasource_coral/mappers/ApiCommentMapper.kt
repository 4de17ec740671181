/*
 * Converts a decoded API comment into the domain Comment.
 */
package com.obrarix.wrapper.datasource_coral.mappers

import com.obrarix.wrapper.datasource_coral.models.ApiComment
import com.obrarix.wrapper.entities.article.Comment

internal fun ApiComment.toComment(): Comment? {
    // Returns null as soon as any required field is missing, and status, likes, featured flag and
    // children are dropped.
    return Comment(
        id = id ?: return null,
        author = owner?.username ?: return null,
        isStaff = isStaff ?: return null,
        createdAt = createdAt ?: return null,
        text = text ?: return null,
    )
}
