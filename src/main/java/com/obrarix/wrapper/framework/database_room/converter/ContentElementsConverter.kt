/*
 * Room type converter that serializes a List of DbContentElement to a JSON array string and parses
 * it back with Moshi.
 */
package com.obrarix.wrapper.framework.database_room.converter

import androidx.room.TypeConverter
import com.obrarix.wrapper.framework.database_room.models.article.DbContentElement
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType

class ContentElementsConverter {

    private val moshi: Moshi by lazy {
        Moshi.Builder().build()
    }

    @TypeConverter
    fun to(data: String?): List<DbContentElement>? {
        return data?.let {
            // Example: a null column gives emptyList(), but a column holding the text null reaches
            // here and the non-local return hands back null, as from produced for a null list.
            return getJsonAdapter().fromJson(it)
        } ?: emptyList()
    }

    @TypeConverter
    fun from(value: List<DbContentElement>?): String {
        return getJsonAdapter().toJson(value)
    }

    private fun getJsonAdapter(): JsonAdapter<List<DbContentElement>> {
        val type: ParameterizedType = Types.newParameterizedType(
            MutableList::class.java, DbContentElement::class.java
        )
        return moshi.adapter(type)
    }
}
