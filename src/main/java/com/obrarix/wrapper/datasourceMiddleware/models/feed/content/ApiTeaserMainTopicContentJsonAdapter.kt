/*
 * Reads and writes ApiTeaserMainTopicContent as a JSON object with four keys. The constructor asks
 * Moshi for one adapter per property. fromJson routes each recognised key to its adapter by the
 * key's position in the options list and skips unknown keys. Any key that is absent leaves its
 * property null, and toJson always emits all four keys in a fixed order.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.feed.content

import com.obrarix.wrapper.datasourceMiddleware.models.feed.common.ApiFontContrast
import com.obrarix.wrapper.datasourceMiddleware.models.feed.content.mainTopic.ApiMtArticleTeaser
import com.obrarix.wrapper.datasourceMiddleware.models.feed.content.mainTopic.ApiMtFurtherLink
import com.obrarix.wrapper.datasourceMiddleware.models.feed.content.mainTopic.ApiMtHeader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiTeaserMainTopicContentJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ApiTeaserMainTopicContent>() {

    override fun toString() = "GeneratedJsonAdapter(ApiTeaserMainTopicContent)".replace("ApiTeaserMainTopicContent", "ApiTeaserMainTopicContent");

    /**
     * Positions here must match the when branches in fromJson: header is 0, articleTeaser 1,
     * furtherLink 2, fontContrast 3; reordering this list without changing the branches would
     * store values in the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("header", "articleTeaser", "furtherLink", "fontContrast")

    private val nullableApiMtHeaderAdapter: JsonAdapter<ApiMtHeader?> = moshi.adapter(ApiMtHeader::class.java, emptySet(), "header")

    /**
     * The element type is passed as a parameterized List type so that Moshi can supply an adapter
     * for a list of ApiMtArticleTeaser.
     */
    private val nullableListOfApiMtArticleTeaserAdapter: JsonAdapter<List<ApiMtArticleTeaser>?> = moshi.adapter<List<ApiMtArticleTeaser>?>(Types.newParameterizedType(List::class.java, ApiMtArticleTeaser::class.java), emptySet(), "articleTeasers")

    private val nullableApiMtFurtherLinkAdapter: JsonAdapter<ApiMtFurtherLink?> = moshi.adapter(ApiMtFurtherLink::class.java, emptySet(), "furtherLink")

    private val nullableApiFontContrastAdapter: JsonAdapter<ApiFontContrast?> = moshi.adapter(ApiFontContrast::class.java, emptySet(), "fontContrast")

    override fun fromJson(reader: JsonReader): ApiTeaserMainTopicContent {
        var header: ApiMtHeader? = null
        var articleTeasers: List<ApiMtArticleTeaser>? = null
        var furtherLink: ApiMtFurtherLink? = null
        var fontContrast: ApiFontContrast? = null
        reader.beginObject()
        while(reader.hasNext()) {
            // For example, an object with keys "fontContrast" and "extra" yields index 3 for the
            // first key and -1 for the second, so only fontContrast is set.
            when (reader.selectName(options)) {
                0 -> header = nullableApiMtHeaderAdapter.fromJson(reader)

                1 -> articleTeasers = nullableListOfApiMtArticleTeaserAdapter.fromJson(reader)

                2 -> furtherLink = nullableApiMtFurtherLinkAdapter.fromJson(reader)
                3 -> fontContrast = nullableApiFontContrastAdapter.fromJson(reader)

                -1 -> { // Unknown name, skip it.
                    // The name is consumed first and then its value, so the reader is left at the
                    // next key or at the end of the object.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()
        return ApiTeaserMainTopicContent(
                header = header,
                articleTeasers = articleTeasers,
                furtherLink = furtherLink,
                fontContrast = fontContrast
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiTeaserMainTopicContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        nullableApiMtHeaderAdapter.toJson(writer, value_.header)
        // The list is written under the singular key articleTeaser, matching the name fromJson
        // reads.
        writer.name("articleTeaser")
        nullableListOfApiMtArticleTeaserAdapter.toJson(writer, value_.articleTeasers)
        writer.name("furtherLink")
        nullableApiMtFurtherLinkAdapter.toJson(writer, value_.furtherLink)
        writer.name("fontContrast")
        nullableApiFontContrastAdapter.toJson(writer, value_.fontContrast)
        writer.endObject()
    }
}
