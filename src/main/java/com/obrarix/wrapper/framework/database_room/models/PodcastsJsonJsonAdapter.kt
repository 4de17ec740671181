/*
 * Converts between PodcastsJson and a JSON object holding one "podcasts" array. Each element is
 * handled by whatever adapter the given Moshi returns for List<PodcastJson>. Reading walks the
 * object's keys, keeps only "podcasts" and skips every other key. Writing emits exactly that one
 * key. A missing or null array makes fromJson throw rather than yield an empty list.
 */
package com.obrarix.wrapper.framework.database_room.models

import com.obrarix.wrapper.framework.database_room.models.PodcastsJson.PodcastJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PodcastsJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PodcastsJson>() {
  /**
   * selectName returns 0 for "podcasts" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("podcasts")

  private val listOfPodcastJsonAdapter: JsonAdapter<List<PodcastJson>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PodcastJson::class.java),
      emptySet(), "podcasts")

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("PodcastsJson").append(')') }

  public override fun fromJson(reader: JsonReader): PodcastsJson {
    var podcasts: List<PodcastJson>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> podcasts = listOfPodcastJsonAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("podcasts", "podcasts", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "podcasts" appears twice, the later array wins, because each match overwrites the local.
    return PodcastsJson(
        podcasts = podcasts ?: throw Util.missingProperty("podcasts", "podcasts", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PodcastsJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("podcasts")
    listOfPodcastJsonAdapter.toJson(writer, value_.podcasts)
    writer.endObject()
  }
}
