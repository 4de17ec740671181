/*
 * Room type converter storing a List of DbAuthor as a JSON array string, with both directions
 * built on one Moshi instance created on first use.
 */
package com.obrarix.wrapper.framework.database_room.converter

import androidx.room.TypeConverter
import com.obrarix.wrapper.framework.database_room.models.article.DbAuthor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType

class AuthorsConverter {

    private val moshi: Moshi by lazy {
        Moshi.Builder().build()
    }

    @TypeConverter
    fun to(data: String?): List<DbAuthor>? {
        // Null column text returns an empty list; the return inside let bypasses the elvis, so
        // JSON null returns null.
        return data?.let {
            return getJsonAdapter().fromJson(it)
        } ?: emptyList()
    }

    @TypeConverter
    fun from(value: List<DbAuthor>?): String {
        return getJsonAdapter().toJson(value)
    }

    private fun getJsonAdapter(): JsonAdapter<List<DbAuthor>> {
        val type: ParameterizedType = Types.newParameterizedType(
            MutableList::class.java, DbAuthor::class.java
        )
        return moshi.adapter(type)
    }
}
