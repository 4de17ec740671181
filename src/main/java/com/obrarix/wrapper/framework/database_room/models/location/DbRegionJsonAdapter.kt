/*
 * Converts DbRegion to and from a JSON object with keys id and name through Moshi. fromJson
 * records in a mask whether id appeared. If it did, the data class constructor is called directly.
 * If not, a cached reflective default-argument constructor lets Kotlin apply id's default. toJson
 * writes both keys unconditionally.
 */
package com.obrarix.wrapper.framework.database_room.models.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DbRegionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DbRegion>() {
    /**
     * Index 0 is id and index 1 is name, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    @Volatile
    private var constructorRef: Constructor<DbRegion>? = null

    /**
     * 30 is the length of GeneratedJsonAdapter(DbRegion).
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("DbRegion").append(')')
    }

    override fun fromJson(reader: JsonReader): DbRegion {
        var localId = 0L
        var localName: String? = null
        // Only bit 0, for id, is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    localId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                            "id", reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> localName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
            }
        }
        reader.endObject()
        // -2 is -1 with bit 0 cleared, meaning id was present. An object holding only name leaves
        // mask0 at -1 and takes the else branch.
        if (mask0 == -2) {
            return DbRegion(
                id = localId,
                name = localName ?: throw Util.missingProperty("name", "name",
                        reader)
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val constructor = this.constructorRef ?:
                    DbRegion::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // name has no default, so its absence throws missingProperty on either path, while an
            // explicit null already threw unexpectedNull in the loop.
            val localName0 = localName ?: throw Util.missingProperty("name", "name", reader)
            return constructor.newInstance(localId, localName0, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: DbRegion?) {
        // Null values throw; wrap with nullSafe() to emit JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
