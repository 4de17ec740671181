/*
 * Converts between JSON objects and ApiArticle values with Moshi, reading and writing eighteen
 * keys. The constructor asks the supplied Moshi for one delegate adapter per distinct value type.
 * fromJson and toJson hand each field to those delegates, so nested headers, content elements,
 * links and audio files are handled by whatever adapters Moshi holds for those types. The key list
 * in options and the numbered branches in fromJson must stay in the same order, because selectName
 * returns a position in that list. Every ApiArticle argument is nullable, so no key is required.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.article

import com.obrarix.wrapper.datasourceMiddleware.models.feed.article.ApiAccessType
import com.obrarix.wrapper.datasourceMiddleware.models.feed.article.ApiArticleType
import com.obrarix.wrapper.datasourceMiddleware.models.feed.content.ApiTeaserArticleContent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiArticleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiArticle>() {
  /**
   * Key spellings as they appear in the JSON. The position of each name is what selectName
   * returns, so inserting or reordering an entry shifts every branch after it in fromJson. The
   * "category" key fills the ivwCategory property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "storyID",
      "url",
      "accessType",
      "articleType",
      "category",
      "header",
      "contentElements",
      "authorAbbreviation",
      "relatedArticles",
      "links",
      "summary",
      "tickarooID",
      "tickarooThemeID",
      "tickarooLimit",
      "commentsHidden",
      "enableComments",
      "audioFile")

  /**
   * One Int? delegate serves id, storyID and tickarooLimit. Requesting the boxed type lets a JSON
   * null come back as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  /**
   * Shared by url, category, authorAbbreviation, summary, tickarooID and tickarooThemeID, although
   * it is requested under the url name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  private val nullableApiAccessTypeAdapter: JsonAdapter<ApiAccessType?> =
      moshi.adapter(ApiAccessType::class.java, emptySet(), "accessType")

  private val nullableApiArticleTypeAdapter: JsonAdapter<ApiArticleType?> =
      moshi.adapter(ApiArticleType::class.java, emptySet(), "articleType")

  private val nullableApiHeaderAdapter: JsonAdapter<ApiHeader?> = moshi.adapter(ApiHeader::class.java,
      emptySet(), "header")

  /**
   * Requested as the parameterized type List<ApiContentElement>, so Moshi supplies a collection
   * adapter that reads each array element with the ApiContentElement adapter.
   */
  private val nullableListOfApiContentElementAdapter: JsonAdapter<List<ApiContentElement>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiContentElement::class.java),
      emptySet(), "contentElements")

  private val nullableListOfApiTeaserArticleContentAdapter:
      JsonAdapter<List<ApiTeaserArticleContent>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiTeaserArticleContent::class.java),
      emptySet(), "relatedArticles")

  private val nullableListOfApiLinkAdapter: JsonAdapter<List<ApiLink>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiLink::class.java),
      emptySet(), "links")

  /**
   * Boolean::class.javaObjectType asks for the boxed Boolean, so a JSON null reads as null rather
   * than failing. Shared by commentsHidden and enableComments.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "commentsHidden")

  private val nullableApiAudioFileAdapter: JsonAdapter<ApiAudioFile?> =
      moshi.adapter(ApiAudioFile::class.java, emptySet(), "audioFile")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ApiArticle").append(')') }

  /**
   * Each local starts null and stays null when its key is absent, so an empty object {} yields an
   * ApiArticle whose properties are all null. A key repeated in the input is read each time, and
   * the last value wins.
   */
  override fun fromJson(reader: JsonReader): ApiArticle {
    var id: Int? = null
    var storyID: Int? = null
    var url: String? = null
    var accessType: ApiAccessType? = null
    var articleType: ApiArticleType? = null
    var ivwCategory: String? = null
    var header: ApiHeader? = null
    var contentElements: List<ApiContentElement>? = null
    var authorAbbreviation: String? = null
    var relatedArticles: List<ApiTeaserArticleContent>? = null
    var links: List<ApiLink>? = null
    var summary: String? = null
    var tickarooID: String? = null
    var tickarooThemeID: String? = null
    var tickarooLimit: Int? = null
    var commentsHidden: Boolean? = null
    var enableComments: Boolean? = null
    var audioFile: ApiAudioFile? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Matches the next name against options and returns its index, or -1 for a name not in the
      // list.
      when (reader.selectName(this.options)) {
        0 -> id = this.nullableIntAdapter.fromJson(reader)
        1 -> storyID = this.nullableIntAdapter.fromJson(reader)
        2 -> url = this.nullableStringAdapter.fromJson(reader)
        3 -> accessType = this.nullableApiAccessTypeAdapter.fromJson(reader)
        4 -> articleType = this.nullableApiArticleTypeAdapter.fromJson(reader)
        5 -> ivwCategory = this.nullableStringAdapter.fromJson(reader)
        6 -> header = this.nullableApiHeaderAdapter.fromJson(reader)
        7 -> contentElements = this.nullableListOfApiContentElementAdapter.fromJson(reader)
        8 -> authorAbbreviation = this.nullableStringAdapter.fromJson(reader)
        9 -> relatedArticles = this.nullableListOfApiTeaserArticleContentAdapter.fromJson(reader)
        10 -> links = this.nullableListOfApiLinkAdapter.fromJson(reader)
        11 -> summary = this.nullableStringAdapter.fromJson(reader)
        12 -> tickarooID = this.nullableStringAdapter.fromJson(reader)
        13 -> tickarooThemeID = this.nullableStringAdapter.fromJson(reader)
        14 -> tickarooLimit = this.nullableIntAdapter.fromJson(reader)
        15 -> commentsHidden = this.nullableBooleanAdapter.fromJson(reader)
        16 -> enableComments = this.nullableBooleanAdapter.fromJson(reader)
        17 -> audioFile = this.nullableApiAudioFileAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also consumes any nested object or array under the unknown key, which leaves
          // the reader at the next name.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace that made hasNext return false. Without it, the reader would stay
    // inside this object.
    reader.endObject()
    // Property names differ from keys in three places: storyID becomes storyId, category becomes
    // ivwCategory, and tickarooThemeID becomes tickarooThemeId.
    return ApiArticle(
        id = id,
        storyId = storyID,
        url = url,
        accessType = accessType,
        articleType = articleType,
        ivwCategory = ivwCategory,
        header = header,
        contentElements = contentElements,
        authorAbbreviation = authorAbbreviation,
        relatedArticles = relatedArticles,
        links = links,
        summary = summary,
        tickarooID = tickarooID,
        tickarooThemeId = tickarooThemeID,
        tickarooLimit = tickarooLimit,
        commentsHidden = commentsHidden,
        enableComments = enableComments,
        audioFile = audioFile
    )
  }

  /**
   * Writes all eighteen keys in the order of options, using the JSON spellings so the output reads
   * back through fromJson. Null properties go to the delegates as null, and whether such a key
   * appears in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ApiArticle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.nullableIntAdapter.toJson(writer, value_.id)
    writer.name("storyID")
    this.nullableIntAdapter.toJson(writer, value_.storyId)
    writer.name("url")
    this.nullableStringAdapter.toJson(writer, value_.url)
    writer.name("accessType")
    this.nullableApiAccessTypeAdapter.toJson(writer, value_.accessType)
    writer.name("articleType")
    this.nullableApiArticleTypeAdapter.toJson(writer, value_.articleType)
    writer.name("category")
    this.nullableStringAdapter.toJson(writer, value_.ivwCategory)
    writer.name("header")
    this.nullableApiHeaderAdapter.toJson(writer, value_.header)
    writer.name("contentElements")
    this.nullableListOfApiContentElementAdapter.toJson(writer, value_.contentElements)
    writer.name("authorAbbreviation")
    this.nullableStringAdapter.toJson(writer, value_.authorAbbreviation)
    writer.name("relatedArticles")
    this.nullableListOfApiTeaserArticleContentAdapter.toJson(writer, value_.relatedArticles)
    writer.name("links")
    this.nullableListOfApiLinkAdapter.toJson(writer, value_.links)
    writer.name("summary")
    this.nullableStringAdapter.toJson(writer, value_.summary)
    writer.name("tickarooID")
    this.nullableStringAdapter.toJson(writer, value_.tickarooID)
    writer.name("tickarooThemeID")
    this.nullableStringAdapter.toJson(writer, value_.tickarooThemeId)
    writer.name("tickarooLimit")
    this.nullableIntAdapter.toJson(writer, value_.tickarooLimit)
    writer.name("commentsHidden")
    this.nullableBooleanAdapter.toJson(writer, value_.commentsHidden)
    writer.name("enableComments")
    this.nullableBooleanAdapter.toJson(writer, value_.enableComments)
    writer.name("audioFile")
    this.nullableApiAudioFileAdapter.toJson(writer, value_.audioFile)
    writer.endObject()
  }
}
