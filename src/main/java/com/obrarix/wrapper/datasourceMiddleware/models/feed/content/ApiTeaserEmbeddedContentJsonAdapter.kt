/*
 * Converts ApiTeaserEmbeddedContent to and from a JSON object with Moshi, using delegate adapters
 * built once in the constructor. fromJson gathers the four keys into locals and constructs the
 * object after endObject. toJson writes the same keys in the same order.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.feed.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiTeaserEmbeddedContentJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiTeaserEmbeddedContent>() {
  /**
   * Positions 0 to 3 match the when branches in fromJson, so reordering the names here means
   * reordering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "html", "url", "embedType")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "articleId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "html")

  private val nullableApiEmbedTypeAdapter: JsonAdapter<ApiEmbedType?> =
      moshi.adapter(ApiEmbedType::class.java, emptySet(), "embedType")

  /**
   * Capacity 46 is 21 for the prefix, 24 for the class name and 1 for the bracket.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ApiTeaserEmbeddedContent").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiTeaserEmbeddedContent? {
    var articleId: Int? = null
    var html: String? = null
    var url: String? = null
    var embedType: ApiEmbedType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An absent key keeps null, a duplicate key keeps its last value, and unknown keys are
      // skipped along with their values.
      when (reader.selectName(options)) {
        0 -> articleId = nullableIntAdapter.fromJson(reader)
        1 -> html = nullableStringAdapter.fromJson(reader)
        2 -> url = nullableStringAdapter.fromJson(reader)
        3 -> embedType = nullableApiEmbedTypeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiTeaserEmbeddedContent(
        articleId = articleId,
        html = html,
        url = url,
        embedType = embedType
    )
  }

  /**
   * Only a null object is rejected; null fields are still handed to their adapters after their
   * names are written.
   */
  override fun toJson(writer: JsonWriter, value_: ApiTeaserEmbeddedContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.articleId)
    writer.name("html")
    nullableStringAdapter.toJson(writer, value_.html)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("embedType")
    nullableApiEmbedTypeAdapter.toJson(writer, value_.embedType)
    writer.endObject()
  }
}
