/*
 * Converts ApiArticleGiftData to and from a JSON object with the keys containerId and hash. The
 * JSON key containerId is bound to the articleId property in both directions, so reading and then
 * writing keeps the same key. Unknown keys are skipped, and absent keys leave their property null.
 */
package com.obrarix.wrapper.datasourcePrefstorage.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiArticleGiftDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiArticleGiftData>() {
  /**
   * The index order matters: 0 is containerId and 1 is hash, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("containerId", "hash")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "articleId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "hash")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ApiArticleGiftData").append(')') }

  public override fun fromJson(reader: JsonReader): ApiArticleGiftData {
    var articleId1: Int? = null
    var hash1: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The JSON key containerId fills articleId, and a repeated key overwrites the earlier
        // value.
        0 -> articleId1 = nullableIntAdapter.fromJson(reader)
        1 -> hash1 = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiArticleGiftData(
        articleId = articleId1,
        hash = hash1
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiArticleGiftData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Written back under containerId, not articleId, so the written object can be read again by
    // fromJson.
    writer.name("containerId")
    nullableIntAdapter.toJson(writer, value_.articleId)
    writer.name("hash")
    nullableStringAdapter.toJson(writer, value_.hash)
    writer.endObject()
  }
}
