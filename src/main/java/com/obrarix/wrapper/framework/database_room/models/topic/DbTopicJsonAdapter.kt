/*
 * Reads and writes DbTopic as a JSON object with eight named fields. fromJson collects each field
 * into a nullable local and skips unknown keys. It then builds the object, throwing when name,
 * description or isPromoted is absent, since they have no default. Only id has a default, so the
 * bit mask tracks just that field and picks between the plain constructor and a reflected defaults
 * constructor cached in constructorRef.
 */
package com.obrarix.wrapper.framework.database_room.models.topic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DbTopicJsonAdapter(moshi: Moshi) : JsonAdapter<DbTopic>() {

    @Volatile
    private var constructorRef: Constructor<DbTopic>? = null

    private val options = JsonReader.Options.of(
        "id", "name", "description", "ivw", "parentTopicId", "updatedAt", "isPromoted", "childrenIds"
    )

    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "id")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")
    /**
     * Shared by ivw and childrenIds, the two nullable strings; name and description use
     * stringAdapter and throw on null.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "ivw")
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "parentTopicId")
    private val nullableLongAdapter = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "updatedAt")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "isPromoted")

    override fun toString() = "GeneratedJsonAdapter(DbTopic)"

    override fun fromJson(reader: JsonReader): DbTopic {
        var id = 0
        var name: String? = null
        var description: String? = null
        var ivw: String? = null
        var parentTopicId: Int? = null
        var updatedAt: Long? = null
        // Kept nullable even though the property is not, so a missing isPromoted can be told apart
        // from false.
        var isPromoted: Boolean? = null
        var childrenIds: String? = null
        // Only id has a default; its bit is cleared once it was read from JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Clearing bit 0 with -0x2 records that id came from the JSON; an explicit null id
                // throws instead.
                0 -> { id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader); mask0 = mask0 and -0x2 }
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                // Nullable fields accept JSON null and stay null when the key is absent, so both
                // cases give null.
                3 -> ivw = nullableStringAdapter.fromJson(reader)
                4 -> parentTopicId = nullableIntAdapter.fromJson(reader)
                5 -> updatedAt = nullableLongAdapter.fromJson(reader)
                6 -> isPromoted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPromoted", "isPromoted", reader)
                7 -> childrenIds = nullableStringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // mask0 is -0x2 only when id was read. For input lacking id the mask stays -1, the
        // reflected constructor runs, and id takes its default 0.
        return if (mask0 == -0x2) {
            DbTopic(
                id = id,
                name = name ?: throw Util.missingProperty("name", "name", reader),
                description = description ?: throw Util.missingProperty("description", "description", reader),
                ivw = ivw,
                parentTopicId = parentTopicId,
                updatedAt = updatedAt,
                isPromoted = isPromoted ?: throw Util.missingProperty("isPromoted", "isPromoted", reader),
                childrenIds = childrenIds
            )
        } else {
            // Parameter types follow the property order, then an Int for the mask and the marker
            // type that Kotlin's defaults constructor takes.
            val constructor = this.constructorRef ?: DbTopic::class.java.getDeclaredConstructor(
                Int::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaObjectType, Long::class.javaObjectType, Boolean::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The missing-property checks run here too, so leaving out id never excuses a missing
            // name, description or isPromoted; the trailing null fills the marker parameter.
            constructor.newInstance(
                id, name ?: throw Util.missingProperty("name", "name", reader),
                description ?: throw Util.missingProperty("description", "description", reader),
                ivw, parentTopicId, updatedAt,
                isPromoted ?: throw Util.missingProperty("isPromoted", "isPromoted", reader),
                childrenIds, mask0, null
            )
        }
    }

    /**
     * Writes all eight names in declaration order; a null value throws rather than writing JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: DbTopic?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id"); intAdapter.toJson(writer, value_.id)
        writer.name("name"); stringAdapter.toJson(writer, value_.name)
        writer.name("description"); stringAdapter.toJson(writer, value_.description)
        writer.name("ivw"); nullableStringAdapter.toJson(writer, value_.ivw)
        writer.name("parentTopicId"); nullableIntAdapter.toJson(writer, value_.parentTopicId)
        writer.name("updatedAt"); nullableLongAdapter.toJson(writer, value_.updatedAt)
        writer.name("isPromoted"); booleanAdapter.toJson(writer, value_.isPromoted)
        writer.name("childrenIds"); nullableStringAdapter.toJson(writer, value_.childrenIds)
        writer.endObject()
    }
}
