/*
 * Holds one comment parsed from JSON, with its author as a nested Owner and its approved replies
 * as a list of the same type, so reply threads can nest.
 */
package com.obrarix.wrapper.datasourcePrefstorage.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All properties are nullable, so an absent or null key leaves null rather than failing the read.
 */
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
    @Json(name = "isStaff") val isStaff: Boolean?
) {
    @JsonClass(generateAdapter = true)
    data class Owner(
        @Json(name = "id") val id: String?,
        @Json(name = "username") val username: String?
    )
}
