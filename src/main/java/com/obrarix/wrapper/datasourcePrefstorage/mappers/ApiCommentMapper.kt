/*
 * Converts an API comment to a Comment, or returns null if the id, owner username, text, staff
 * flag or creation time is missing.
 */
package com.obrarix.wrapper.datasourcePrefstorage.mappers

import com.obrarix.wrapper.datasourcePrefstorage.models.ApiComment
import com.obrarix.wrapper.entities.article.Comment

internal fun ApiComment.toComment(): Comment? {
  if (id == null) return null
  if (owner?.username == null) return null
  if (text == null) return null
  if (isStaff == null) return null
  if (createdAt == null) return null
  return Comment(id, owner.username, isStaff, createdAt, text)
}
