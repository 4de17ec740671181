/*
 * Lets Moshi read and write java.net.URI as plain JSON strings; a malformed string makes
 * URI.create throw.
 */
package de.bravirel.agmasdk.android.utils

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.net.URI

@Suppress("unused")
internal object UriAdapter {
    @ToJson
    fun toJson(value: URI): String {
        return value.toString()
    }

    @FromJson
    fun fromJson(value: String): URI {
        return URI.create(value)
    }
}
