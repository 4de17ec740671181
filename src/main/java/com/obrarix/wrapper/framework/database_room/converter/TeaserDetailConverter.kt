/*
 * Room type converter that serializes one DbTeaserDetail to a JSON object string and back with
 * Moshi.
 */
package com.obrarix.wrapper.framework.database_room.converter

import androidx.room.TypeConverter
import com.obrarix.wrapper.framework.database_room.models.article.DbTeaserDetail
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

class TeaserDetailConverter {

    private val moshi: Moshi by lazy {
        Moshi.Builder().build()
    }

    @TypeConverter
    fun to(data: String?): DbTeaserDetail? {
        return data?.let {
            return@let getJsonAdapter().fromJson(it)
        }
    }

    @TypeConverter
    fun from(value: DbTeaserDetail?): String {
        // A null detail is encoded as the JSON literal null, and to decodes that text back to
        // null.
        return getJsonAdapter().toJson(value)
    }

    private fun getJsonAdapter(): JsonAdapter<DbTeaserDetail> {
        return moshi.adapter(DbTeaserDetail::class.java)
    }
}
