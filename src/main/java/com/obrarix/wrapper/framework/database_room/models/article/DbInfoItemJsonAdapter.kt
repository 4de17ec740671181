/*
 * Converts DbInfoItem to and from a JSON object of five optional keys. Each key has its own
 * delegate adapter from the Moshi instance, except title and text, which share one String adapter.
 * fromJson dispatches on the option index, skips unrecognised names with their values, and does no
 * presence or null checks of its own, so a missing key leaves its field null. toJson emits all
 * five names in declaration order.
 */
package com.obrarix.wrapper.framework.database_room.models.article

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DbInfoItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DbInfoItem>() {
    /**
     * Positions 0 to 4 in this list are the branch numbers in fromJson, so reordering the names
     * means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "text", "links", "infoItemType", "embed")

    /**
     * The field name passed here is title, yet this adapter also serves text.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableListOfDbLinkAdapter: JsonAdapter<List<DbLink>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, DbLink::class.java), emptySet(),
            "links"
        )

    private val nullableDbInfoItemTypeAdapter: JsonAdapter<DbInfoItemType?> =
        moshi.adapter(DbInfoItemType::class.java, emptySet(), "infoItemType")

    private val nullableDbEmbedAdapter: JsonAdapter<DbEmbed?> =
        moshi.adapter(DbEmbed::class.java, emptySet(), "embed")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("DbInfoItem").append(')')
    }

    override fun fromJson(reader: JsonReader): DbInfoItem {
        var title: String? = null
        var text: String? = null
        var links: List<DbLink>? = null
        var infoItemType: DbInfoItemType? = null
        var embed: DbEmbed? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> text = nullableStringAdapter.fromJson(reader)
                2 -> links = nullableListOfDbLinkAdapter.fromJson(reader)
                // Under Moshi's standard enum adapter, a string other than embed or text raises a
                // JsonDataException rather than producing null.
                3 -> infoItemType = nullableDbInfoItemTypeAdapter.fromJson(reader)
                4 -> embed = nullableDbEmbedAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DbInfoItem(
            title = title,
            text = text,
            links = links,
            infoItemType = infoItemType,
            embed = embed,
        )
    }

    override fun toJson(writer: JsonWriter, value_: DbInfoItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("links")
        // Unless the writer has serializeNulls enabled, Moshi drops a name whose value is written
        // as null, so null fields vanish from the output.
        nullableListOfDbLinkAdapter.toJson(writer, value_.links)
        writer.name("infoItemType")
        nullableDbInfoItemTypeAdapter.toJson(writer, value_.infoItemType)
        writer.name("embed")
        nullableDbEmbedAdapter.toJson(writer, value_.embed)
        writer.endObject()
    }
}
