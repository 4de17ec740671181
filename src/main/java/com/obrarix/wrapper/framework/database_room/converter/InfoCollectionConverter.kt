/*
 * Room type converter mapping one DbInfoCollection to a JSON object string and back through
 * Moshi's adapter for that class.
 */
package com.obrarix.wrapper.framework.database_room.converter

import androidx.room.TypeConverter
import com.obrarix.wrapper.framework.database_room.models.article.DbInfoCollection
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.io.IOException

class InfoCollectionConverter {

    private val moshi: Moshi by lazy {
        Moshi.Builder().build()
    }

    @TypeConverter
    @Throws(IOException::class)
    fun to(data: String?): DbInfoCollection? {
        // Null text stays null without touching Moshi; malformed JSON makes fromJson throw instead
        // of returning null.
        return data?.let {
            return@let getJsonAdapter().fromJson(it)
        }
    }

    @TypeConverter
    fun from(value: DbInfoCollection?): String {
        return getJsonAdapter().toJson(value)
    }

    private fun getJsonAdapter(): JsonAdapter<DbInfoCollection> {
        return moshi.adapter(DbInfoCollection::class.java)
    }
}
