/*
 * Room type converter that keeps a List of DbTopNavigationItem in one text column as a JSON array
 * and restores it, both sides sharing a lazily built Moshi.
 */
package com.obrarix.wrapper.framework.database_room.converter

import androidx.room.TypeConverter
import com.obrarix.wrapper.framework.database_room.models.DbTopNavigationItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType

class TopNavigationItemsConverter {

    private val moshi: Moshi by lazy {
        Moshi.Builder().build()
    }

    @TypeConverter
    fun to(data: String?): List<DbTopNavigationItem>? {
        return data?.let {
            return getJsonAdapter().fromJson(it)
        } ?: emptyList()
    }

    @TypeConverter
    fun from(value: List<DbTopNavigationItem>?): String {
        return getJsonAdapter().toJson(value)
    }

    private fun getJsonAdapter(): JsonAdapter<List<DbTopNavigationItem>> {
        // The list type is built at runtime because generics are erased; without it Moshi could
        // not know the element class DbTopNavigationItem.
        val type: ParameterizedType = Types.newParameterizedType(
            MutableList::class.java, DbTopNavigationItem::class.java
        )
        return moshi.adapter(type)
    }
}
