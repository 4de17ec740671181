/*
 * Holds an optional title and text, either of which may be null.
 */
package com.obrarix.wrapper.entities.prefstorageConfig

data class CommentsConfig(
  val title: String?,
  val text: String?
)
