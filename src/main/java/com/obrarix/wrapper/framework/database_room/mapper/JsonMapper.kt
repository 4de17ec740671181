/*
 * Reads a bundled asset into a UTF-8 string and parses it with Moshi into JSON model objects. Each
 * public loader goes through getStringFromAsset and getStringFromInputStream, then builds an
 * adapter from the shared Moshi instance and returns its fromJson result. A missing asset or
 * malformed JSON surfaces as an exception, not as a null return.
 */
package com.obrarix.wrapper.framework.database_room.mapper

import android.content.Context
import com.obrarix.wrapper.framework.database_room.models.PodcastsJson
import com.obrarix.wrapper.framework.database_room.models.json.LocationJson
import com.obrarix.wrapper.framework.database_room.models.json.SearchJson
import com.obrarix.wrapper.framework.database_room.models.json.TopicJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

class JsonMapper(private val context: Context) {
    /**
     * Built on first use and then reused by every loader of this instance.
     */
    private val moshi: Moshi by lazy {
        Moshi.Builder().build()
    }

    /**
     * Generics are erased at runtime, so Moshi needs the element type given as a parameterized
     * List type to build each SearchJson; the topic loader does the same for TopicJson.
     */
    fun loadSearchValuesFromJson(assetFileName: String): List<SearchJson>? {
        val jsonData = getStringFromAsset(assetFileName)
        // Create a type for List<SearchJson>
        val listType = Types.newParameterizedType(List::class.java, SearchJson::class.java)
        val adapter: JsonAdapter<List<SearchJson>> = moshi.adapter(listType)

        return adapter.fromJson(jsonData)
    }

    fun loadTopicConfigFromJson(assetFileName: String): List<TopicJson>? {
        val jsonData = getStringFromAsset(assetFileName)
        // Create a type for List<TopicJson>
        val listType = Types.newParameterizedType(List::class.java, TopicJson::class.java)
        val adapter: JsonAdapter<List<TopicJson>> = moshi.adapter(listType)

        return adapter.fromJson(jsonData)
    }

    /**
     * The podcast and location files hold one root object, so a plain class adapter is enough.
     */
    fun loadPodcastValuesFromJson(assetFileName: String): PodcastsJson? {
        val jsonData = getStringFromAsset(assetFileName)

        val adapter: JsonAdapter<PodcastsJson> = moshi.adapter(PodcastsJson::class.java)

        return adapter.fromJson(jsonData)
    }

    fun loadLocationValuesFromJson(assetFileName: String): LocationJson? {
        val jsonData = getStringFromAsset(assetFileName)

        val adapter: JsonAdapter<LocationJson> = moshi.adapter(LocationJson::class.java)

        return adapter.fromJson(jsonData)
    }

    private fun getStringFromAsset(assetFileName: String): String {
        val inputStream: InputStream = context.assets.open(assetFileName)
        return getStringFromInputStream(inputStream)
    }

    private fun getStringFromInputStream(inputStream: InputStream): String {
        val stringBuilder = StringBuilder()
        // Reads one char at a time until read() returns -1 at end of stream; use closes the
        // reader, and with it the asset stream, even if reading throws.
        BufferedReader(InputStreamReader(inputStream, Charset.forName(StandardCharsets.UTF_8.name())))
            .use { reader ->
                while (true) {
                    val read = reader.read()
                    if (read == -1) {
                        break
                    }
                    stringBuilder.append(read.toChar())
                }
            }
        return stringBuilder.toString()
    }
}
