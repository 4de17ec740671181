/*
 * Converts DbArticleSnippet to and from a JSON object. While reading, fields are matched by name
 * in any order, each value goes into a nullable local holder, and the snippet is built only after
 * the object closes. The field adapters are fetched from Moshi once, at construction, and fromJson
 * and toJson reuse them. The nullable string and int adapters serve several fields each. id, title
 * and accessType are required: an explicit JSON null for one of them fails at once, and a missing
 * one fails after the whole object has been read.
 */
package com.obrarix.wrapper.framework.database_room.models.feed.article

import com.obrarix.wrapper.framework.database_room.models.article.DbArticleMedia
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DbArticleSnippetJsonAdapter(moshi: Moshi) : JsonAdapter<DbArticleSnippet>() {

    /**
     * selectName returns a position in this list, so the when branches 0 to 10 in fromJson depend
     * on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "articleType", "title", "accessType", "kicker", "intro", "commentsCount", "media", "location", "readingCount", "marker")
    /**
     * The last argument is the field name Moshi uses in error messages; the adapter is for
     * primitive int, so a JSON null is rejected.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val nullableDbArticleTypeAdapter: JsonAdapter<DbArticleType?> = moshi.adapter(DbArticleType::class.java, emptySet(), "articleType")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val dbAccessTypeAdapter: JsonAdapter<DbAccessType> = moshi.adapter(DbAccessType::class.java, emptySet(), "accessType")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "kicker")
    /**
     * javaObjectType asks for the boxed Integer adapter, so a JSON null becomes Kotlin null
     * instead of failing the way the primitive int adapter does.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "commentsCount")
    /**
     * The parameterized type keeps DbArticleMedia as the element type, so Moshi picks an adapter
     * for that element class.
     */
    private val nullableListOfDbArticleMediaAdapter: JsonAdapter<List<DbArticleMedia>?> = moshi.adapter(Types.newParameterizedType(List::class.java, DbArticleMedia::class.java), emptySet(), "media")

    override fun toString(): String = StringBuilder(38).append("GeneratedJsonAdapter(").append("DbArticleSnippet").append(')').toString()

    override fun fromJson(reader: JsonReader): DbArticleSnippet {
        reader.beginObject()
        // Every holder starts as null, so after the loop a null means the key never appeared or
        // held an accepted null. If a key is repeated, the later value overwrites the earlier one.
        var idRH: Int? = null
        var articleTypeRH: DbArticleType? = null
        var titleRH: String? = null
        var accessTypeRH: DbAccessType? = null
        var kickerRH: String? = null
        var introRH: String? = null
        var commentsCountRH: Int? = null
        var mediaRH: List<DbArticleMedia>? = null
        var locationRH: String? = null
        var readingCountRH: Int? = null
        var markerRH: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // For example, {"id": null} throws here while the object is still being read,
                // before any later keys are examined.
                0 -> idRH = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // An absent articleType and an explicit null both leave the field null.
                1 -> articleTypeRH = nullableDbArticleTypeAdapter.fromJson(reader)
                2 -> titleRH = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                3 -> accessTypeRH = dbAccessTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessType",
                        "accessType", reader)
                4 -> kickerRH = nullableStringAdapter.fromJson(reader)
                5 -> introRH = nullableStringAdapter.fromJson(reader)
                6 -> commentsCountRH = nullableIntAdapter.fromJson(reader)
                7 -> mediaRH = nullableListOfDbArticleMediaAdapter.fromJson(reader)
                8 -> locationRH = nullableStringAdapter.fromJson(reader)
                9 -> readingCountRH = nullableIntAdapter.fromJson(reader)
                10 -> markerRH = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Required holders still null here were never present. For example,
        // {"title":"A","accessType":"free"} reaches this point and throws missingProperty for id.
        return DbArticleSnippet(
                id = idRH ?: throw Util.missingProperty(
                    "id",
                    "id",
                    reader
                ),
                articleType = articleTypeRH,
                title = titleRH ?: throw Util.missingProperty(
                    "title",
                    "title",
                    reader
                ),
                accessType = accessTypeRH ?: throw Util.missingProperty(
                    "accessType",
                    "accessType",
                    reader
                ),
                kicker = kickerRH,
                intro = introRH,
                commentsCount = commentsCountRH,
                media = mediaRH,
                location = locationRH,
                readingCount = readingCountRH,
                marker = markerRH
        )
    }

    /**
     * A null snippet is rejected; to write a nullable value, the caller must wrap this adapter
     * with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: DbArticleSnippet?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eleven keys are written in declaration order. Optional nulls are passed to the
        // nullable adapters, which write a JSON null, and the writer's null settings then decide
        // whether the key is kept.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("articleType")
        nullableDbArticleTypeAdapter.toJson(writer, value.articleType)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("accessType")
        dbAccessTypeAdapter.toJson(writer, value.accessType)
        writer.name("kicker")
        nullableStringAdapter.toJson(writer, value.kicker)
        writer.name("intro")
        nullableStringAdapter.toJson(writer, value.intro)
        writer.name("commentsCount")
        nullableIntAdapter.toJson(writer, value.commentsCount)
        writer.name("media")
        nullableListOfDbArticleMediaAdapter.toJson(writer, value.media)
        writer.name("location")
        nullableStringAdapter.toJson(writer, value.location)
        writer.name("readingCount")
        nullableIntAdapter.toJson(writer, value.readingCount)
        writer.name("marker")
        nullableStringAdapter.toJson(writer, value.marker)
        writer.endObject()
    }
}
