/*
 * Converts DbTeaserColorScheme to and from a JSON object with Moshi. fromJson matches keys by
 * index through the options table and hands each value to a nullable String or DbFontContrast
 * adapter. It also records, in a bit mask, which of the two defaulted color fields appeared. When
 * both appeared it calls the primary constructor; otherwise it looks up, caches and invokes the
 * defaults-aware constructor with that mask. toJson always writes all three keys in a fixed order.
 */
package com.obrarix.wrapper.framework.database_room.models

import com.obrarix.wrapper.framework.database_room.models.feed.content.DbFontContrast
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DbTeaserColorSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<DbTeaserColorScheme>() {
    private val options: JsonReader.Options = JsonReader.Options.of("backgroundColor", "fontColor", "fontContrast")

    /**
     * A single nullable String adapter serves both color fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "backgroundColor")
    private val nullableDbFontContrastAdapter: JsonAdapter<DbFontContrast?> =
        moshi.adapter(DbFontContrast::class.java, emptySet(), "fontContrast")

    /**
     * Caches the reflective constructor lookup. Volatile makes a cached value visible across
     * threads, and a race at worst repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<DbTeaserColorScheme>? = null

    override fun fromJson(reader: JsonReader): DbTeaserColorScheme {
        var backgroundColor: String? = null
        var fontColor: String? = null
        var fontContrast: DbFontContrast? = null
        // Each cleared bit marks a defaulted property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the key in options, or -1 when the key is not
            // listed; a repeated key overwrites the earlier value.
            when (reader.selectName(this.options)) {
                0 -> {
                    backgroundColor = this.nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null is
                    // kept instead of the default.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    fontColor = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                // fontContrast declares no default and so has no mask bit; an absent key leaves it
                // null.
                2 -> fontContrast = this.nullableDbFontContrastAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0x1 and 0x2 cleared is -4, meaning both color keys were present, so no
        // defaults are needed.
        if (mask0 == -4) {
            return DbTeaserColorScheme(backgroundColor = backgroundColor, fontColor = fontColor, fontContrast = fontContrast)
        }
        val localConstructor: Constructor<DbTeaserColorScheme> = this.constructorRef
            ?: DbTeaserColorScheme::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                DbFontContrast::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The trailing null fills the marker parameter. Set bits in mask0 select which parameters
        // take their declared defaults: for example, mask0 = -3 (only 0x2 cleared) defaults
        // backgroundColor and keeps the parsed fontColor.
        return localConstructor.newInstance(backgroundColor, fontColor, fontContrast, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: DbTeaserColorScheme?) {
        if (value_ == null) {
            // A null item is rejected here; callers wanting null output must wrap the adapter with
            // nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("backgroundColor")
        this.nullableStringAdapter.toJson(writer, value_.backgroundColor)
        writer.name("fontColor")
        this.nullableStringAdapter.toJson(writer, value_.fontColor)
        writer.name("fontContrast")
        this.nullableDbFontContrastAdapter.toJson(writer, value_.fontContrast)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("DbTeaserColorScheme").append(')')
    }
}
