/*
 * Converts ApiBreakingNews to and from JSON with Moshi, reading and writing only the "articles"
 * key. The list itself is handed to a List<ApiArticleSnippet> adapter taken from the Moshi
 * instance at construction.
 */
package com.obrarix.wrapper.datasource_middleware.models.feed.breaking_news

import com.obrarix.wrapper.datasource_middleware.models.feed.article.ApiArticleSnippet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiBreakingNewsJsonAdapter(moshi: Moshi) : JsonAdapter<ApiBreakingNews>() {
  /**
   * selectName returns 0 when the next name is "articles" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("articles")

  private val nullableListOfApiArticleSnippetAdapter: JsonAdapter<List<ApiArticleSnippet>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ApiArticleSnippet::class.java), emptySet(), "articleSnippets")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ApiBreakingNews").append(')')
      }

  override fun fromJson(reader: JsonReader): ApiBreakingNews {
    var articleSnippets: List<ApiArticleSnippet>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated "articles" key overwrites the earlier value, and a missing key leaves the
        // field null.
        0 -> articleSnippets = nullableListOfApiArticleSnippetAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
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
      // A null ApiBreakingNews is rejected, and only a null list inside it is passed on to the
      // list adapter.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("articles")
    nullableListOfApiArticleSnippetAdapter.toJson(writer, value_.articleSnippets)
    writer.endObject()
  }
}
