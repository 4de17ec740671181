/*
 * Room type converter that encodes a List of DbInfoItem as a JSON array string and decodes it,
 * sharing one Moshi built on first conversion.
 */
package com.obrarix.wrapper.framework.database_room.converter

import androidx.room.TypeConverter
import com.obrarix.wrapper.framework.database_room.models.article.DbInfoItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType

class InfoItemConverter {

    private val moshi: Moshi by lazy {
        Moshi.Builder().build()
    }

    @TypeConverter
    fun to(data: String?): List<DbInfoItem>? {
        return data?.let {
            return getJsonAdapter().fromJson(it)
        } ?: emptyList()
    }

    @TypeConverter
    fun from(value: List<DbInfoItem>?): String {
        return getJsonAdapter().toJson(value)
    }

    private fun getJsonAdapter(): JsonAdapter<List<DbInfoItem>> {
        // The adapter is requested anew on each call; Moshi caches adapters per type, so repeated
        // lookups reuse the same one.
        val type: ParameterizedType = Types.newParameterizedType(
            MutableList::class.java, DbInfoItem::class.java
        )
        return moshi.adapter(type)
    }
}
