/*
 * Converts AgmaApiClient.PingPayload to and from JSON with Moshi. Reading accepts the keys in any
 * order by matching them against a fixed name table, and skips unknown keys. Writing emits all
 * nine fields in one fixed order. The delegate adapters are fetched from the Moshi instance once,
 * at construction, and reused for every call.
 */
package de.bravirel.agmasdk.android

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AgmaApiClient_PingPayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AgmaApiClient.PingPayload>() {
    /**
     * Index positions here must match the branch numbers in fromJson, so reordering this list
     * without renumbering the branches assigns values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "code", "created", "pubcid", "aid", "id5id", "consent", "filteredEvents", "sentEvents")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "pubcid")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "filteredEvents")

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("AgmaApiClient.PingPayload").append(')')
    }

    override fun fromJson(reader: JsonReader): AgmaApiClient.PingPayload {
        var id: String? = null
        var code: String? = null
        var created: String? = null
        var pubcid: String? = null
        var aid: String? = null
        var id5id: String? = null
        var consent: String? = null
        var filteredEvents: Long? = null
        var sentEvents: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value are consumed, so extra keys in the JSON, even
                    // nested objects, are ignored rather than failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required field fails here with unexpectedNull. A key
                // that never appears is reported later by missingProperty. If a key repeats, the
                // last value wins.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                2 -> created = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created", "created", reader)
                // For the four optional strings, both an explicit null and a missing key leave the
                // property null.
                3 -> pubcid = nullableStringAdapter.fromJson(reader)
                4 -> aid = nullableStringAdapter.fromJson(reader)
                5 -> id5id = nullableStringAdapter.fromJson(reader)
                6 -> consent = nullableStringAdapter.fromJson(reader)
                7 -> filteredEvents = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filteredEvents", "filteredEvents", reader)
                8 -> sentEvents = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sentEvents", "sentEvents", reader)
            }
        }
        reader.endObject()
        // Required fields still null after the whole object was read mean their keys never
        // appeared. For example, a body lacking "created" throws missingProperty for "created".
        return AgmaApiClient.PingPayload(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader),
            created = created ?: throw Util.missingProperty("created", "created", reader),
            pubcid = pubcid,
            aid = aid,
            id5id = id5id,
            consent = consent,
            filteredEvents = filteredEvents ?: throw Util.missingProperty("filteredEvents", "filteredEvents", reader),
            sentEvents = sentEvents ?: throw Util.missingProperty("sentEvents", "sentEvents", reader)
        )
    }

    /**
     * A null payload is rejected. Callers that need to write null must use nullSafe() on this
     * adapter.
     */
    override fun toJson(writer: JsonWriter, value_: AgmaApiClient.PingPayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("created")
        stringAdapter.toJson(writer, value_.created)
        writer.name("pubcid")
        // The nullable strings go through nullableStringAdapter. Whether a null is written as JSON
        // null or dropped depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.pubcid)
        writer.name("aid")
        nullableStringAdapter.toJson(writer, value_.aid)
        writer.name("id5id")
        nullableStringAdapter.toJson(writer, value_.id5id)
        writer.name("consent")
        nullableStringAdapter.toJson(writer, value_.consent)
        writer.name("filteredEvents")
        longAdapter.toJson(writer, value_.filteredEvents)
        writer.name("sentEvents")
        longAdapter.toJson(writer, value_.sentEvents)
        writer.endObject()
    }
}
