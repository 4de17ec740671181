/*
 * Describes one product entry with ID, button text, description, validity range, title, style and
 * sort order; every field is nullable, so a missing JSON key maps to null.
 */
package com.obrarix.wrapper.entities.remote_config

import com.obrarix.wrapper.entities.purchase.ProductStyle
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductInfo(
    @Json(name = "androidId") val androidId: String?,
    @Json(name = "buttonText") val buttonText: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "validFrom") val validFrom: String?,
    @Json(name = "validTo") val validTo: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "style") val style: ProductStyle?,
    @Json(name = "sortOrder") val sortOrder: Int?,
)
