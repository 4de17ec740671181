/*
 * Reads and writes DbTopicConfig as a JSON object with four named fields. fromJson fills local
 * variables key by key and records in a bit mask which fields appeared. It then calls the plain
 * constructor when all four were read, or a reflected defaults constructor when any is missing.
 * The cached constructor is the only state kept between calls.
 */
package com.obrarix.wrapper.framework.database_room.models.topic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DbTopicConfigJsonAdapter(moshi: Moshi) : JsonAdapter<DbTopicConfig>() {

    @Volatile
    private var constructorRef: Constructor<DbTopicConfig>? = null

    private val options = JsonReader.Options.of(
        "id", "isProposal", "isSelected", "proposalSortOrder"
    )

    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "id")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "isProposal")
    /**
     * proposalSortOrder uses the boxed Int adapter so a JSON null is accepted; id and both flags
     * must not be null.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "proposalSortOrder")

    override fun toString() = "GeneratedJsonAdapter(DbTopicConfig)"

    override fun fromJson(reader: JsonReader): DbTopicConfig {
        var id = 0
        var isProposal = false
        var isSelected = false
        var proposalSortOrder: Int? = null
        // A cleared bit marks a parameter read from JSON; set bits fall back to constructor defaults
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each case clears one bit: -0x2 clears bit 0 for id, -0x3 bit 1, -0x5 bit 2 and
                // -0x9 bit 3. A repeated key overwrites the earlier value.
                0 -> { id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader); mask0 = mask0 and -0x2 }
                1 -> { isProposal = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isProposal", "isProposal", reader); mask0 = mask0 and -0x3 }
                2 -> { isSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected", "isSelected", reader); mask0 = mask0 and -0x5 }
                3 -> { proposalSortOrder = nullableIntAdapter.fromJson(reader); mask0 = mask0 and -0x9 }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // -0x10 means bits 0–3 are all cleared, so every field was present. For
        // {"id":5,"isSelected":true} the mask is -1 and -0x2 and -0x5 = -6, so the else branch
        // runs and isProposal and proposalSortOrder take their defaults.
        return if (mask0 == -0x10) {
            DbTopicConfig(
                id = id,
                isProposal = isProposal,
                isSelected = isSelected,
                proposalSortOrder = proposalSortOrder
            )
        } else {
            val constructor = this.constructorRef ?: DbTopicConfig::class.java.getDeclaredConstructor(
                Int::class.java,
                Boolean::class.java,
                Boolean::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            constructor.newInstance(
                id, isProposal, isSelected, proposalSortOrder, mask0, null
            )
        }
    }

    /**
     * Writes all four names in declaration order; a null value throws rather than writing JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: DbTopicConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id"); intAdapter.toJson(writer, value_.id)
        writer.name("isProposal"); booleanAdapter.toJson(writer, value_.isProposal)
        writer.name("isSelected"); booleanAdapter.toJson(writer, value_.isSelected)
        writer.name("proposalSortOrder"); nullableIntAdapter.toJson(writer, value_.proposalSortOrder)
        writer.endObject()
    }
}
