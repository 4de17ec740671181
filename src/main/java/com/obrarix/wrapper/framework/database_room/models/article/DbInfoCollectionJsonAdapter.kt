/*
 * Reads and writes DbInfoCollection as a JSON object, handing the teaserDetail value and each
 * infoList element to adapters the Moshi instance supplies for those types. fromJson accepts keys
 * in any order, ignores unknown keys, and lets a repeated key overwrite the earlier value.
 * Presence of infoList is checked only after the object ends, so it must appear at least once with
 * a non-null value. toJson emits teaserDetail before infoList.
 */
package com.obrarix.wrapper.framework.database_room.models.article

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DbInfoCollectionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DbInfoCollection>() {
    /**
     * Option indexes 0 and 1 are the when-branch numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("teaserDetail", "infoList")

    private val nullableDbTeaserDetailAdapter: JsonAdapter<DbTeaserDetail?> =
        moshi.adapter(DbTeaserDetail::class.java, emptySet(), "teaserDetail")

    /**
     * The list type is built with Types.newParameterizedType because a class literal cannot carry
     * the DbInfoItem type argument; each element is converted by whatever adapter Moshi resolves
     * for DbInfoItem.
     */
    private val listOfDbInfoItemAdapter: JsonAdapter<List<DbInfoItem>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, DbInfoItem::class.java), emptySet(),
            "infoList"
        )

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("DbInfoCollection").append(')')
    }

    override fun fromJson(reader: JsonReader): DbInfoCollection {
        var teaserDetail: DbTeaserDetail? = null
        var infoList: List<DbInfoItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> teaserDetail = nullableDbTeaserDetailAdapter.fromJson(reader)
                // An explicit JSON null for infoList fails here with a JsonDataException naming
                // the reader path; an absent key is caught later, when the collection is
                // constructed.
                1 -> infoList = listOfDbInfoItemAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("infoList", "infoList", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DbInfoCollection(
            teaserDetail = teaserDetail,
            infoList = infoList ?: throw Util.missingProperty("infoList", "infoList", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DbInfoCollection?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("teaserDetail")
        nullableDbTeaserDetailAdapter.toJson(writer, value_.teaserDetail)
        writer.name("infoList")
        listOfDbInfoItemAdapter.toJson(writer, value_.infoList)
        writer.endObject()
    }
}
