/*
 * Converts DbMainTopicHeader to and from a JSON object with Moshi's streaming API. fromJson walks
 * the object's keys once and dispatches each key by its index in the options table. It hands
 * string values to one shared nullable String adapter and the link area to a nested adapter. Then
 * it builds the header from whatever was found. No field is required, so this adapter throws no
 * missing-property error. toJson mirrors the same five keys in the same order.
 */
package com.obrarix.wrapper.framework.database_room.models.feed.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DbMainTopicHeaderJsonAdapter(
	moshi: Moshi
) : JsonAdapter<DbMainTopicHeader>() {
	/**
	 * Indexes 0 to 4 here drive the when branches in fromJson, so reordering this list breaks
	 * decoding. The last key differs from the property name mainTopicLinkArea.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("kicker", "headline",
			"fotoCredit", "backgroundImage", "linkMainArea")
	
	/**
	 * A single nullable String adapter serves all four string fields.
	 */
	private val nullableStringAdapter: JsonAdapter<String?> =
			moshi.adapter(String::class.java, emptySet(), "kicker")
	
	private val nullableDbMainTopicLinkAreaAdapter: JsonAdapter<DbMainTopicLinkArea?> =
			moshi.adapter(DbMainTopicLinkArea::class.java, emptySet(), "mainTopicLinkArea")
	
	override fun toString(): String = buildString(39) {
			append("GeneratedJsonAdapter(").append("DbMainTopicHeader").append(')') }
	
	override fun fromJson(reader: JsonReader): DbMainTopicHeader {
		var kicker: String? = null
		var headline: String? = null
		var fotoCredit: String? = null
		var backgroundImage: String? = null
		// Every local starts as null, so an empty object such as {} yields a header whose five
		// fields are all null.
		var mainTopicLinkArea: DbMainTopicLinkArea? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// A duplicate key simply overwrites the earlier value, and an explicit JSON null
				// is stored as null.
				0 -> kicker = nullableStringAdapter.fromJson(reader)
				1 -> headline = nullableStringAdapter.fromJson(reader)
				2 -> fotoCredit = nullableStringAdapter.fromJson(reader)
				3 -> backgroundImage = nullableStringAdapter.fromJson(reader)
				// The nested link area is decoded by its own adapter. Any error it raises, such as
				// a missing id, stops the whole header from decoding.
				4 -> mainTopicLinkArea = nullableDbMainTopicLinkAreaAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return DbMainTopicHeader(
				kicker = kicker,
				headline = headline,
				fotoCredit = fotoCredit,
				backgroundImage = backgroundImage,
				mainTopicLinkArea = mainTopicLinkArea
				)
	}
	
	/**
	 * All five keys are written in a fixed order. Null properties are passed to the nullable
	 * adapters rather than skipped here.
	 */
	override fun toJson(writer: JsonWriter, value_: DbMainTopicHeader?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("kicker")
		nullableStringAdapter.toJson(writer, value_.kicker)
		writer.name("headline")
		nullableStringAdapter.toJson(writer, value_.headline)
		writer.name("fotoCredit")
		nullableStringAdapter.toJson(writer, value_.fotoCredit)
		writer.name("backgroundImage")
		nullableStringAdapter.toJson(writer, value_.backgroundImage)
		// The key must stay "linkMainArea" to match the options table, so the written output can
		// be read back.
		writer.name("linkMainArea")
		nullableDbMainTopicLinkAreaAdapter.toJson(writer, value_.mainTopicLinkArea)
		writer.endObject()
	}
}
