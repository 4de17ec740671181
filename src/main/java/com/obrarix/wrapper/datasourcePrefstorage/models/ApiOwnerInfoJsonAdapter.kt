/*
 * Reads and writes ApiOwnerInfo as a JSON object through four delegate adapters obtained from the
 * Moshi instance at construction. fromJson starts every field at null, fills in whichever of the
 * four keys appear, ignores any other key and builds the object at the end, so a missing key and
 * an explicit null look the same to callers. toJson always emits all four keys in a fixed order,
 * mapping sharedArticles to "article_shares" and articleSharesLeft to "articleShareLimit".
 */
package com.obrarix.wrapper.datasourcePrefstorage.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiOwnerInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiOwnerInfo>() {
    /**
     * The order here defines the indices 0 to 3 that the when branches in fromJson match on.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "locations",
            "bookmarks",
            "article_shares",
            "articleShareLimit",
        )

    /**
     * The last argument names the property for Moshi's error messages; list elements are decoded
     * by whatever adapter Moshi holds for ApiLocation.
     */
    private val nullableListOfApiLocationAdapter: JsonAdapter<List<ApiLocation>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ApiLocation::class.java,
            ),
            emptySet(),
            "locations",
        )

    private val nullableListOfApiBookmarkAdapter: JsonAdapter<List<ApiBookmark>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ApiBookmark::class.java,
            ),
            emptySet(),
            "bookmarks",
        )

    /**
     * Int::class.javaObjectType requests the boxed Integer adapter, since a generic type argument
     * cannot be a primitive; for example, {"a": 2} becomes mapOf("a" to 2).
     */
    private val nullableMapOfStringIntAdapter: JsonAdapter<Map<String, Int>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Int::class.javaObjectType,
            ),
            emptySet(),
            "sharedArticles",
        )

    /**
     * The boxed Int is used again so that a JSON null yields null instead of failing the way a
     * primitive read would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "articleSharesLeft",
        )

    override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(").append("ApiOwnerInfo").append(')') }

    override fun fromJson(reader: JsonReader): ApiOwnerInfo {
        var locations: List<ApiLocation>? = null
        var bookmarks: List<ApiBookmark>? = null
        var sharedArticles: Map<String, Int>? = null
        var articleSharesLeft: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    locations = nullableListOfApiLocationAdapter.fromJson(reader)
                }

                1 -> {
                    bookmarks = nullableListOfApiBookmarkAdapter.fromJson(reader)
                }

                2 -> {
                    sharedArticles = nullableMapOfStringIntAdapter.fromJson(reader)
                }

                3 -> {
                    articleSharesLeft = nullableIntAdapter.fromJson(reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiOwnerInfo(
            locations = locations,
            bookmarks = bookmarks,
            sharedArticles = sharedArticles,
            articleSharesLeft = articleSharesLeft,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ApiOwnerInfo?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, although fromJson does not depend on key
        // order when reading.
        writer.beginObject()
        writer.name("locations")
        nullableListOfApiLocationAdapter.toJson(writer, value.locations)
        writer.name("bookmarks")
        nullableListOfApiBookmarkAdapter.toJson(writer, value.bookmarks)
        writer.name("article_shares")
        nullableMapOfStringIntAdapter.toJson(writer, value.sharedArticles)
        writer.name("articleShareLimit")
        nullableIntAdapter.toJson(writer, value.articleSharesLeft)
        writer.endObject()
    }
}
