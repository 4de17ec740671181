/*
 * Describes one feed teaser as a Moshi JSON record. It has a required id and teaser type, an
 * optional article type and colour scheme, and a separate nullable field for each kind of teaser
 * content. Each property is read from and written to the JSON key named in its @Json annotation,
 * so renaming a Kotlin property keeps the JSON format unchanged, while editing a key name changes
 * it.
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
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi's code generator build this class's adapter at compile time
 * instead of using reflection. With that adapter, a missing or null id or type makes parsing fail
 * with JsonDataException. Any nullable property whose key is absent or null is read as null, since
 * none has a default value.
 */
@JsonClass(generateAdapter = true)
data class DbBasicTeaser(

    @Json(name = "id")
    val id: String,

    @Json(name = "articleType")
    val articleType: DbArticleType?,

    @Json(name = "type")
    val teaserType: DbTeaserType,

    @Json(name = "articleContent")
    val articleContent: DbTeaserArticleContent?,

    @Json(name = "embeddedContent")
    val embeddedContent: DbTeaserEmbeddedContent?,

    @Json(name = "mostReadContent")
    val mostReadContent: DbTeaserMostReadContent?,

    @Json(name = "forMeContent")
    val forMeContent: DbTeaserForMeContent?,

    @Json(name = "imagesListContent")
    val imagesListContent: DbTeaserImageListContent?,

    @Json(name = "videoListContent")
    val videoListContent: DbTeaserVideoListContent?,

    @Json(name = "videoModuleContent")
    val videoModuleContent: DbTeaserVideoModuleContent?,

    @Json(name = "sectionContent")
    val sectionContent: DbTeaserSectionContent?,

    @Json(name = "teaserAdContent")
    val teaserAdContent: DbTeaserAdContent?,

    @Json(name = "bannerContent")
    val bannerContent: DbTeaserBannerContent?,

    @Json(name = "teaserMainTopicContent")
    val teaserMainTopicContent: DbTeaserMainTopicContent?,

    @Json(name = "colorScheme")
    val colorScheme: DbTeaserColorScheme?
)
