/*
 * Moshi model for a comment JSON object in which every field is nullable, so a missing or null key
 * decodes as null instead of failing. The mapper decides which fields are required.
 */
package com.obrarix.wrapper.datasource_coral.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * approvedChildren nests the same type, so replies decode recursively.
 */
@Suppress("PropertyName")
@JsonClass(generateAdapter = true)
internal data class ApiComment(
    @Json(name = "id") val id: String?,
    @Json(name = "text") val text: String?,
    @Json(name = "status") val status: Long?,
    @Json(name = "owner") val owner: Owner?,
    @Json(name = "createdAt") val createdAt: String?,
    @Json(name = "isFeatured") val isFeatured: Boolean?,
    @Json(name = "likesCount") val likesCount: Long?,
    @Json(name = "approvedChildren") val approvedChildren: List<ApiComment>?,
    @Json(name = "isStaff") val isStaff: Boolean?,
) {
    /**
     * Of the owner, only username is read by toComment, and a null owner or username drops the
     * comment.
     */
    @Suppress("PropertyName")
    @JsonClass(generateAdapter = true)
    internal data class Owner(
        @Json(name = "id") val id: String?,
        @Json(name = "username") val username: String?,
    )
}
