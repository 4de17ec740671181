/*
 * Converts an article snippet between its JSON object and ApiArticleSnippet, using one delegate
 * adapter per value type, each obtained from the Moshi instance at construction. fromJson keeps
 * one local per property and fills it as matching keys arrive in any order. It skips unknown keys
 * and builds the snippet once the object ends. toJson always emits all twelve keys in declaration
 * order and hands null values to the delegates.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.feed.article

import com.obrarix.wrapper.datasourceMiddleware.models.article.ApiArticleMedia
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ApiArticleSnippetJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiArticleSnippet>() {
  /**
   * Position in this list is the index selectName returns, so it must match the numbered branches
   * in fromJson; for example, commentsCount sits at 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "title", "accessType",
      "kicker", "intro", "commentsCount", "media", "location", "readingCount", "publishedAt",
      "marker")

  /**
   * One delegate serves id, commentsCount and readingCount, since all three share the type Int?.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableApiArticleTypeAdapter: JsonAdapter<ApiArticleType?> =
      moshi.adapter(ApiArticleType::class.java, emptySet(), "articleType")

  /**
   * One delegate serves all six string keys: title, kicker, intro, location, publishedAt and
   * marker.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableApiAccessTypeAdapter: JsonAdapter<ApiAccessType?> =
      moshi.adapter(ApiAccessType::class.java, emptySet(), "accessType")

  /**
   * The parameterized List<ApiArticleMedia> type lets Moshi pick the element adapter; a raw List
   * class would lose the element type to erasure.
   */
  private val nullableListOfApiArticleMediaAdapter: JsonAdapter<List<ApiArticleMedia>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiArticleMedia::class.java), emptySet(),
      "media")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ApiArticleSnippet").append(')') }

  public override fun fromJson(reader: JsonReader): ApiArticleSnippet {
    var id: Int? = null
    var articleType: ApiArticleType? = null
    var title: String? = null
    var accessType: ApiAccessType? = null
    var kicker: String? = null
    var intro: String? = null
    var commentsCount: Int? = null
    var media: List<ApiArticleMedia>? = null
    var location: String? = null
    var readingCount: Int? = null
    var publishedAt: String? = null
    var marker: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> articleType = nullableApiArticleTypeAdapter.fromJson(reader)
        2 -> title = nullableStringAdapter.fromJson(reader)
        3 -> accessType = nullableApiAccessTypeAdapter.fromJson(reader)
        4 -> kicker = nullableStringAdapter.fromJson(reader)
        5 -> intro = nullableStringAdapter.fromJson(reader)
        6 -> commentsCount = nullableIntAdapter.fromJson(reader)
        // A null JSON value or a missing key leaves media null rather than an empty list.
        7 -> media = nullableListOfApiArticleMediaAdapter.fromJson(reader)
        8 -> location = nullableStringAdapter.fromJson(reader)
        9 -> readingCount = nullableIntAdapter.fromJson(reader)
        10 -> publishedAt = nullableStringAdapter.fromJson(reader)
        11 -> marker = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed; skipping only the name would leave the
          // value to be read as the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys keep their null starting values, so {"id":5} yields a snippet with id = 5 and
    // the other eleven properties null.
    return ApiArticleSnippet(
        id = id,
        articleType = articleType,
        title = title,
        accessType = accessType,
        kicker = kicker,
        intro = intro,
        commentsCount = commentsCount,
        media = media,
        location = location,
        readingCount = readingCount,
        publishedAt = publishedAt,
        marker = marker
    )
  }

  /**
   * Writes keys in the same order as options whether or not values are null, and uses the JSON
   * name type for articleType to mirror the read side.
   */
  public override fun toJson(writer: JsonWriter, value_: ApiArticleSnippet?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("type")
    nullableApiArticleTypeAdapter.toJson(writer, value_.articleType)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("accessType")
    nullableApiAccessTypeAdapter.toJson(writer, value_.accessType)
    writer.name("kicker")
    nullableStringAdapter.toJson(writer, value_.kicker)
    writer.name("intro")
    nullableStringAdapter.toJson(writer, value_.intro)
    writer.name("commentsCount")
    nullableIntAdapter.toJson(writer, value_.commentsCount)
    writer.name("media")
    nullableListOfApiArticleMediaAdapter.toJson(writer, value_.media)
    writer.name("location")
    nullableStringAdapter.toJson(writer, value_.location)
    writer.name("readingCount")
    nullableIntAdapter.toJson(writer, value_.readingCount)
    writer.name("publishedAt")
    nullableStringAdapter.toJson(writer, value_.publishedAt)
    writer.name("marker")
    nullableStringAdapter.toJson(writer, value_.marker)
    writer.endObject()
  }
}
