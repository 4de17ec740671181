/*
 * Converts DbBasicTeaser objects to and from JSON objects with one fixed key per property, handing
 * each property's value to an adapter taken from the Moshi instance once, at construction. Reading
 * walks the object key by key and matches names against a fixed options table. The teaser is built
 * only after the whole object has been consumed. Writing emits the same fifteen keys in table
 * order, so its output reads back through fromJson. Only id and the value under "type" are
 * required; the other thirteen properties may be absent or null.
 */
package com.obrarix.wrapper.framework.database_room.models.feed

import com.obrarix.wrapper.framework.database_room.models.DbTeaserColorScheme
import com.obrarix.wrapper.framework.database_room.models.feed.article.DbArticleType
import com.obrarix.wrapper.framework.database_room.models.feed.content.DbTeaserAdContent
import com.obrarix.wrapper.framework.database_room.models.feed.content.DbTeaserArticleContent
import com.obrarix.wrapper.framework.database_room.models.feed.content.DbTeaserBannerContent
import com.obrarix.wrapper.framework.database_room.models.feed.content.DbTeaserEmbeddedContent
import com.obrarix.wrapper.framework.database_room.models.feed.content.DbTeaserForMeContent
import com.obrarix.wrapper.framework.database_room.models.feed.content.DbTeaserImageListContent
import com.obrarix.wrapper.framework.database_room.models.feed.content.DbTeaserMainTopicContent
import com.obrarix.wrapper.framework.database_room.models.feed.content.DbTeaserMostReadContent
import com.obrarix.wrapper.framework.database_room.models.feed.content.DbTeaserSectionContent
import com.obrarix.wrapper.framework.database_room.models.feed.content.DbTeaserVideoListContent
import com.obrarix.wrapper.framework.database_room.models.feed.content.DbTeaserVideoModuleContent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * Resolves its fifteen delegate adapters once, when constructed, so an instance is built once and
 * reused. If the given Moshi has no adapter for one of these types, the adapter lookup throws here
 * rather than during parsing.
 */
@Suppress("unused")
class DbBasicTeaserJsonAdapter(moshi: Moshi) : JsonAdapter<DbBasicTeaser>() {
    /**
     * selectName returns each name's index in this table, and the when branches in fromJson rely
     * on that order, so inserting or reordering a name means renumbering those branches; note that
     * the key "type" fills the teaserType property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "articleType", "type",
            "articleContent", "embeddedContent", "mostReadContent", "forMeContent", "imagesListContent",
            "videoListContent", "videoModuleContent", "sectionContent", "teaserAdContent", "bannerContent",
            "teaserMainTopicContent", "colorScheme")

    /**
     * The third argument only labels this adapter in error messages; it does not choose a JSON
     * key. A JSON null read through it yields null, which fromJson turns into an error for id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableDbArticleTypeAdapter: JsonAdapter<DbArticleType?> =
            moshi.adapter(DbArticleType::class.java, emptySet(), "articleType")

    /**
     * Labelled teaserType although the JSON key it reads and writes is "type"; the property is
     * required, so fromJson rejects a null result.
     */
    private val dbTeaserTypeAdapter: JsonAdapter<DbTeaserType> =
            moshi.adapter(DbTeaserType::class.java, emptySet(), "teaserType")

    /**
     * Like the other nullable adapters below, this one decodes a JSON null to null, and the
     * matching property simply stays null rather than raising an error.
     */
    private val nullableDbTeaserArticleContentAdapter: JsonAdapter<DbTeaserArticleContent?> =
            moshi.adapter(DbTeaserArticleContent::class.java, emptySet(), "articleContent")

    private val nullableDbTeaserEmbeddedContentAdapter: JsonAdapter<DbTeaserEmbeddedContent?> =
            moshi.adapter(DbTeaserEmbeddedContent::class.java, emptySet(), "embeddedContent")

    private val nullableDbTeaserMostReadContentAdapter: JsonAdapter<DbTeaserMostReadContent?> =
            moshi.adapter(DbTeaserMostReadContent::class.java, emptySet(), "mostReadContent")

    private val nullableDbTeaserForMeContentAdapter: JsonAdapter<DbTeaserForMeContent?> =
            moshi.adapter(DbTeaserForMeContent::class.java, emptySet(), "forMeContent")

    private val nullableDbTeaserImageListContentAdapter: JsonAdapter<DbTeaserImageListContent?> =
            moshi.adapter(DbTeaserImageListContent::class.java, emptySet(), "imagesListContent")

    private val nullableDbTeaserVideoListContentAdapter: JsonAdapter<DbTeaserVideoListContent?> =
            moshi.adapter(DbTeaserVideoListContent::class.java, emptySet(), "videoListContent")

    private val nullableDbTeaserVideoModuleContentAdapter: JsonAdapter<DbTeaserVideoModuleContent?> =
            moshi.adapter(DbTeaserVideoModuleContent::class.java, emptySet(), "videoModuleContent")

    private val nullableDbTeaserSectionContentAdapter: JsonAdapter<DbTeaserSectionContent?> =
            moshi.adapter(DbTeaserSectionContent::class.java, emptySet(), "sectionContent")

    private val nullableDbTeaserAdContentAdapter: JsonAdapter<DbTeaserAdContent?> =
            moshi.adapter(DbTeaserAdContent::class.java, emptySet(), "teaserAdContent")

    private val nullableDbTeaserBannerContentAdapter: JsonAdapter<DbTeaserBannerContent?> =
            moshi.adapter(DbTeaserBannerContent::class.java, emptySet(), "bannerContent")

    private val nullableDbTeaserMainTopicContentAdapter: JsonAdapter<DbTeaserMainTopicContent?> =
            moshi.adapter(DbTeaserMainTopicContent::class.java, emptySet(), "teaserMainTopicContent")

    private val nullableDbTeaserColorSchemeAdapter: JsonAdapter<DbTeaserColorScheme?> =
            moshi.adapter(DbTeaserColorScheme::class.java, emptySet(), "colorScheme")

    override fun toString(): String {
        // The capacity 35 only presizes the builder and equals the length of the finished text: 20
        // characters for GeneratedJsonAdapter, 1 for each parenthesis, and 13 for DbBasicTeaser.
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("DbBasicTeaser").append(')')
        }
    }

    @Suppress("ReplaceManualRangeWithIndicesCalls")
    @OptIn(ExperimentalStdlibApi::class)
    override fun fromJson(reader: JsonReader): DbBasicTeaser {
        // Every variable starts null, so after the loop null means the key never appeared or, for
        // optional ones, held JSON null; only id and teaserType are checked.
        var id: String? = null
        var articleType: DbArticleType? = null
        var teaserType: DbTeaserType? = null
        var articleContent: DbTeaserArticleContent? = null
        var embeddedContent: DbTeaserEmbeddedContent? = null
        var mostReadContent: DbTeaserMostReadContent? = null
        var forMeContent: DbTeaserForMeContent? = null
        var imagesListContent: DbTeaserImageListContent? = null
        var videoListContent: DbTeaserVideoListContent? = null
        var videoModuleContent: DbTeaserVideoModuleContent? = null
        var sectionContent: DbTeaserSectionContent? = null
        var teaserAdContent: DbTeaserAdContent? = null
        var bannerContent: DbTeaserBannerContent? = null
        var teaserMainTopicContent: DbTeaserMainTopicContent? = null
        var colorScheme: DbTeaserColorScheme? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Gives the table index of the matched key, or -1 for any other key; a repeated key is
            // read again, and the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                // An explicit "id": null fails at once with unexpectedNull, which names both the
                // property and the JSON key.
                0 -> id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> articleType = nullableDbArticleTypeAdapter.fromJson(reader)
                // The enum adapter maps the JSON string through the Json names, e.g. "type": "ad"
                // gives AD; an explicit null throws here, as for id.
                2 -> teaserType = dbTeaserTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("teaserType", "type", reader)
                // Optional content parts: absent and null both leave the variable null, and this
                // adapter does not tie a part to the teaser type, so several parts may be set at
                // once.
                3 -> articleContent = nullableDbTeaserArticleContentAdapter.fromJson(reader)
                4 -> embeddedContent = nullableDbTeaserEmbeddedContentAdapter.fromJson(reader)
                5 -> mostReadContent = nullableDbTeaserMostReadContentAdapter.fromJson(reader)
                6 -> forMeContent = nullableDbTeaserForMeContentAdapter.fromJson(reader)
                7 -> imagesListContent = nullableDbTeaserImageListContentAdapter.fromJson(reader)
                8 -> videoListContent = nullableDbTeaserVideoListContentAdapter.fromJson(reader)
                9 -> videoModuleContent = nullableDbTeaserVideoModuleContentAdapter.fromJson(reader)
                10 -> sectionContent = nullableDbTeaserSectionContentAdapter.fromJson(reader)
                11 -> teaserAdContent = nullableDbTeaserAdContentAdapter.fromJson(reader)
                12 -> bannerContent = nullableDbTeaserBannerContentAdapter.fromJson(reader)
                13 -> teaserMainTopicContent = nullableDbTeaserMainTopicContentAdapter.fromJson(reader)
                14 -> colorScheme = nullableDbTeaserColorSchemeAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value has to be skipped as well, or the next hasNext and selectName
                    // would land on this key's value instead of the next name.
                    reader.skipValue()
                }
            }
        }
        // Required checks run only after the object is fully consumed. For example,
        // {"type":"ad","x":1} is read to the end, x is skipped, and then the missing id throws
        // missingProperty.
        reader.endObject()
        return DbBasicTeaser(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                articleType = articleType,
                teaserType = teaserType ?: throw Util.missingProperty("teaserType", "type", reader),
                articleContent = articleContent,
                embeddedContent = embeddedContent,
                mostReadContent = mostReadContent,
                forMeContent = forMeContent,
                imagesListContent = imagesListContent,
                videoListContent = videoListContent,
                videoModuleContent = videoModuleContent,
                sectionContent = sectionContent,
                teaserAdContent = teaserAdContent,
                bannerContent = bannerContent,
                teaserMainTopicContent = teaserMainTopicContent,
                colorScheme = colorScheme
        )
    }

    /**
     * Accepts only non-null values, so a null teaser throws at once; callers that must write null
     * wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: DbBasicTeaser?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all fifteen keys in the same order as the options table, using the same names
        // fromJson matches. Whether keys holding null values appear in the output depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("articleType")
        nullableDbArticleTypeAdapter.toJson(writer, value_.articleType)
        // The teaserType property goes out under the key "type", matching the name fromJson
        // expects in the options table.
        writer.name("type")
        dbTeaserTypeAdapter.toJson(writer, value_.teaserType)
        writer.name("articleContent")
        nullableDbTeaserArticleContentAdapter.toJson(writer, value_.articleContent)
        writer.name("embeddedContent")
        nullableDbTeaserEmbeddedContentAdapter.toJson(writer, value_.embeddedContent)
        writer.name("mostReadContent")
        nullableDbTeaserMostReadContentAdapter.toJson(writer, value_.mostReadContent)
        writer.name("forMeContent")
        nullableDbTeaserForMeContentAdapter.toJson(writer, value_.forMeContent)
        writer.name("imagesListContent")
        nullableDbTeaserImageListContentAdapter.toJson(writer, value_.imagesListContent)
        writer.name("videoListContent")
        nullableDbTeaserVideoListContentAdapter.toJson(writer, value_.videoListContent)
        writer.name("videoModuleContent")
        nullableDbTeaserVideoModuleContentAdapter.toJson(writer, value_.videoModuleContent)
        writer.name("sectionContent")
        nullableDbTeaserSectionContentAdapter.toJson(writer, value_.sectionContent)
        writer.name("teaserAdContent")
        nullableDbTeaserAdContentAdapter.toJson(writer, value_.teaserAdContent)
        writer.name("bannerContent")
        nullableDbTeaserBannerContentAdapter.toJson(writer, value_.bannerContent)
        writer.name("teaserMainTopicContent")
        nullableDbTeaserMainTopicContentAdapter.toJson(writer, value_.teaserMainTopicContent)
        writer.name("colorScheme")
        nullableDbTeaserColorSchemeAdapter.toJson(writer, value_.colorScheme)
        writer.endObject()
    }
}
