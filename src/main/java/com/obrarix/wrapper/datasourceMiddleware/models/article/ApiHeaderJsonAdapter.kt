/*
 * Converts ApiHeader to and from JSON with Moshi's streaming reader and writer. The constructor
 * fetches one delegate adapter per distinct property type from the given Moshi, and fromJson and
 * toJson send each field through these. Reading matches keys against a fixed name table by index,
 * keeps values in locals and builds the immutable object once the JSON object closes. Writing
 * emits all fifteen keys in the table's order.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.article

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiHeaderJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiHeader>() {
    /**
     * Each name's position is the index that selectName returns, and the when branches in fromJson
     * depend on it. Inserting an entry at position 3 without renumbering would make "publishedAt"
     * return 4, so its value would land in updatedAt.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "title",
            "kicker",
            "teaser",
            "publishedAt",
            "updatedAt",
            "department",
            "departmentId",
            "keywords",
            "authors",
            "mediaInfo",
            "media",
            "embed",
            "location",
            "marker",
            "infoCollection",
        )
    /**
     * Shared by all nine String properties; the "title" argument only labels the lookup and does
     * not limit which keys use this adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "title",
        )
    /**
     * Asks for the boxed Integer type, whose Moshi adapter accepts JSON null where the primitive
     * int adapter would reject it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "departmentId",
        )
    /**
     * The element type is built with Types.newParameterizedType because List::class.java alone
     * carries no element type at runtime, so Moshi could not choose an ApiAuthor adapter.
     */
    private val nullableListOfApiAuthorAdapter: JsonAdapter<List<ApiAuthor>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ApiAuthor::class.java,
            ),
            emptySet(),
            "authors",
        )
    private val nullableApiMediaInfoAdapter: JsonAdapter<ApiMediaInfo?> =
        moshi.adapter(
            ApiMediaInfo::class.java,
            emptySet(),
            "mediaInfo",
        )
    private val nullableListOfApiArticleMediaAdapter: JsonAdapter<List<ApiArticleMedia>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ApiArticleMedia::class.java,
            ),
            emptySet(),
            "mediaList",
        )
    private val nullableApiEmbedAdapter: JsonAdapter<ApiEmbed?> =
        moshi.adapter(
            ApiEmbed::class.java,
            emptySet(),
            "embed",
        )
    private val nullableApiInfoCollectionAdapter: JsonAdapter<ApiInfoCollection?> =
        moshi.adapter(
            ApiInfoCollection::class.java,
            emptySet(),
            "infoCollection",
        )

    /**
     * The capacity 31 is exactly the result's length: 21 for "GeneratedJsonAdapter(", 9 for
     * "ApiHeader" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("ApiHeader").append(')')
    }

    /**
     * A key missing from the input leaves its local null. If a key appears twice, the last value
     * read wins because each match just reassigns. beginObject fails if the next token is not an
     * object.
     */
    override fun fromJson(reader: JsonReader): ApiHeader {
        var title: String? = null
        var kicker: String? = null
        var teaser: String? = null
        var publishedAt: String? = null
        var updatedAt: String? = null
        var department: String? = null
        var departmentId: Int? = null
        var keywords: String? = null
        var authors: List<ApiAuthor>? = null
        var mediaInfo: ApiMediaInfo? = null
        var mediaList: List<ApiArticleMedia>? = null
        var embed: ApiEmbed? = null
        var location: String? = null
        var marker: String? = null
        var infoCollection: ApiInfoCollection? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // On a match selectName consumes the name and returns its index; otherwise it returns
            // -1 without consuming, which is why the fallback calls skipName before skipValue.
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> kicker = nullableStringAdapter.fromJson(reader)
                2 -> teaser = nullableStringAdapter.fromJson(reader)
                3 -> publishedAt = nullableStringAdapter.fromJson(reader)
                4 -> updatedAt = nullableStringAdapter.fromJson(reader)
                5 -> department = nullableStringAdapter.fromJson(reader)
                6 -> departmentId = nullableIntAdapter.fromJson(reader)
                7 -> keywords = nullableStringAdapter.fromJson(reader)
                8 -> authors = nullableListOfApiAuthorAdapter.fromJson(reader)
                9 -> mediaInfo = nullableApiMediaInfoAdapter.fromJson(reader)
                10 -> mediaList = nullableListOfApiArticleMediaAdapter.fromJson(reader)
                11 -> embed = nullableApiEmbedAdapter.fromJson(reader)
                12 -> location = nullableStringAdapter.fromJson(reader)
                13 -> marker = nullableStringAdapter.fromJson(reader)
                14 -> infoCollection = nullableApiInfoCollectionAdapter.fromJson(reader)
                -1 -> {
                    // Drops an unknown key together with its whole value, nested objects or arrays
                    // included, so extra fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Leaves the reader past the closing brace, so an enclosing adapter can go on reading.
        reader.endObject()
        return ApiHeader(
            title = title,
            kicker = kicker,
            teaser = teaser,
            publishedAt = publishedAt,
            updatedAt = updatedAt,
            department = department,
            departmentId = departmentId,
            keywords = keywords,
            authors = authors,
            mediaInfo = mediaInfo,
            mediaList = mediaList,
            embed = embed,
            location = location,
            marker = marker,
            infoCollection = infoCollection,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ApiHeader?,
    ) {
        // This adapter cannot write a null header itself; a nullSafe wrapper writes JSON null
        // before this method is ever reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is named even when its value is null; whether such a pair appears depends on
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("kicker")
        nullableStringAdapter.toJson(writer, value_.kicker)
        writer.name("teaser")
        nullableStringAdapter.toJson(writer, value_.teaser)
        writer.name("publishedAt")
        nullableStringAdapter.toJson(writer, value_.publishedAt)
        writer.name("updatedAt")
        nullableStringAdapter.toJson(writer, value_.updatedAt)
        writer.name("department")
        nullableStringAdapter.toJson(writer, value_.department)
        writer.name("departmentId")
        nullableIntAdapter.toJson(writer, value_.departmentId)
        writer.name("keywords")
        nullableStringAdapter.toJson(writer, value_.keywords)
        writer.name("authors")
        nullableListOfApiAuthorAdapter.toJson(writer, value_.authors)
        writer.name("mediaInfo")
        nullableApiMediaInfoAdapter.toJson(writer, value_.mediaInfo)
        // Writes mediaList under "media", the same name as in the table, so fromJson reads it back
        // into the same property.
        writer.name("media")
        nullableListOfApiArticleMediaAdapter.toJson(writer, value_.mediaList)
        writer.name("embed")
        nullableApiEmbedAdapter.toJson(writer, value_.embed)
        writer.name("location")
        nullableStringAdapter.toJson(writer, value_.location)
        writer.name("marker")
        nullableStringAdapter.toJson(writer, value_.marker)
        writer.name("infoCollection")
        nullableApiInfoCollectionAdapter.toJson(writer, value_.infoCollection)
        writer.endObject()
    }
}
