/*
 * Pairs an article id with a count, as listed in the shared articles.
 */
package com.obrarix.wrapper.entities.user

data class SharedArticle(
  val articleId: Int,
  val count: Int,
)
