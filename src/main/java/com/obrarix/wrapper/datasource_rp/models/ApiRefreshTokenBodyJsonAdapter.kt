/*
 * Reads and writes ApiRefreshTokenBody, where refresh_token is required and grant_type falls back
 * to the class default when it is absent. fromJson records in mask0 whether grant_type was seen,
 * then picks a constructor. It uses the ordinary constructor when both fields were read. When
 * grant_type is missing, it uses the Kotlin synthetic defaults constructor, which it finds by
 * reflection and caches in constructorRef. toJson writes both names every time.
 */
package com.obrarix.wrapper.datasource_rp.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiRefreshTokenBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ApiRefreshTokenBody>() {

    private val options: JsonReader.Options = JsonReader.Options.of("refresh_token", "grant_type")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "refreshToken")

    @Volatile
    private var constructorRef: Constructor<ApiRefreshTokenBody>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ApiRefreshTokenBody").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiRefreshTokenBody {
        var refreshToken: String? = null
        var grantType: String? = null
        // With every bit set, every defaulted parameter still takes its default; only bit 1, for
        // grantType, is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    refreshToken = stringAdapter.fromJson(reader)
                    // A JSON null is rejected here, but a missing key is only caught after the
                    // object ends.
                    if (refreshToken == null) {
                        throw Util.unexpectedNull(
                            "refreshToken",
                            "refresh_token",
                            reader
                        )
                    }
                }
                1 -> {
                    grantType = stringAdapter.fromJson(reader)
                    if (grantType == null) {
                        throw Util.unexpectedNull("grantType", "grant_type",
                            reader)
                    }
                    // 0xfffffffd is -1 with bit 1 cleared, which tells the constructor that
                    // grantType was supplied.
                    mask0 = 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Use the primary constructor when every defaulted property was read,
        // otherwise the synthetic defaults constructor with the presence mask.
        when (mask0) {
            0xfffffffd.toInt() -> {
                refreshToken ?: throw Util.missingProperty("refreshToken", "refresh_token",
                    reader
                )
                return ApiRefreshTokenBody(
                    refreshToken = refreshToken,
                    grantType = grantType!!,
                )
            }
            else -> {
                // For example, {"refresh_token":"abc"} leaves mask0 at -1, so this branch runs
                // with grantType null, and the set bit makes the constructor use the default
                // "refresh_token". The trailing null fills the marker parameter.
                val localConstructor = this.constructorRef ?:
                    ApiRefreshTokenBody::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
                if (refreshToken == null) {
                    throw Util.missingProperty("refreshToken", "refresh_token",
                        reader)
                }
                return localConstructor.newInstance(
                    refreshToken,
                    grantType,
                    mask0,
                    null,
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiRefreshTokenBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value_.refreshToken)
        writer.name("grant_type")
        stringAdapter.toJson(writer, value_.grantType)
        writer.endObject()
    }
}
