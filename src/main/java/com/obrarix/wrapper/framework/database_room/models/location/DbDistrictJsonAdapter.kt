/*
 * Reads and writes DbDistrict objects as seven-key JSON objects through Moshi. fromJson walks the
 * object once, matching each key by index and handing each value to the shared long, string or
 * boolean adapter. It clears a mask bit when id, isProposal or isSelected appears. After the loop,
 * the mask decides between the plain constructor, when all three were seen, and a cached
 * reflective default-argument constructor that lets Kotlin fill in the missing ones. toJson writes
 * all seven keys back in a fixed order.
 */
package com.obrarix.wrapper.framework.database_room.models.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DbDistrictJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DbDistrict>() {
    /**
     * The order of these strings fixes the indexes that selectName returns and that the when in
     * fromJson matches. Reordering them means renumbering its branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "isProposal",
            "isSelected", "hasUniqueName", "showEmptyMessageForEmptyState", "cityId")

    /**
     * Shared by id and cityId. Both are read as primitive longs, so an explicit JSON null reaches
     * the unexpectedNull throws.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isProposal")

    @Volatile
    private var constructorRef: Constructor<DbDistrict>? = null

    /**
     * 32 is exactly the length of GeneratedJsonAdapter(DbDistrict): 21 + 10 + 1 characters.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("DbDistrict").append(')')
    }

    override fun fromJson(reader: JsonReader): DbDistrict {
        // The starting values of id, isProposal and isSelected are placeholders. When a key is
        // absent its mask bit stays set and the default is used instead. The other locals start as
        // null so that absence can be detected.
        var localId = 0L
        var localName: String? = null
        var localIsProposal = false
        var localIsSelected = false
        var localHasUniqueName: Boolean? = null
        var localShowEmptyMessageForEmptyState: Boolean? = null
        var localCityId: Long? = null
        // Starts with every bit set. Bits 0, 2 and 3 are cleared when id, isProposal and
        // isSelected are read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, name and value both, so extra fields do not fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    localId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                            "id", reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                // name has no mask bit because it is required and checked after the loop.
                1 -> localName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                2 -> {
                    localIsProposal = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isProposal", "isProposal", reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    localIsSelected = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isSelected", "isSelected", reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    localHasUniqueName = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("hasUniqueName", "hasUniqueName",
                            reader)
                }
                5 -> {
                    localShowEmptyMessageForEmptyState = booleanAdapter.fromJson(reader) ?: throw
                             Util.unexpectedNull("showEmptyMessageForEmptyState",
                            "showEmptyMessageForEmptyState", reader)
                }
                6 -> {
                    localCityId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cityId",
                            "cityId", reader)
                }
            }
        }
        reader.endObject()
        // -14 is -1 with bits 0, 2 and 3 cleared (-1 - 1 - 4 - 8), so all three defaulted keys
        // were seen. Example: with only id and isSelected present, the mask is -1 - 1 - 8 = -10
        // and the else branch runs.
        if (mask0 == -14) {
            return DbDistrict(
                id = localId,
                name = localName ?: throw Util.missingProperty("name", "name",
                        reader),
                isProposal = localIsProposal,
                isSelected = localIsSelected,
                hasUniqueName = localHasUniqueName ?: throw
                        Util.missingProperty("hasUniqueName", "hasUniqueName", reader),
                showEmptyMessageForEmptyState = localShowEmptyMessageForEmptyState ?: throw
                        Util.missingProperty("showEmptyMessageForEmptyState",
                        "showEmptyMessageForEmptyState", reader),
                cityId = localCityId ?: throw Util.missingProperty("cityId", "cityId",
                        reader)
            )
        } else {
            // This constructor takes the seven values plus the Int mask and a marker slot passed
            // as null. Each bit still set makes Kotlin use that parameter's default.
            @Suppress("UNCHECKED_CAST")
            val constructor = this.constructorRef ?:
                    DbDistrict::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Required values are checked on this path too, so a missing key fails the same way on
            // both paths.
            val localName0 = localName ?: throw Util.missingProperty("name", "name", reader)
            val localHasUniqueName0 = localHasUniqueName ?: throw
                    Util.missingProperty("hasUniqueName", "hasUniqueName", reader)
            val localShowEmptyMessageForEmptyState0 = localShowEmptyMessageForEmptyState ?: throw
                    Util.missingProperty("showEmptyMessageForEmptyState",
                    "showEmptyMessageForEmptyState", reader)
            val localCityId0 = localCityId ?: throw Util.missingProperty("cityId", "cityId",
                    reader)
            // In the -10 example, bit 2 is still set, so the passed false for isProposal is
            // replaced by its default.
            return constructor.newInstance(localId, localName0, localIsProposal, localIsSelected,
                    localHasUniqueName0, localShowEmptyMessageForEmptyState0, localCityId0, mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: DbDistrict?) {
        // A null value is rejected; to write JSON null, wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("isProposal")
        booleanAdapter.toJson(writer, value_.isProposal)
        writer.name("isSelected")
        booleanAdapter.toJson(writer, value_.isSelected)
        writer.name("hasUniqueName")
        booleanAdapter.toJson(writer, value_.hasUniqueName)
        writer.name("showEmptyMessageForEmptyState")
        booleanAdapter.toJson(writer, value_.showEmptyMessageForEmptyState)
        writer.name("cityId")
        longAdapter.toJson(writer, value_.cityId)
        writer.endObject()
    }
}
