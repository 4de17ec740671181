/*
 * Maps owner API models to domain entities. toOwnerInfo uses the OrNull variants, so incomplete
 * locations or bookmarks are dropped, and missing lists or counts become empty or zero. The
 * throwing variants reject any null required field with IllegalArgumentException.
 */
package com.obrarix.wrapper.datasourcePrefstorage.mappers

import com.obrarix.wrapper.datasourcePrefstorage.models.ApiArticleGiftData
import com.obrarix.wrapper.datasourcePrefstorage.models.ApiBookmark
import com.obrarix.wrapper.datasourcePrefstorage.models.ApiLocation
import com.obrarix.wrapper.datasourcePrefstorage.models.ApiOwnerInfo
import com.obrarix.wrapper.entities.user.ArticleGiftData
import com.obrarix.wrapper.entities.user.Bookmark
import com.obrarix.wrapper.entities.user.Location
import com.obrarix.wrapper.entities.user.OwnerInfo
import com.obrarix.wrapper.entities.user.SharedArticle

fun ApiOwnerInfo.toOwnerInfo(): OwnerInfo {
  return OwnerInfo(
    locations = locations?.mapNotNull { it.toLocationOrNull() } ?: emptyList(),
    bookmarks = bookmarks?.mapNotNull { it.toBookmarkOrNull() } ?: emptyList(),
    sharedArticles = mapSharedArticles(sharedArticles),
    articleSharesLeft = articleSharesLeft ?: 0
  )
}

/**
 * Keys are article ids held as strings, and non-numeric keys are skipped. For example, {"12": 3,
 * "x": 1} gives one SharedArticle(12, 3), and a null map gives an empty list.
 */
fun mapSharedArticles(sharedArticles: Map<String, Int>?): List<SharedArticle> {
  return sharedArticles?.map { entry ->
    val articleId = entry.key.toIntOrNull()
    val sharesLeft = entry.value
    articleId?.let { SharedArticle(it, sharesLeft) }
  }?.filterNotNull() ?: listOf()
}

fun ApiBookmark.toBookmark(): Bookmark {
  return try {
    // Each !! throws NullPointerException on the first missing field, which is rethrown as
    // IllegalArgumentException carrying the whole object.
    Bookmark(externalBookmarkId!!, containerId!!, createdAt!!)
  } catch (e: NullPointerException) {
    throw IllegalArgumentException("ApiBookmark contains null values: $this")
  }
}

fun ApiBookmark.toBookmarkOrNull(): Bookmark? {
  return try {
    // Uses the same null checks as toBookmark, but a missing field yields null so mapNotNull can
    // drop the bookmark.
    Bookmark(externalBookmarkId!!, containerId!!, createdAt!!)
  } catch (e: NullPointerException) {
    null
  }
}

fun ApiLocation.toLocation(): Location {
  if (externalId == null || name == null || createdAt == null) throw IllegalArgumentException("ApiLocation contains null values: $this")
  return Location(externalId.toInt(), name, createdAt)
}

fun ApiLocation.toLocationOrNull(): Location? {
  if (externalId == null || name == null || createdAt == null) return null
  return Location(externalId.toInt(), name, createdAt)
}

fun ApiArticleGiftData.toArticleGiftData(): ArticleGiftData {
  if (articleId == null || hash == null) throw IllegalArgumentException("ApiArticleGiftData contains null values: $this")
  return ArticleGiftData(articleId, hash)
}
