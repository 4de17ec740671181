/*
 * Converts ApiBreakingNews to and from JSON through Moshi's streaming reader and writer. The
 * constructor builds a name table and a list adapter once. fromJson walks the object's keys, hands
 * the "articles" value to that list adapter and skips every other key; toJson writes the same key
 * back. A missing key leaves the list null, and a repeated key keeps its last value.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.feed.breakingNews

import com.obrarix.wrapper.datasourceMiddleware.models.feed.article.ApiArticleSnippet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused", "DEPRECATION")
class ApiBreakingNewsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiBreakingNews>() {
  /**
   * selectName returns 0 for "articles" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("articles")

  private val articleSnippetsAdapter: JsonAdapter<List<ApiArticleSnippet>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ApiArticleSnippet::class.java), emptySet(), "articleSnippets")

  override fun toString(): String = "GeneratedJsonAdapter(ApiBreakingNews)"

  override fun fromJson(reader: JsonReader): ApiBreakingNews {
    var articleSnippets: List<ApiArticleSnippet>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> articleSnippets = articleSnippetsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested arrays and objects included, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiBreakingNews(
        articleSnippets = articleSnippets
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiBreakingNews?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("articles")
    articleSnippetsAdapter.toJson(writer, value_.articleSnippets)
    writer.endObject()
  }
}
