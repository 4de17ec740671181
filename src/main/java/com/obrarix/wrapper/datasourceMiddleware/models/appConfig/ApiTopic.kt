/*
 * Holds one topic node decoded from JSON; children nests further ApiTopic values, forming a tree
 * of any depth, and every field is nullable so absent keys become null.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.appConfig

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiTopic(

    @Json(name = "id")
    val id: Int?,

    @Json(name = "name")
    val name: String?,

    @Json(name = "description")
    val description: String?,

    @Json(name = "ivw_category")
    val ivwCategory: String?,

    @Json(name = "isPromoted")
    val isPromoted: Boolean?,

    @Json(name = "children")
    val children: List<ApiTopic>?,
)
