/*
 * Decodes and encodes ApiPodcastEpisodeResponse through Moshi. fromJson walks the object's keys
 * once, matches each against options by position, and hands its value to either the string or the
 * audio-list adapter. Names not in options are skipped together with their values. toJson writes
 * all six keys in a fixed order.
 */
package com.obrarix.wrapper.datasource_podcast.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiPodcastEpisodeResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiPodcastEpisodeResponse>() {

    /**
     * Each name's index here is the branch number in fromJson, so adding or reordering keys means
     * changing both together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title", "subtitle", "publicationDate", "duration",
        "audio", "poster"
    )

    /**
     * One adapter serves all five string fields; the title name is only the label passed to Moshi.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "title"
    )

    /**
     * Reads the audio array as List<ApiAudio>, with each item decoded by the adapter Moshi has for
     * ApiAudio.
     */
    private val nullableListOfApiAudioAdapter: JsonAdapter<List<ApiAudio>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            ApiAudio::class.java,
        ),
        emptySet(),
        "audio",
    )

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ApiPodcastEpisodeResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiPodcastEpisodeResponse {
        // Every field starts null, so a key absent from the input leaves that property null rather
        // than failing.
        var title: String? = null
        var subTitle: String? = null
        var publicationDate: String? = null
        var duration: String? = null
        var audio: List<ApiAudio>? = null
        var imageUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> subTitle = nullableStringAdapter.fromJson(reader)
                2 -> publicationDate = nullableStringAdapter.fromJson(reader)
                3 -> duration = nullableStringAdapter.fromJson(reader)
                4 -> audio = nullableListOfApiAudioAdapter.fromJson(reader)
                5 -> imageUrl = nullableStringAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiPodcastEpisodeResponse(
            title,
            subTitle,
            publicationDate,
            duration,
            audio,
            imageUrl,
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiPodcastEpisodeResponse?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value.subTitle)
        writer.name("publicationDate")
        nullableStringAdapter.toJson(writer, value.publicationDate)
        writer.name("duration")
        nullableStringAdapter.toJson(writer, value.duration)
        writer.name("audio")
        nullableListOfApiAudioAdapter.toJson(writer, value.audio)
        writer.name("poster")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.endObject()
    }
}
