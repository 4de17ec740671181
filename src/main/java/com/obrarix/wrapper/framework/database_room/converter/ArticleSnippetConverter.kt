/*
 * Room type converter that turns one DbArticleSnippet into a JSON object string with Moshi and
 * back.
 */
package com.obrarix.wrapper.framework.database_room.converter

import androidx.room.TypeConverter
import com.obrarix.wrapper.framework.database_room.models.feed.article.DbArticleSnippet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

class ArticleSnippetConverter {

    private val moshi: Moshi by lazy {
        Moshi.Builder().build()
    }

    @TypeConverter
    fun to(data: String?): DbArticleSnippet? {
        // A null column yields null; a non-null value passes through Moshi's class adapter, and
        // from writes a null snippet as the JSON literal null.
        return data?.let {
            return@let getJsonAdapter().fromJson(it)
        }
    }

    @TypeConverter
    fun from(value: DbArticleSnippet?): String {
        return getJsonAdapter().toJson(value)
    }

    private fun getJsonAdapter(): JsonAdapter<DbArticleSnippet> {
        return moshi.adapter(DbArticleSnippet::class.java)

    }
}
