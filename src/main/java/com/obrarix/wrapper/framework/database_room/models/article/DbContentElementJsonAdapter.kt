/*
 * Converts DbContentElement to and from a JSON object. The constructor asks Moshi once for an
 * adapter per property type, and both directions hand each value to those adapters. fromJson
 * matches keys by their index in options and collects values into local variables, so key order
 * does not matter. It then builds the element, and throws if a required field is null or missing.
 * toJson writes all fourteen keys in one fixed order and passes nullable fields to their adapters
 * unchanged.
 */
package com.obrarix.wrapper.framework.database_room.models.article

import com.obrarix.wrapper.framework.database_room.models.feed.article.DbArticleSnippet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class DbContentElementJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DbContentElement>() {
  /**
   * The indices here are the branch numbers in fromJson, so the order matters: "html" is index 4
   * and lands in branch 4. A new key must be appended here and given its own branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "contentType", "contentStyle", "length", "html", "mediaInfo", "media",
      "infoCollection", "infoBox", "embed", "articles", "numberedList",
      "bulletPoints", "accordion")

  /**
   * Shared by id and length; the last argument only names the property in Moshi's error messages.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  private val dbContentTypeAdapter: JsonAdapter<DbContentType> =
      moshi.adapter(DbContentType::class.java, emptySet(), "contentType")

  private val dbContentStyleAdapter: JsonAdapter<DbContentStyle> =
      moshi.adapter(DbContentStyle::class.java, emptySet(), "contentStyle")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "html")

  private val nullableDbMediaInfoAdapter: JsonAdapter<DbMediaInfo?> =
      moshi.adapter(DbMediaInfo::class.java, emptySet(), "mediaInfo")

  private val nullableListOfDbArticleMediaAdapter: JsonAdapter<List<DbArticleMedia>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,DbArticleMedia::class.java),
      emptySet(), "media")

  private val nullableDbInfoCollectionAdapter: JsonAdapter<DbInfoCollection?> =
      moshi.adapter(DbInfoCollection::class.java, emptySet(), "infoCollection")

  private val nullableDbInfoBoxAdapter: JsonAdapter<DbInfoBox?> =
      moshi.adapter(DbInfoBox::class.java, emptySet(), "infoBox")

  private val nullableDbEmbedAdapter: JsonAdapter<DbEmbed?> =
      moshi.adapter(DbEmbed::class.java, emptySet(), "embed")

  /**
   * Named "articleSnippets" after the Kotlin property, while the JSON key it reads and writes is
   * "articles".
   */
  private val nullableListOfDbArticleSnippetAdapter: JsonAdapter<List<DbArticleSnippet>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,DbArticleSnippet::class.java),
      emptySet(), "articleSnippets")

  /**
   * One adapter serves both numberedList and bulletPoints, since both are DbListElements.
   */
  private val nullableDbListElementsAdapter: JsonAdapter<DbListElements?> =
      moshi.adapter(DbListElements::class.java, emptySet(), "numberedList")

  private val nullableDbAccordionAdapter: JsonAdapter<DbAccordion?> =
      moshi.adapter(DbAccordion::class.java, emptySet(), "accordion")

  /**
   * The capacity 38 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 16 for "DbContentElement" and 1 for ")".
   */
  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("DbContentElement").append(')') }

  override fun fromJson(reader: JsonReader): DbContentElement {
    // Every local starts as null so that, after the loop, a required field that never appeared can
    // be told apart from one that was read.
    var id: Int? = null
    var contentType: DbContentType? = null
    var contentStyle: DbContentStyle? = null
    var length: Int? = null
    var html: String? = null
    var mediaInfo: DbMediaInfo? = null
    var media: List<DbArticleMedia>? = null
    var infoCollection: DbInfoCollection? = null
    var infoBox: DbInfoBox? = null
    var embed: DbEmbed? = null
    var articles: List<DbArticleSnippet>? = null
    var numberedList: DbListElements? = null
    var bulletPoints: DbListElements? = null
    var accordion: DbAccordion? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a key not listed there. A key
      // that appears twice is read twice, and the later value wins.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a required field fails here at once with unexpectedNull. An
          // absent key is caught later by missingProperty.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          contentType = dbContentTypeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("contentType", "contentType", reader)
        }
        2 -> {
          contentStyle = dbContentStyleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("contentStyle", "contentStyle", reader)
        }
        3 -> {
          length = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("length", "length",
              reader)
        }
        4 -> {
          // Optional fields accept JSON null and keep it as null.
          html = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          mediaInfo = nullableDbMediaInfoAdapter.fromJson(reader)
        }
        6 -> {
          media = nullableListOfDbArticleMediaAdapter.fromJson(reader)
        }
        7 -> {
          infoCollection = nullableDbInfoCollectionAdapter.fromJson(reader)
        }
        8 -> {
          infoBox = nullableDbInfoBoxAdapter.fromJson(reader)
        }
        9 -> {
          embed = nullableDbEmbedAdapter.fromJson(reader)
        }
        10 -> {
          articles = nullableListOfDbArticleSnippetAdapter.fromJson(reader)
        }
        11 -> {
          numberedList = nullableDbListElementsAdapter.fromJson(reader)
        }
        12 -> {
          bulletPoints = nullableDbListElementsAdapter.fromJson(reader)
        }
        13 -> {
          accordion = nullableDbAccordionAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped together with their whole values, so extra fields in the
          // input do not fail the read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required field still null here was never in the input. For example, {"id": 1} gets past id
    // but throws missingProperty for contentType.
    return DbContentElement(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        contentType = contentType ?: throw Util.missingProperty("contentType", "contentType",
            reader),
        contentStyle = contentStyle ?: throw Util.missingProperty("contentStyle", "contentStyle",
            reader),
        length = length ?: throw Util.missingProperty("length", "length", reader),
        html = html,
        mediaInfo = mediaInfo,
        media = media,
        infoCollection = infoCollection,
        infoBox = infoBox,
        embed = embed,
        articleSnippets = articles,
        numberedList = numberedList,
        bulletPoints = bulletPoints,
        accordion = accordion
    )
  }

  override fun toJson(writer: JsonWriter, value_: DbContentElement?) {
    // A null element cannot be written directly; callers who want null output use the nullSafe()
    // wrapper named in the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in the same order as they appear in options.
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("contentType")
    dbContentTypeAdapter.toJson(writer, value_.contentType)
    writer.name("contentStyle")
    dbContentStyleAdapter.toJson(writer, value_.contentStyle)
    writer.name("length")
    intAdapter.toJson(writer, value_.length)
    writer.name("html")
    nullableStringAdapter.toJson(writer, value_.html)
    writer.name("mediaInfo")
    nullableDbMediaInfoAdapter.toJson(writer, value_.mediaInfo)
    writer.name("media")
    nullableListOfDbArticleMediaAdapter.toJson(writer, value_.media)
    writer.name("infoCollection")
    nullableDbInfoCollectionAdapter.toJson(writer, value_.infoCollection)
    writer.name("infoBox")
    nullableDbInfoBoxAdapter.toJson(writer, value_.infoBox)
    writer.name("embed")
    nullableDbEmbedAdapter.toJson(writer, value_.embed)
    // The articleSnippets property is written under the key "articles", matching what fromJson
    // reads.
    writer.name("articles")
    nullableListOfDbArticleSnippetAdapter.toJson(writer, value_.articleSnippets)
    writer.name("numberedList")
    nullableDbListElementsAdapter.toJson(writer, value_.numberedList)
    writer.name("bulletPoints")
    nullableDbListElementsAdapter.toJson(writer, value_.bulletPoints)
    writer.name("accordion")
    nullableDbAccordionAdapter.toJson(writer, value_.accordion)
    writer.endObject()
  }
}
