/*
 * Converts DbMainTopicFurtherLink to and from a JSON object using Moshi's streaming reader and
 * writer. A prebuilt options table matches field names, and delegate adapters fetched once from
 * Moshi in the constructor decode each value. The data class is built only after the whole object
 * has been read. Reading fails when either field is null or absent, and writing emits both fields
 * in a fixed order.
 */
package com.obrarix.wrapper.framework.database_room.models.feed.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DbMainTopicFurtherLinkJsonAdapter(
	moshi: Moshi
) : JsonAdapter<DbMainTopicFurtherLink>() {
	/**
	 * selectName returns the position in this list, so this order must match the 0 and 1 branches
	 * below.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("linkText", "id")
	
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
			emptySet(), "linkText")
	
	private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
			emptySet(), "id")
	
	override fun toString(): String = buildString(44) {
			append("GeneratedJsonAdapter(").append("DbMainTopicFurtherLink").append(')') }
	
	override fun fromJson(reader: JsonReader): DbMainTopicFurtherLink {
		var linkText: String? = null
		var id: Int? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					// An explicit JSON null fails here at once. An absent key is only caught after
					// the loop.
					linkText = stringAdapter.fromJson(reader) ?: throw
					Util.unexpectedNull("linkText", "linkText", reader)
				}
				1 -> {
					id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
							reader)
				}
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// If a key appears twice, the last value read wins. A key never seen stays null and
		// triggers missingProperty instead of building a partial object.
		return DbMainTopicFurtherLink(
				linkText = linkText ?: throw Util.missingProperty("linkText", "linkText",
						reader),
				id = id ?: throw Util.missingProperty("id", "id", reader)
				)
	}
	
	override fun toJson(writer: JsonWriter, value_: DbMainTopicFurtherLink?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("linkText")
		stringAdapter.toJson(writer, value_.linkText)
		writer.name("id")
		intAdapter.toJson(writer, value_.id)
		writer.endObject()
	}
}
