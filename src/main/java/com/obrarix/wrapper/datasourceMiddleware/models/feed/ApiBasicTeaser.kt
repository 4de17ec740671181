/*
 * Describes one feed teaser as decoded from JSON by Moshi: an id, a teaser type, optional
 * background and font colour strings, and a separate nullable field for each kind of content
 * payload. Moshi's code generator builds the adapter for this class, and that adapter matches each
 * property to the JSON key named in its @Json annotation. The class holds no logic, so callers
 * read teaserType and the content fields themselves.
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
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable and has no default, so a key that is absent or null in the JSON
 * becomes null here rather than making the generated adapter throw. Nothing in the class ties
 * teaserType to which content field is set, so callers must null-check the field they need. The
 * colour values stay raw strings and are neither parsed nor validated.
 */
@JsonClass(generateAdapter = true)
data class ApiBasicTeaser(
    @Json(name = "id")
    val id: String?,
    @Json(name = "type")
    val teaserType: ApiTeaserType?,
    @Json(name = "articleContent")
    val articleContent: ApiTeaserArticleContent?,
    @Json(name = "embeddedContent")
    val embeddedContent: ApiTeaserEmbeddedContent?,
    @Json(name = "mostReadContent")
    val mostReadContent: ApiTeaserMostReadContent?,
    @Json(name = "forMeContent")
    val forMeContent: ApiTeaserForMeContent?,
    @Json(name = "imagesListContent")
    val imagesListContent: ApiTeaserImageListContent?,
    @Json(name = "videoListContent")
    val videoListContent: ApiTeaserVideoListContent?,
    @Json(name = "videoModuleContent")
    val videoModuleContent: ApiTeaserVideoModuleContent?,
    @Json(name = "sectionListContent")
    val sectionListContent: ApiTeaserSectionListContent?,
    @Json(name = "bannerContent")
    val bannerContent: ApiTeaserBannerContent?,
    @Json(name = "adContent")
    val adContent: ApiAdContent?,
    @Json(name = "mainTopicContent")
    val mainTopicContent: ApiTeaserMainTopicContent?,
    @Json(name = "backgroundColor")
    val backgroundColor: String?,
    @Json(name = "fontColor")
    val fontColor: String?
)
