/*
 * Converts DbMainTopicLinkArea to and from a JSON object with keys "id", "accessType" and
 * "articleType", passing each value to a Moshi adapter built in the constructor. fromJson accepts
 * the keys in any order, skips unknown ones and requires only id. toJson writes all three keys in
 * a fixed order. The options and adapters never change after construction, so one instance serves
 * every call.
 */
package com.obrarix.wrapper.framework.database_room.models.feed.content

import com.obrarix.wrapper.framework.database_room.models.feed.article.DbAccessType
import com.obrarix.wrapper.framework.database_room.models.feed.article.DbArticleType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DbMainTopicLinkAreaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DbMainTopicLinkArea>() {
    /**
     * The position of each name here is the index selectName returns, so the 0, 1 and 2 branches
     * in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "accessType",
            "articleType")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "id")

    private val dbAccessTypeAdapter: JsonAdapter<DbAccessType?> =
            moshi.adapter(DbAccessType::class.java, emptySet(), "accessType")

    private val dbArticleTypeAdapter: JsonAdapter<DbArticleType?> =
            moshi.adapter(DbArticleType::class.java, emptySet(), "articleType")

    /**
     * 41 is the exact result length: 21 prefix characters, 19 for the class name and one closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("DbMainTopicLinkArea").append(')') }

    public override fun fromJson(reader: JsonReader): DbMainTopicLinkArea {
        var id: Long? = null
        var accessType: DbAccessType? = null
        var articleType: DbArticleType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: for {"id":5,"extra":true} the id branch stores 5, "extra" gets -1 and is
            // skipped, and both types stay null.
            when (reader.selectName(options)) {
                // A JSON null for id fails here, while an absent id fails only when the model is
                // built below.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> accessType = dbAccessTypeAdapter.fromJson(reader)
                2 -> articleType = dbArticleTypeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DbMainTopicLinkArea(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            accessType = accessType,
            articleType = articleType,
            )
    }

    public override fun toJson(writer: JsonWriter, value_: DbMainTopicLinkArea?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("accessType")
        dbAccessTypeAdapter.toJson(writer, value_.accessType)
        writer.name("articleType")
        dbArticleTypeAdapter.toJson(writer, value_.articleType)
        writer.endObject()
    }
}
