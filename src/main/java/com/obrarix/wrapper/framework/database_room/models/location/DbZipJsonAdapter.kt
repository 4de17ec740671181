/*
 * Converts DbZip to and from a three-key JSON object through Moshi. fromJson reads keys by index
 * and clears mask bit 0 when id is present. zip and districtId have no mask bit and must appear.
 * When id is present the plain constructor is used; when it is missing, a cached reflective
 * default-argument constructor lets Kotlin supply id's default. toJson always writes id, zip and
 * districtId in that order.
 */
package com.obrarix.wrapper.framework.database_room.models.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DbZipJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DbZip>() {
    /**
     * The order gives id index 0, zip 1 and districtId 2, as matched in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "zip", "districtId")

    /**
     * Serves both id and districtId as primitive longs.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "zip")

    @Volatile
    private var constructorRef: Constructor<DbZip>? = null

    /**
     * 27 is the length of GeneratedJsonAdapter(DbZip).
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("DbZip").append(')')
    }

    override fun fromJson(reader: JsonReader): DbZip {
        var localId = 0L
        var localZip: String? = null
        var localDistrictId: Long? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    localId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                            "id", reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> localZip = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zip",
                            "zip", reader)
                2 -> {
                    // An explicit null districtId throws unexpectedNull here, while an absent one
                    // is caught after the loop by missingProperty.
                    localDistrictId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("districtId", "districtId", reader)
                }
            }
        }
        reader.endObject()
        // -2 means bit 0 was cleared, so id was read. An object with only zip and districtId
        // leaves -1 and uses the fallback.
        if (mask0 == -2) {
            return DbZip(
                id = localId,
                zip = localZip ?: throw Util.missingProperty("zip", "zip", reader),
                districtId = localDistrictId ?: throw Util.missingProperty("districtId",
                        "districtId", reader)
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val constructor = this.constructorRef ?:
                    DbZip::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    String::class.java, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // zip and districtId are checked on this path too, so their absence fails the same way
            // on both branches.
            val localZip0 = localZip ?: throw Util.missingProperty("zip", "zip", reader)
            val localDistrictId0 = localDistrictId ?:
                    throw Util.missingProperty("districtId", "districtId", reader)
            // A mask0 of -1 keeps bit 0 set, so the passed localId of 0 is replaced by id's
            // default.
            return constructor.newInstance(localId, localZip0, localDistrictId0, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: DbZip?) {
        // A null value is rejected; wrap with nullSafe() to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("zip")
        stringAdapter.toJson(writer, value_.zip)
        writer.name("districtId")
        longAdapter.toJson(writer, value_.districtId)
        writer.endObject()
    }
}
