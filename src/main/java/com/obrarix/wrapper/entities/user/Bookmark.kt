/*
 * Holds one bookmark, where the external id, article id and creation text may each be null.
 */
package com.obrarix.wrapper.entities.user

data class Bookmark(
  val externalId: Int?,
  val articleId: Int?,
  val createdAt: String?,
)
