package com.obrarix.wrapper.datasource_middleware.models.feed

import com.obrarix.wrapper.datasource_middleware.models.feed.content.ApiAdContent
import com.obrarix.wrapper.datasource_middleware.models.feed.content.ApiTeaserArticleContent
import com.obrarix.wrapper.datasource_middleware.models.feed.content.ApiTeaserBannerContent
import com.obrarix.wrapper.datasource_middleware.models.feed.content.ApiTeaserEmbeddedContent
import com.obrarix.wrapper.datasource_middleware.models.feed.content.ApiTeaserForMeContent
import com.obrarix.wrapper.datasource_middleware.models.feed.content.ApiTeaserImageListContent
import com.obrarix.wrapper.datasource_middleware.models.feed.content.ApiTeaserMostReadContent
import com.obrarix.wrapper.datasource_middleware.models.feed.content.ApiTeaserSectionListContent
import com.obrarix.wrapper.datasource_middleware.models.feed.content.ApiTeaserVideoListContent
import com.obrarix.wrapper.datasource_middleware.models.feed.content.ApiTeaserVideoModuleContent
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Group for Rest Services to send a Basic Teaser Template or Item Layout.
 *
 * @property teaserType identify the type of this teaser
 * @property articleContent one possible type of teaserContent to use for a teaser.
 * @property embeddedContent one possible type of teaserContent to use for a teaser.
 * @property mostReadContent one possible type of teaserContent to use for a teaser.
 * @property forMeContent one possible type of teaserContent to use for a teaser.
 * @property imagesListContent one possible type of teaserContent to use for a teaser.
 * @property videoListContent one possible type of teaserContent to use for a teaser.
 * @property videoModuleContent one possible type of teaserContent to use for a teaser.
 * @property sectionListContent one possible type of teaserContent to use for a teaser.
 * @property bannerContent one possible type of teaserContent to use for a teaser.
 * @property adContent one possible type of teaserContent to use for a teaser.
 * @property backgroundColor color used as background if present.
 * @property fontColor color used as the font color if present.
 */
@JsonClass(generateAdapter = true)
data class ApiBasicTeaser(
    @Json(name = "id") val id: String?,
    @Json(name = "type") val teaserType: ApiTeaserType?,
    @Json(name = "articleContent") val articleContent: ApiTeaserArticleContent?,
    @Json(name = "embeddedContent") val embeddedContent: ApiTeaserEmbeddedContent?,
    @Json(name = "mostReadContent") val mostReadContent: ApiTeaserMostReadContent?,
    @Json(name = "forMeContent") val forMeContent: ApiTeaserForMeContent?,
    @Json(name = "imagesListContent") val imagesListContent: ApiTeaserImageListContent?,
    @Json(name = "videoListContent") val videoListContent: ApiTeaserVideoListContent?,
    @Json(name = "videoModuleContent") val videoModuleContent: ApiTeaserVideoModuleContent?,
    @Json(name = "sectionListContent") val sectionListContent: ApiTeaserSectionListContent?,
    @Json(name = "bannerContent") val bannerContent: ApiTeaserBannerContent?,
    @Json(name = "adContent") val adContent: ApiAdContent?,
    @Json(name = "backgroundColor") val backgroundColor: String?,
    @Json(name = "fontColor") val fontColor: String?,
)
