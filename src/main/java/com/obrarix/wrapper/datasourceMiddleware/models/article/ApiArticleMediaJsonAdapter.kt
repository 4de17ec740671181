/*
 * Converts between JSON objects and ApiArticleMedia values with Moshi, delegating each of nine
 * keys to an adapter for its type. fromJson uses a bit mask to track which of the two defaulted
 * properties, url and duration, were found. When both were found, it calls the normal constructor.
 * Otherwise it calls Kotlin's default-arguments constructor through reflection, so the missing
 * properties take their declared defaults. That constructor is looked up on first need and cached
 * in constructorRef, and toJson writes every key in a fixed order.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.article

import com.obrarix.wrapper.datasourceMiddleware.models.feed.article.ApiMediaType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ApiArticleMediaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiArticleMedia>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type",
      "url",
      "duration",
      "mediaID",
      "credit",
      "source",
      "subTitle",
      "size",
      "emphasis")

  private val nullableApiMediaTypeAdapter: JsonAdapter<ApiMediaType?> =
      moshi.adapter(ApiMediaType::class.java, emptySet(), "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "duration")

  private val nullableApiSizeAdapter: JsonAdapter<ApiSize?> = moshi.adapter(ApiSize::class.java,
      emptySet(), "size")

  private val nullableApiEmphasisAdapter: JsonAdapter<ApiEmphasis?> =
      moshi.adapter(ApiEmphasis::class.java, emptySet(), "emphasis")

  @Volatile
  private var constructorRef: Constructor<ApiArticleMedia>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ApiArticleMedia").append(')') }

  override fun fromJson(reader: JsonReader): ApiArticleMedia {
    var type: ApiMediaType? = null
    var url: String? = null
    var duration: Int? = null
    var mediaID: String? = null
    var credit: String? = null
    var source: String? = null
    var subTitle: String? = null
    var size: ApiSize? = null
    var emphasis: ApiEmphasis? = null
    // All bits start set. A set bit tells the default-arguments constructor to use the default for
    // the parameter at that position: bit 1 (value 2) stands for url and bit 2 (value 4) for
    // duration.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> type = this.nullableApiMediaTypeAdapter.fromJson(reader)
        1 -> {
          url = nullableStringAdapter.fromJson(reader)
          // Clearing bit 1 marks url as supplied even when the JSON value was null, so an explicit
          // null is passed as given.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          duration = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> mediaID = this.nullableStringAdapter.fromJson(reader)
        4 -> credit = this.nullableStringAdapter.fromJson(reader)
        5 -> source = this.nullableStringAdapter.fromJson(reader)
        6 -> subTitle = this.nullableStringAdapter.fromJson(reader)
        7 -> size = this.nullableApiSizeAdapter.fromJson(reader)
        8 -> emphasis = this.nullableApiEmphasisAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff9 is -1 with bits 1 and 2 cleared, meaning both url and duration were present. For
    // example, input with only url gives 0xfffffffd, which fails this test and takes the
    // reflective path with duration's bit still set.
    return if (mask0 == 0xfffffff9.toInt()) {
      ApiArticleMedia(
          type = type,
          url = url,
          duration = duration,
          mediaID = mediaID,
          credit = credit,
          source = source,
          subTitle = subTitle,
          size = size,
          emphasis = emphasis
      )
    } else {
      // The parameter types must match the declared constructor order exactly, followed by the
      // mask int and the marker class. Any mismatch makes getDeclaredConstructor throw
      // NoSuchMethodException.
      val localConstructor: Constructor<ApiArticleMedia> = this.constructorRef ?:
          ApiArticleMedia::class.java.getDeclaredConstructor(ApiMediaType::class.java,
          String::class.java,
          Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          String::class.java, ApiSize::class.java, ApiEmphasis::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter, and mask0 decides which of url and duration
      // receive their defaults.
      localConstructor.newInstance(
          type,
          url,
          duration,
          mediaID,
          credit,
          source,
          subTitle,
          size,
          emphasis,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApiArticleMedia?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    this.nullableApiMediaTypeAdapter.toJson(writer, value_.type)
    writer.name("url")
    this.nullableStringAdapter.toJson(writer, value_.url)
    writer.name("duration")
    this.nullableIntAdapter.toJson(writer, value_.duration)
    writer.name("mediaID")
    this.nullableStringAdapter.toJson(writer, value_.mediaID)
    writer.name("credit")
    this.nullableStringAdapter.toJson(writer, value_.credit)
    writer.name("source")
    this.nullableStringAdapter.toJson(writer, value_.source)
    writer.name("subTitle")
    this.nullableStringAdapter.toJson(writer, value_.subTitle)
    writer.name("size")
    this.nullableApiSizeAdapter.toJson(writer, value_.size)
    writer.name("emphasis")
    this.nullableApiEmphasisAdapter.toJson(writer, value_.emphasis)
    writer.endObject()
  }
}
