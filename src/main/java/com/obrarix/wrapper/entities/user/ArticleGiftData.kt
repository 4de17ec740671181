package com.obrarix.wrapper.entities.user

/**
 * Represents the data necessary to create a shared link of an article.
 *
 * @property articleId The id of the article that shall be shared
 * @property hash The hash used for the shared link
 */
data class ArticleGiftData(
  val articleId: Int,
  val hash: String,
)
