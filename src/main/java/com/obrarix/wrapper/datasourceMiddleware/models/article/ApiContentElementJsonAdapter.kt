/*
 * Converts ApiContentElement objects to and from JSON objects through Moshi. The constructor gets
 * one delegate adapter per property type from the Moshi instance. fromJson walks the object key by
 * key, matches each key against the options table by index, hands the value to that delegate, and
 * builds the element once the object closes. toJson writes every property back in a fixed order.
 * Two JSON keys differ from the property names: "articles" fills articleSnippets and "accordeon"
 * fills accordion.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.article

import com.obrarix.wrapper.datasourceMiddleware.models.feed.article.ApiArticleSnippet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ApiContentElementJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiContentElement>() {
  /**
   * Each name's position is the index that selectName returns, so the when branches in fromJson
   * depend on this order. For example, "articles" sits at index 10 and lands in articleSnippets.
   * Inserting or reordering a name without renumbering the branches would send values to the wrong
   * property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "contentType",
      "contentStyle", "length", "html", "mediaInfo", "media", "infoCollection", "infoBox", "embed",
      "articles", "numberedList", "bulletPoints", "accordeon")

  /**
   * Shared by id and length. javaObjectType requests the boxed Integer adapter, so a JSON null
   * reads as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableApiContentTypeAdapter: JsonAdapter<ApiContentType?> =
      moshi.adapter(ApiContentType::class.java, emptySet(), "contentType")

  private val nullableApiContentStyleAdapter: JsonAdapter<ApiContentStyle?> =
      moshi.adapter(ApiContentStyle::class.java, emptySet(), "contentStyle")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "html")

  private val nullableApiMediaInfoAdapter: JsonAdapter<ApiMediaInfo?> =
      moshi.adapter(ApiMediaInfo::class.java, emptySet(), "mediaInfo")

  private val nullableListOfApiArticleMediaAdapter: JsonAdapter<List<ApiArticleMedia>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiArticleMedia::class.java),
      emptySet(), "media")

  private val nullableApiInfoCollectionAdapter: JsonAdapter<ApiInfoCollection?> =
      moshi.adapter(ApiInfoCollection::class.java, emptySet(), "infoCollection")

  private val nullableApiInfoBoxAdapter: JsonAdapter<ApiInfoBox?> =
      moshi.adapter(ApiInfoBox::class.java, emptySet(), "infoBox")

  private val nullableApiEmbedAdapter: JsonAdapter<ApiEmbed?> =
      moshi.adapter(ApiEmbed::class.java, emptySet(), "embed")

  private val nullableListOfApiArticleSnippetAdapter: JsonAdapter<List<ApiArticleSnippet>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiArticleSnippet::class.java),
      emptySet(), "articleSnippets")

  /**
   * Shared by numberedList and bulletPoints, which have the same type.
   */
  private val nullableApiListElementsAdapter: JsonAdapter<ApiListElements?> =
      moshi.adapter(ApiListElements::class.java, emptySet(), "numberedList")

  private val nullableApiAccordionAdapter: JsonAdapter<ApiAccordion?> =
      moshi.adapter(ApiAccordion::class.java, emptySet(), "accordion")

  /**
   * Capacity 39 is exactly the length of "GeneratedJsonAdapter(ApiContentElement)": 20 + 1 + 17 +
   * 1.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter").append('(').append("ApiContentElement").append(')') }

  /**
   * beginObject fails unless the next token opens an object. Every property starts as null, so a
   * key missing from the JSON leaves its property null, and a repeated key keeps its last value.
   */
  public override fun fromJson(reader: JsonReader): ApiContentElement? {
    reader.beginObject()
    var id: Int? = null
    var contentType: ApiContentType? = null
    var contentStyle: ApiContentStyle? = null
    var length: Int? = null
    var html: String? = null
    var mediaInfo: ApiMediaInfo? = null
    var media: List<ApiArticleMedia>? = null
    var infoCollection: ApiInfoCollection? = null
    var infoBox: ApiInfoBox? = null
    var embed: ApiEmbed? = null
    var articleSnippets: List<ApiArticleSnippet>? = null
    var numberedList: ApiListElements? = null
    var bulletPoints: ApiListElements? = null
    var accordion: ApiAccordion? = null
    while (reader.hasNext()) {
          // selectName returns -1 for any name not in options, which falls through to the skip
          // branch.
          when (reader.selectName(options)) {
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> contentType = nullableApiContentTypeAdapter.fromJson(reader)
        2 -> contentStyle = nullableApiContentStyleAdapter.fromJson(reader)
        3 -> length = nullableIntAdapter.fromJson(reader)
        4 -> html = nullableStringAdapter.fromJson(reader)
        5 -> mediaInfo = nullableApiMediaInfoAdapter.fromJson(reader)
        6 -> media = nullableListOfApiArticleMediaAdapter.fromJson(reader)
        7 -> infoCollection = nullableApiInfoCollectionAdapter.fromJson(reader)
        8 -> infoBox = nullableApiInfoBoxAdapter.fromJson(reader)
        9 -> embed = nullableApiEmbedAdapter.fromJson(reader)
        // Index 10 is the JSON key "articles", stored under the property name articleSnippets.
        10 -> articleSnippets = nullableListOfApiArticleSnippetAdapter.fromJson(reader)
        11 -> numberedList = nullableApiListElementsAdapter.fromJson(reader)
        // Uses the same adapter as numberedList, so only the key decides which property receives
        // the value.
        12 -> bulletPoints = nullableApiListElementsAdapter.fromJson(reader)
        13 -> accordion = nullableApiAccordionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName consumes the key and skipValue consumes the whole value, including nested
          // objects or arrays, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiContentElement(
        id = id,
        contentType = contentType,
        contentStyle = contentStyle,
        length = length,
        html = html,
        mediaInfo = mediaInfo,
        media = media,
        infoCollection = infoCollection,
        infoBox = infoBox,
        embed = embed,
        articleSnippets = articleSnippets,
        numberedList = numberedList,
        bulletPoints = bulletPoints,
        accordion = accordion,
    )
  }

  /**
   * Writes all 14 keys in a fixed order. Whether a null property's key appears in the output
   * depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: ApiContentElement?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("contentType")
    nullableApiContentTypeAdapter.toJson(writer, value_.contentType)
    writer.name("contentStyle")
    nullableApiContentStyleAdapter.toJson(writer, value_.contentStyle)
    writer.name("length")
    nullableIntAdapter.toJson(writer, value_.length)
    writer.name("html")
    nullableStringAdapter.toJson(writer, value_.html)
    writer.name("mediaInfo")
    nullableApiMediaInfoAdapter.toJson(writer, value_.mediaInfo)
    writer.name("media")
    nullableListOfApiArticleMediaAdapter.toJson(writer, value_.media)
    writer.name("infoCollection")
    nullableApiInfoCollectionAdapter.toJson(writer, value_.infoCollection)
    writer.name("infoBox")
    nullableApiInfoBoxAdapter.toJson(writer, value_.infoBox)
    writer.name("embed")
    nullableApiEmbedAdapter.toJson(writer, value_.embed)
    // Written as "articles" so the output reads back through index 10 in fromJson.
    writer.name("articles")
    nullableListOfApiArticleSnippetAdapter.toJson(writer, value_.articleSnippets)
    writer.name("numberedList")
    nullableApiListElementsAdapter.toJson(writer, value_.numberedList)
    writer.name("bulletPoints")
    nullableApiListElementsAdapter.toJson(writer, value_.bulletPoints)
    // Written as "accordeon", matching index 13 in options and the JSON name of ACCORDION in
    // ApiContentType.
    writer.name("accordeon")
    nullableApiAccordionAdapter.toJson(writer, value_.accordion)
    writer.endObject()
  }
}
