/*
 * Moshi adapter that reads and writes an AppConfig as a JSON object with three string fields,
 * appId, appVersion and appName. fromJson walks the object key by key, matching each name against
 * the options table, and builds the AppConfig only after endObject, once every field has been
 * seen. toJson writes the same three names in fixed order through one shared String adapter.
 */
package de.bravirel.agmasdk.android

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AgmaSdk_Id5Config_AppConfigJsonAdapter(moshi: Moshi) : JsonAdapter<AgmaSdk.Id5Config.AppConfig>() {
    /**
     * The index of each name here is what selectName returns, so the when branches in fromJson
     * must keep this same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appId", "appVersion", "appName")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "appId")
    override fun toString(): String = "GeneratedJsonAdapter(AgmaSdk.Id5Config.AppConfig)"
    override fun fromJson(reader: JsonReader): AgmaSdk.Id5Config.AppConfig {
        reader.beginObject()
        var appId: String? = null
        var appVersion: String? = null
        var appName: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here, while a key that never appears is
                // reported later as a missing property. A repeated key overwrites the earlier
                // value.
                0 -> appId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appId", "appId", reader)
                1 -> appVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appVersion", "appVersion", reader)
                2 -> appName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appName", "appName", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AgmaSdk.Id5Config.AppConfig(
                appId = appId ?: throw Util.missingProperty("appId", "appId", reader),
                appVersion = appVersion ?: throw Util.missingProperty("appVersion", "appVersion", reader),
                appName = appName ?: throw Util.missingProperty("appName", "appName", reader)
               )
    }

    override fun toJson(writer: JsonWriter, value_: AgmaSdk.Id5Config.AppConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appId")
        stringAdapter.toJson(writer, value_.appId)
        writer.name("appVersion")
        stringAdapter.toJson(writer, value_.appVersion)
        writer.name("appName")
        stringAdapter.toJson(writer, value_.appName)
        writer.endObject()
    }
}
