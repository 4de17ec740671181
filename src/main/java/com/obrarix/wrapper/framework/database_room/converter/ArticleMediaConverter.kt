/*
 * Room type converter that keeps a List of DbArticleMedia in one text column as a Moshi JSON
 * array, decoding in to and encoding in from through a shared lazily built Moshi.
 */
package com.obrarix.wrapper.framework.database_room.converter

import androidx.room.TypeConverter
import com.obrarix.wrapper.framework.database_room.models.article.DbArticleMedia
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType

class ArticleMediaConverter {

    private val moshi: Moshi by lazy {
        Moshi.Builder().build()
    }

    @TypeConverter
    fun to(data: String?): List<DbArticleMedia>? {
        // The inner return leaves to at once, so the empty list covers only a null column; stored
        // text null decodes to null.
        return data?.let {
            return getJsonAdapter().fromJson(it)
        } ?: emptyList()
    }

    @TypeConverter
    fun from(value: List<DbArticleMedia>?): String {
        return getJsonAdapter().toJson(value)
    }

    private fun getJsonAdapter(): JsonAdapter<List<DbArticleMedia>> {
        val type: ParameterizedType = Types.newParameterizedType(
            MutableList::class.java, DbArticleMedia::class.java
        )
        return moshi.adapter(type)
    }
}
