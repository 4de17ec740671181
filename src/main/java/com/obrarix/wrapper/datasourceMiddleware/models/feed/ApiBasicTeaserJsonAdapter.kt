/*
 * Turns a JSON object into an ApiBasicTeaser and back by matching fifteen keys to fifteen nullable
 * properties. The constructor asks the given Moshi for one adapter per property type, and both
 * directions hand each value to those adapters, so nested content is handled by whatever adapters
 * that Moshi returns. fromJson reads the object in one pass, keeps the last value seen for each
 * key, skips unknown keys and leaves absent ones null. toJson names all fifteen keys in turn,
 * using the same spellings fromJson matches, so its output reads back.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.feed

import com.obrarix.wrapper.datasourceMiddleware.models.feed.content.ApiAdContent
import com.obrarix.wrapper.datasourceMiddleware.models.feed.content.ApiTeaserArticleContent
import com.obrarix.wrapper.datasourceMiddleware.models.feed.content.ApiTeaserBannerContent
import com.obrarix.wrapper.datasourceMiddleware.models.feed.content.ApiTeaserEmbeddedContent
import com.obrarix.wrapper.datasourceMiddleware.models.feed.content.ApiTeaserForMeContent
import com.obrarix.wrapper.datasourceMiddleware.models.feed.content.ApiTeaserImageListContent
import com.obrarix.wrapper.datasourceMiddleware.models.feed.content.ApiTeaserMainTopicContent
import com.obrarix.wrapper.datasourceMiddleware.models.feed.content.ApiTeaserMostReadContent
import com.obrarix.wrapper.datasourceMiddleware.models.feed.content.ApiTeaserSectionListContent
import com.obrarix.wrapper.datasourceMiddleware.models.feed.content.ApiTeaserVideoListContent
import com.obrarix.wrapper.datasourceMiddleware.models.feed.content.ApiTeaserVideoModuleContent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiBasicTeaserJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<ApiBasicTeaser>() {
	/**
	 * selectName returns a key's position in this list, so the when branches in fromJson depend on
	 * this order: "type" is index 1 and fills teaserType, and "imagesListContent" is index 6.
	 * Adding or reordering a key means renumbering every later branch and keeping the spelling in
	 * toJson the same.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
		"id", "type", "articleContent", "embeddedContent", "mostReadContent", "forMeContent",
		"imagesListContent", "videoListContent", "videoModuleContent", "sectionListContent",
		"bannerContent", "adContent", "mainTopicContent", "backgroundColor", "fontColor"
	)

	/**
	 * Shared by id, backgroundColor and fontColor; which key is read is decided by options, not by
	 * the "id" argument.
	 */
	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
		String::class.java, emptySet(), "id"
	)

	/**
	 * Handles the value under "type"; the property it fills is teaserType.
	 */
	private val nullableApiTeaserTypeAdapter: JsonAdapter<ApiTeaserType?> = moshi.adapter(
		ApiTeaserType::class.java, emptySet(), "teaserType"
	)

	/**
	 * Each content adapter is looked up once here and reused on every call, so a type the Moshi
	 * instance cannot adapt fails at construction rather than in the middle of a parse.
	 */
	private val nullableApiTeaserArticleContentAdapter: JsonAdapter<ApiTeaserArticleContent?> =
		moshi.adapter(
			ApiTeaserArticleContent::class.java, emptySet(), "articleContent"
		)

	private val nullableApiTeaserEmbeddedContentAdapter: JsonAdapter<ApiTeaserEmbeddedContent?> =
		moshi.adapter(
			ApiTeaserEmbeddedContent::class.java, emptySet(), "embeddedContent"
		)

	private val nullableApiTeaserMostReadContentAdapter: JsonAdapter<ApiTeaserMostReadContent?> =
		moshi.adapter(
			ApiTeaserMostReadContent::class.java, emptySet(), "mostReadContent"
		)

	private val nullableApiTeaserForMeContentAdapter: JsonAdapter<ApiTeaserForMeContent?> =
		moshi.adapter(
			ApiTeaserForMeContent::class.java, emptySet(), "forMeContent"
		)

	private val nullableApiTeaserImageListContentAdapter: JsonAdapter<ApiTeaserImageListContent?> =
		moshi.adapter(
			ApiTeaserImageListContent::class.java, emptySet(), "imagesListContent"
		)

	private val nullableApiTeaserVideoListContentAdapter: JsonAdapter<ApiTeaserVideoListContent?> =
		moshi.adapter(
			ApiTeaserVideoListContent::class.java, emptySet(), "videoListContent"
		)

	private val nullableApiTeaserVideoModuleContentAdapter: JsonAdapter<ApiTeaserVideoModuleContent?> =
		moshi.adapter(
			ApiTeaserVideoModuleContent::class.java, emptySet(), "videoModuleContent"
		)

	private val nullableApiTeaserSectionListContentAdapter: JsonAdapter<ApiTeaserSectionListContent?> =
		moshi.adapter(
			ApiTeaserSectionListContent::class.java, emptySet(), "sectionListContent"
		)

	private val nullableApiTeaserBannerContentAdapter: JsonAdapter<ApiTeaserBannerContent?> =
		moshi.adapter(
			ApiTeaserBannerContent::class.java, emptySet(), "bannerContent"
		)

	private val nullableApiAdContentAdapter: JsonAdapter<ApiAdContent?> =
		moshi.adapter(
			ApiAdContent::class.java, emptySet(), "adContent"
		)

	private val nullableApiTeaserMainTopicContentAdapter: JsonAdapter<ApiTeaserMainTopicContent?> =
		moshi.adapter(
			ApiTeaserMainTopicContent::class.java, emptySet(), "mainTopicContent"
		)

	/**
	 * The capacity of 36 is the label's exact length: 21 characters of prefix, 14 for
	 * ApiBasicTeaser and one for the closing parenthesis.
	 */
	override fun toString(): String = buildString(36) {
		append("GeneratedJsonAdapter(").append("ApiBasicTeaser").append(')')
	}

	/**
	 * Example: {"id":"a","type":"mostRead","x":1,"mostReadContent":{}} gives selectName results 0,
	 * 1, -1 and 4. So id and teaserType are set, "x" is skipped, mostReadContent gets whatever its
	 * adapter returns, and the other twelve properties stay null.
	 */
	override fun fromJson(reader: JsonReader): ApiBasicTeaser {
		// Each local stays null unless its key appears; a repeated key overwrites the earlier
		// value, so the last occurrence wins.
		var id: String? = null
		var teaserType: ApiTeaserType? = null
		var articleContent: ApiTeaserArticleContent? = null
		var embeddedContent: ApiTeaserEmbeddedContent? = null
		var mostReadContent: ApiTeaserMostReadContent? = null
		var forMeContent: ApiTeaserForMeContent? = null
		var imagesListContent: ApiTeaserImageListContent? = null
		var videoListContent: ApiTeaserVideoListContent? = null
		var videoModuleContent: ApiTeaserVideoModuleContent? = null
		var sectionListContent: ApiTeaserSectionListContent? = null
		var bannerContent: ApiTeaserBannerContent? = null
		var adContent: ApiAdContent? = null
		var mainTopicContent: ApiTeaserMainTopicContent? = null
		var backgroundColor: String? = null
		var fontColor: String? = null
		reader.beginObject()
		// hasNext turns false at the closing brace; each pass consumes one name and its value.
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> id = nullableStringAdapter.fromJson(reader)

				1 -> teaserType = nullableApiTeaserTypeAdapter.fromJson(reader)

				2 -> articleContent = nullableApiTeaserArticleContentAdapter.fromJson(reader)

				3 -> embeddedContent = nullableApiTeaserEmbeddedContentAdapter.fromJson(reader)

				4 -> mostReadContent = nullableApiTeaserMostReadContentAdapter.fromJson(reader)

				5 -> forMeContent = nullableApiTeaserForMeContentAdapter.fromJson(reader)

				6 -> imagesListContent = nullableApiTeaserImageListContentAdapter.fromJson(reader)

				7 -> videoListContent = nullableApiTeaserVideoListContentAdapter.fromJson(reader)

				8 -> videoModuleContent = nullableApiTeaserVideoModuleContentAdapter.fromJson(reader)

				9 -> sectionListContent = nullableApiTeaserSectionListContentAdapter.fromJson(reader)

				10 -> bannerContent = nullableApiTeaserBannerContentAdapter.fromJson(reader)

				11 -> adContent = nullableApiAdContentAdapter.fromJson(reader)

				12 -> mainTopicContent = nullableApiTeaserMainTopicContentAdapter.fromJson(reader)

				13 -> backgroundColor = nullableStringAdapter.fromJson(reader)

				14 -> fontColor = nullableStringAdapter.fromJson(reader)

				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					// skipName is needed because selectName leaves an unmatched name unconsumed.
					// skipValue then drops the whole value, including nested objects and arrays,
					// so the loop resumes at the next name.
					reader.skipValue()
				}
			}
		}
		// Consumes the closing brace, leaving the reader just after this object for the caller.
		reader.endObject()
		// No key is required, so {} yields an ApiBasicTeaser with all fifteen properties null.
		return ApiBasicTeaser(
			id = id,
			teaserType = teaserType,
			articleContent = articleContent,
			embeddedContent = embeddedContent,
			mostReadContent = mostReadContent,
			forMeContent = forMeContent,
			imagesListContent = imagesListContent,
			videoListContent = videoListContent,
			videoModuleContent = videoModuleContent,
			sectionListContent = sectionListContent,
			bannerContent = bannerContent,
			adContent = adContent,
			mainTopicContent = mainTopicContent,
			backgroundColor = backgroundColor,
			fontColor = fontColor
		)
	}

	/**
	 * A null value throws instead of becoming JSON null, so call sites that allow null need the
	 * nullSafe() wrapper.
	 */
	override fun toJson(writer: JsonWriter, value_: ApiBasicTeaser?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		// Keys go out in the same order as options, with teaserType under "type" and the
		// "imagesListContent" spelling kept, so fromJson can read this output back.
		writer.beginObject()
		writer.name("id")
		nullableStringAdapter.toJson(writer, value_.id)
		writer.name("type")
		nullableApiTeaserTypeAdapter.toJson(writer, value_.teaserType)
		writer.name("articleContent")
		nullableApiTeaserArticleContentAdapter.toJson(writer, value_.articleContent)
		writer.name("embeddedContent")
		nullableApiTeaserEmbeddedContentAdapter.toJson(writer, value_.embeddedContent)
		writer.name("mostReadContent")
		nullableApiTeaserMostReadContentAdapter.toJson(writer, value_.mostReadContent)
		writer.name("forMeContent")
		nullableApiTeaserForMeContentAdapter.toJson(writer, value_.forMeContent)
		writer.name("imagesListContent")
		nullableApiTeaserImageListContentAdapter.toJson(writer, value_.imagesListContent)
		writer.name("videoListContent")
		nullableApiTeaserVideoListContentAdapter.toJson(writer, value_.videoListContent)
		writer.name("videoModuleContent")
		nullableApiTeaserVideoModuleContentAdapter.toJson(writer, value_.videoModuleContent)
		writer.name("sectionListContent")
		nullableApiTeaserSectionListContentAdapter.toJson(writer, value_.sectionListContent)
		writer.name("bannerContent")
		nullableApiTeaserBannerContentAdapter.toJson(writer, value_.bannerContent)
		writer.name("adContent")
		nullableApiAdContentAdapter.toJson(writer, value_.adContent)
		writer.name("mainTopicContent")
		nullableApiTeaserMainTopicContentAdapter.toJson(writer, value_.mainTopicContent)
		writer.name("backgroundColor")
		nullableStringAdapter.toJson(writer, value_.backgroundColor)
		writer.name("fontColor")
		nullableStringAdapter.toJson(writer, value_.fontColor)
		writer.endObject()
	}
}
