/*
 * Pairs a nullable hash with an id that the JSON names containerId but the Kotlin property calls
 * articleId.
 */
package com.obrarix.wrapper.datasourcePrefstorage.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiArticleGiftData(
        @Json(name = "containerId") val articleId: Int?,
        @Json(name = "hash") val hash: String?)
