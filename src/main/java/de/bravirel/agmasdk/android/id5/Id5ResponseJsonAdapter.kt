/*
 * Reads and writes Id5Response with Moshi. It makes one pass over the object's keys by options
 * index, checks the required strings after the closing brace, and writes keys in a fixed order.
 * privacy and ext are kept as generic JSON values rather than typed fields, so their contents are
 * never validated here.
 */
package de.bravirel.agmasdk.android.id5

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class Id5ResponseJsonAdapter(moshi: Moshi) : JsonAdapter<Id5Response>() {
    /**
     * Positions 0 to 5 correspond to the branches in fromJson, so the list order must match those
     * branch numbers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "signature", "created_at", "original_uid", "universal_uid", "privacy", "ext"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "signature")

    /**
     * Accepts any JSON value for privacy, including null, and returns it as Moshi's generic tree
     * of maps, lists, strings, booleans and numbers.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "privacy")

    /**
     * Numbers inside ext arrive as Double through the generic adapter, so {"n":1} reads back with
     * the value 1.0.
     */
    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
        moshi.adapter(
            Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            emptySet(), "ext"
        )

    /**
     * The capacity of 33 is 21 characters for the prefix, plus 11 for the class name, plus 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("Id5Response").append(')')
    }

    override fun fromJson(reader: JsonReader): Id5Response {
        var signature: String? = null
        var createdAt: String? = null
        var originalUid: String? = null
        var universalUid: String? = null
        var privacy: Any? = null
        var ext: Map<String, Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // unexpectedNull takes the Kotlin property name first and the JSON key second, so
                // the error can report both, as with createdAt and created_at.
                0 -> signature = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("signature", "signature", reader)

                1 -> createdAt = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("createdAt", "created_at", reader)

                2 -> originalUid = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("originalUid", "original_uid", reader)

                3 -> universalUid = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("universalUid", "universal_uid", reader)

                4 -> privacy = nullableAnyAdapter.fromJson(reader)
                5 -> ext = nullableMapOfStringAnyAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is skipped together with its value, so extra fields in the
                    // response never cause a failure.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing signature, created_at, original_uid or universal_uid throws missingProperty;
        // privacy and ext simply stay null when absent.
        return Id5Response(
            signature = signature ?: throw Util.missingProperty("signature", "signature", reader),
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
            originalUid = originalUid ?: throw Util.missingProperty("originalUid", "original_uid", reader),
            universalUid = universalUid ?: throw Util.missingProperty("universalUid", "universal_uid", reader),
            privacy = privacy,
            ext = ext
        )
    }

    override fun toJson(writer: JsonWriter, value_: Id5Response?) {
        // This adapter is not null-safe, so writing a null Id5Response requires wrapping it with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("signature")
        stringAdapter.toJson(writer, value_.signature)
        writer.name("created_at")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("original_uid")
        stringAdapter.toJson(writer, value_.originalUid)
        writer.name("universal_uid")
        stringAdapter.toJson(writer, value_.universalUid)
        writer.name("privacy")
        nullableAnyAdapter.toJson(writer, value_.privacy)
        writer.name("ext")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.ext)
        writer.endObject()
    }
}
