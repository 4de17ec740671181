/*
 * Converts feed responses between JSON and ApiTeaserResponse, matching four keys to nullable
 * properties and skipping any others. Teaser items and navigation entries go through list adapters
 * obtained from the given Moshi, so each element is handled by that Moshi's ApiBasicTeaser or
 * ApiTopNavigationItem adapter.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.feed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiTeaserResponseJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<ApiTeaserResponse>() {
	/**
	 * The index order must match the when branches in fromJson; "items" is index 1 and fills
	 * teaserItems.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("id", "items", "updatedAt",
			"topNavigation")

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
			emptySet(), "id")

	/**
	 * Built from a parameterized List<ApiBasicTeaser> type, because a plain class token would lose
	 * the element type.
	 */
	private val nullableListOfApiBasicTeaserAdapter: JsonAdapter<List<ApiBasicTeaser>?> =
			moshi.adapter(
			Types.newParameterizedType(List::class.java, ApiBasicTeaser::class.java),
			emptySet(), "teaserItems")

	private val nullableListOfApiTopNavigationItemAdapter: JsonAdapter<List<ApiTopNavigationItem>?>
	= moshi.adapter(
			Types.newParameterizedType(List::class.java, ApiTopNavigationItem::class.java),
			emptySet(), "topNavigation")

	/**
	 * The capacity of 39 is 21 prefix characters, 17 for ApiTeaserResponse and the closing
	 * parenthesis.
	 */
	override fun toString(): String = buildString(39) {
		append("GeneratedJsonAdapter(").append("ApiTeaserResponse").append(')')
	}

	override fun fromJson(reader: JsonReader): ApiTeaserResponse {
		var id: String? = null
		var teaserItems: List<ApiBasicTeaser>? = null
		var updatedAt: String? = null
		var topNavigation: List<ApiTopNavigationItem>? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> id = nullableStringAdapter.fromJson(reader)

				1 -> teaserItems = nullableListOfApiBasicTeaserAdapter.fromJson(reader)

				2 -> updatedAt = nullableStringAdapter.fromJson(reader)

				3 -> topNavigation = nullableListOfApiTopNavigationItemAdapter.fromJson(reader)

				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					// skipName is required because selectName leaves an unmatched name unconsumed.
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Missing keys stay null, since no key is required.
		return ApiTeaserResponse(
			id = id,
			teaserItems = teaserItems,
			updatedAt = updatedAt,
			topNavigation = topNavigation
		)
	}

	override fun toJson(writer: JsonWriter, value_: ApiTeaserResponse?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
					"values.")
		}
		writer.beginObject()
		writer.name("id")
		nullableStringAdapter.toJson(writer, value_.id)
		writer.name("items")
		nullableListOfApiBasicTeaserAdapter.toJson(writer, value_.teaserItems)
		writer.name("updatedAt")
		nullableStringAdapter.toJson(writer, value_.updatedAt)
		writer.name("topNavigation")
		nullableListOfApiTopNavigationItemAdapter.toJson(writer, value_.topNavigation)
		writer.endObject()
	}
}
