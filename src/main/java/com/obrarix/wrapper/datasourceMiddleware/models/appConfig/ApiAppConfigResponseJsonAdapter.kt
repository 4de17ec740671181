/*
 * Converts ApiAppConfigResponse to and from JSON with Moshi. Per-field adapters are built once
 * from the Moshi instance given to the constructor. fromJson matches each key against a fixed name
 * table, hands the value to that field's adapter and builds the object after the loop. toJson
 * writes the same four keys in the same order. The JSON key paid_promotion maps to
 * isPaidPromotionActive.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.appConfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiAppConfigResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiAppConfigResponse>() {
    /**
     * The position of each name is the index selectName returns, so this order must match the
     * branches in fromJson; reordering either one assigns values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("topics", "android",
            "paid_promotion", "discoverTitle")

    private val nullableListOfApiTopicAdapter: JsonAdapter<List<ApiTopic>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ApiTopic::class.java),
            emptySet(), "topics")

    private val nullableApiConfigAndroidAdapter: JsonAdapter<ApiConfigAndroid?> =
            moshi.adapter(ApiConfigAndroid::class.java, emptySet(), "android")

    /**
     * The boxed Boolean type gives an adapter that reads JSON null as null instead of failing,
     * matching the nullable property.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isPaidPromotionActive")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "discoverTitle")

    /**
     * 42 is the exact length of "GeneratedJsonAdapter(ApiAppConfigResponse)": 21 + 20 + 1
     * characters.
     */
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("ApiAppConfigResponse").append(')') }

    /**
     * No field is required: a key that never appears leaves its local at null. If a key repeats,
     * the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): ApiAppConfigResponse {
        var topics: List<ApiTopic>? = null
        var android: ApiConfigAndroid? = null
        var isPaidPromotionActive: Boolean? = null
        var discoverTitle: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a known name, or -1 for a name not in options.
            when (reader.selectName(options)) {
                0 -> topics = nullableListOfApiTopicAdapter.fromJson(reader)
                1 -> android = nullableApiConfigAndroidAdapter.fromJson(reader)
                2 -> isPaidPromotionActive = nullableBooleanAdapter.fromJson(reader)
                3 -> discoverTitle = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName drops the unmatched key and skipValue drops
                    // its value, however deeply nested, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiAppConfigResponse(
            topics = topics,
            android = android,
            isPaidPromotionActive = isPaidPromotionActive,
            discoverTitle = discoverTitle
        )
    }

    /**
     * A null top-level value is rejected, while null fields go through their nullable adapters.
     * Whether those null pairs appear in the output follows the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ApiAppConfigResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("topics")
        nullableListOfApiTopicAdapter.toJson(writer, value_.topics)
        writer.name("android")
        nullableApiConfigAndroidAdapter.toJson(writer, value_.android)
        writer.name("paid_promotion")
        nullableBooleanAdapter.toJson(writer, value_.isPaidPromotionActive)
        writer.name("discoverTitle")
        nullableStringAdapter.toJson(writer, value_.discoverTitle)
        writer.endObject()
    }
}
