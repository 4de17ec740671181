/*
 * Groups lists of locations, bookmarks and shared articles with the number of article shares left.
 */
package com.obrarix.wrapper.entities.user

data class OwnerInfo(
  val locations: List<Location>,
  val bookmarks: List<Bookmark>,
  val sharedArticles: List<SharedArticle>,
  val articleSharesLeft: Int,
)
