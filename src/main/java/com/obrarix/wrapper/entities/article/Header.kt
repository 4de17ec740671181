/*
 * Holds article header data: title texts, optional publish and update times, department, authors,
 * and optional media, embed and info collection.
 */
package com.obrarix.wrapper.entities.article

import java.util.Calendar

data class Header(
    val title: String,
    val kicker: String,
    val teaser: String,
    val publishedAt: Calendar?,
    val updatedAt: Calendar?,
    val department: String,
    val departmentId: Int?,
    val keywords: String,
    val authors: List<Author>,
    val mediaInfo: MediaInfo?,
    val mediaList: List<ArticleMedia>?,
    val embed: Embed?,
    val location: String?,
    val marker: String?,
    val infoCollection: InfoCollection?
)
