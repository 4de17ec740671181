/*
 * Converts API response models from the data-source middleware into the app's feed entities:
 * teaser feeds, the for-me feed, breaking news, article snippets, links, traffic warnings, topical
 * chips and navigation items. The feed entry points hand each raw teaser to toTeaser, which picks
 * a branch by teaser type and delegates to a content converter; those converters in turn call the
 * enum and snippet mappers further down. A missing mandatory field or an UNKNOWN enum value is
 * reported through the shared Koin-provided LogHelper and turns the object into null, which the
 * callers' mapNotNull then drops. Only ApiTeaserResponse.toFeed throws, and only when the id is
 * missing or no teaser survives conversion.
 */
package com.obrarix.wrapper.datasourceMiddleware.mappers

import android.util.Log
import com.obrarix.wrapper.datasourceMiddleware.models.appConfig.ApiForMeConfigResponse
import com.obrarix.wrapper.datasourceMiddleware.models.article.ApiLink
import com.obrarix.wrapper.datasourceMiddleware.models.feed.ApiBasicTeaser
import com.obrarix.wrapper.datasourceMiddleware.models.feed.ApiTeaserResponse
import com.obrarix.wrapper.datasourceMiddleware.models.feed.ApiTeaserType
import com.obrarix.wrapper.datasourceMiddleware.models.feed.ApiTopNavigationItem
import com.obrarix.wrapper.datasourceMiddleware.models.feed.article.ApiAccessType
import com.obrarix.wrapper.datasourceMiddleware.models.feed.article.ApiArticleSnippet
import com.obrarix.wrapper.datasourceMiddleware.models.feed.article.ApiArticleType
import com.obrarix.wrapper.datasourceMiddleware.models.feed.article.ApiMediaType
import com.obrarix.wrapper.datasourceMiddleware.models.feed.article.ApiTeaserMediaType
import com.obrarix.wrapper.datasourceMiddleware.models.feed.article.ApiTeaserSize
import com.obrarix.wrapper.datasourceMiddleware.models.feed.breakingNews.ApiBreakingNews
import com.obrarix.wrapper.datasourceMiddleware.models.feed.common.ApiFontContrast
import com.obrarix.wrapper.datasourceMiddleware.models.feed.common.ApiOrientation
import com.obrarix.wrapper.datasourceMiddleware.models.feed.content.ApiAdType
import com.obrarix.wrapper.datasourceMiddleware.models.feed.content.ApiAdVisibility
import com.obrarix.wrapper.datasourceMiddleware.models.feed.content.ApiEmbedType
import com.obrarix.wrapper.datasourceMiddleware.models.feed.content.ApiForMeType
import com.obrarix.wrapper.datasourceMiddleware.models.feed.content.ApiLinkType
import com.obrarix.wrapper.datasourceMiddleware.models.feed.content.ApiTeaserArticleContent
import com.obrarix.wrapper.datasourceMiddleware.models.feed.content.ApiTeaserEmbeddedContent
import com.obrarix.wrapper.datasourceMiddleware.models.feed.content.ApiTeaserForMeContent
import com.obrarix.wrapper.datasourceMiddleware.models.feed.content.ApiTeaserImageListContent
import com.obrarix.wrapper.datasourceMiddleware.models.feed.content.ApiTeaserMainTopicContent
import com.obrarix.wrapper.datasourceMiddleware.models.feed.content.ApiTeaserMostReadContent
import com.obrarix.wrapper.datasourceMiddleware.models.feed.content.ApiTeaserSectionListContent
import com.obrarix.wrapper.datasourceMiddleware.models.feed.content.ApiTeaserVideoListContent
import com.obrarix.wrapper.datasourceMiddleware.models.feed.content.ApiTeaserVideoModuleContent
import com.obrarix.wrapper.datasourceMiddleware.models.feed.content.mainTopic.ApiMtArticleTeaser
import com.obrarix.wrapper.datasourceMiddleware.models.feed.content.mainTopic.ApiMtFurtherLink
import com.obrarix.wrapper.datasourceMiddleware.models.feed.content.mainTopic.ApiMtHeader
import com.obrarix.wrapper.datasourceMiddleware.models.feed.content.mainTopic.ApiMtLinkMainArea
import com.obrarix.wrapper.datasourceMiddleware.models.feed.topicalChips.ApiTopicalChip
import com.obrarix.wrapper.datasourceMiddleware.models.feed.traffic.ApiTrafficWarning
import com.obrarix.wrapper.entities.EmbedType
import com.obrarix.wrapper.entities.article.Link
import com.obrarix.wrapper.entities.content.TopicalChip
import com.obrarix.wrapper.entities.feed.AccessType
import com.obrarix.wrapper.entities.feed.AdType
import com.obrarix.wrapper.entities.feed.AdVisibility
import com.obrarix.wrapper.entities.feed.ArticleSnippet
import com.obrarix.wrapper.entities.feed.ArticleType
import com.obrarix.wrapper.entities.feed.BasicTeaser
import com.obrarix.wrapper.entities.feed.BasicTeaser.AdTeaser
import com.obrarix.wrapper.entities.feed.BasicTeaser.Banner
import com.obrarix.wrapper.entities.feed.BasicTeaser.BreakingNewsTeaser
import com.obrarix.wrapper.entities.feed.BasicTeaser.CommentTeaser
import com.obrarix.wrapper.entities.feed.BasicTeaser.EmbeddedTeaser
import com.obrarix.wrapper.entities.feed.BasicTeaser.ForMeTeaser
import com.obrarix.wrapper.entities.feed.BasicTeaser.ImageGalleryTeaser
import com.obrarix.wrapper.entities.feed.BasicTeaser.LargeOrMediumTeaser
import com.obrarix.wrapper.entities.feed.BasicTeaser.MainTopicTeaser
import com.obrarix.wrapper.entities.feed.BasicTeaser.MediaStripSliderTeaser
import com.obrarix.wrapper.entities.feed.BasicTeaser.MostReadFeed
import com.obrarix.wrapper.entities.feed.BasicTeaser.SectionTeaser
import com.obrarix.wrapper.entities.feed.BasicTeaser.SmallTeaser
import com.obrarix.wrapper.entities.feed.BasicTeaser.TopThemenTeaser
import com.obrarix.wrapper.entities.feed.BasicTeaser.VideoGalleryTeaser
import com.obrarix.wrapper.entities.feed.BasicTeaser.VideoModuleTeaser
import com.obrarix.wrapper.entities.feed.Feed
import com.obrarix.wrapper.entities.feed.FontContrast
import com.obrarix.wrapper.entities.feed.ForMeType
import com.obrarix.wrapper.entities.feed.LinkType
import com.obrarix.wrapper.entities.feed.MediaType
import com.obrarix.wrapper.entities.feed.TeaserColorScheme
import com.obrarix.wrapper.entities.feed.TeaserMediaType
import com.obrarix.wrapper.entities.feed.TeaserSize
import com.obrarix.wrapper.entities.feed.TeaserType
import com.obrarix.wrapper.entities.feed.TopNavigationItem
import com.obrarix.wrapper.entities.feed.teaserContent.BreakingNewsContent
import com.obrarix.wrapper.entities.feed.teaserContent.Orientation
import com.obrarix.wrapper.entities.feed.teaserContent.TeaserAdContent
import com.obrarix.wrapper.entities.feed.teaserContent.TeaserArticleContent
import com.obrarix.wrapper.entities.feed.teaserContent.TeaserBannerContent
import com.obrarix.wrapper.entities.feed.teaserContent.TeaserEmbeddedContent
import com.obrarix.wrapper.entities.feed.teaserContent.TeaserForMeContent
import com.obrarix.wrapper.entities.feed.teaserContent.TeaserImageGalleryContent
import com.obrarix.wrapper.entities.feed.teaserContent.TeaserMainTopicContent
import com.obrarix.wrapper.entities.feed.teaserContent.TeaserMostReadContent
import com.obrarix.wrapper.entities.feed.teaserContent.TeaserSectionContent
import com.obrarix.wrapper.entities.feed.teaserContent.TeaserVideoGalleryContent
import com.obrarix.wrapper.entities.feed.teaserContent.TeaserVideoModuleContent
import com.obrarix.wrapper.entities.feed.teaserContent.mainTopic.MainTopicFurtherLink
import com.obrarix.wrapper.entities.feed.teaserContent.mainTopic.MainTopicHeader
import com.obrarix.wrapper.entities.feed.teaserContent.mainTopic.MainTopicLinkArea
import com.obrarix.wrapper.entities.feed.traffic.TrafficWarning
import com.obrarix.wrapper.entities.helper.DateHelper
import com.obrarix.wrapper.interactor.repositories.logging.LogHelper
import org.koin.java.KoinJavaComponent.inject
import java.util.Calendar

/**
 * Log tag passed to both android.util.Log and every LogHelper call in this file.
 */
private const val TAG = "ApiFeedMapper"
/**
 * Resolved lazily through Koin on first access, so Koin must be started before any mapping path
 * here reaches a logging call.
 */
private val logHelper: LogHelper by inject(LogHelper::class.java)

/**
 * Builds the main feed. requireNotNull and require throw IllegalArgumentException, so a caller
 * gets no partial feed when the id is absent or every teaser is rejected. Example: three items
 * where one lacks an id give a feed with two teasers, while three rejected items make the call
 * throw. updatedAt is parsed by DateHelper and wrapped in a Calendar in the default time zone, and
 * becomes null when parsing yields null.
 */
fun ApiTeaserResponse.toFeed(): Feed {
    // requireNotNull also smart-casts id to non-null, which lets it be passed straight to Feed
    // below.
    requireNotNull(id) { "Needed id is missing" }
    // A null teaserItems list leaves teasers null, which the require below rejects just like an
    // empty result.
    val teasers = teaserItems?.mapNotNull { it.toTeaser() }
    require(
        !teasers.isNullOrEmpty(),
    ) { "Needed list teaserItems is either missing or has no valid teaser objects" }
    // Navigation items lacking an id or title are dropped rather than failing the feed.
    return Feed(
        id = id,
        teaserItems = teasers,
        updateAt = DateHelper.convertFullIso8601MillisToLong(updatedAt)?.let { Calendar.getInstance().apply { timeInMillis = it } },
        topNavigation = topNavigation?.mapNotNull { it.toTopNavigationItem() },
    )
}

/**
 * Unlike toFeed this never throws: a missing or fully rejected teaser list yields an empty feed
 * with the fixed id "FOR_ME" and no date or navigation.
 */
fun ApiForMeConfigResponse.toForMeFeed(): Feed {
    return Feed(
        id = "FOR_ME",
        teaserItems = teaserItems?.mapNotNull { it.toTeaser() } ?: emptyList(),
        updateAt = null,
        topNavigation = null,
    )
}

/**
 * Returns null for any teaser that cannot be shown, so toFeed and toForMeFeed can filter with
 * mapNotNull. Each branch first checks that its content block is present (logged with the teaser
 * id when missing), then runs that block's converter, whose own null result is returned without
 * another log entry here.
 */
private fun ApiBasicTeaser.toTeaser(): BasicTeaser? {
    // No teaser id exists yet, so the log entry falls back to the default empty id.
    if (this.id == null) return logMandatoryAttributesAndReturnNull("id")

    if (this.teaserType == null) return logMandatoryAttributesAndReturnNull("type", this.id)

    // An UNKNOWN type has already been logged inside toTeaserType, so this return adds no second
    // entry.
    val type = teaserType.toTeaserType() ?: return null
    // The when is used as the return value and has no else, so every TeaserType must have a branch
    // here; adding an enum constant breaks compilation until it is handled.
    return when (type) {
        TeaserType.COMMON_ARTICLE -> {
            val ac = this.articleContent ?: return logMandatoryAttributesAndReturnNull("articleContent", this.id)
            val content = ac.toArticleContent() ?: return null
            // The converted size decides the entity class: SM becomes SmallTeaser, while LG and MD
            // share LargeOrMediumTeaser. The article type is read again from the raw snippet and
            // stays null when that type is missing or UNKNOWN.
            when (content.teaserSize) {
                TeaserSize.SM -> {
                    SmallTeaser(
                        id = id,
                        articleType = this.articleContent.articleSnipped?.articleType?.toArticleType(),
                        teaserType = type,
                        teaserArticleContent = content,
                    )
                }
                TeaserSize.LG, TeaserSize.MD -> {
                    LargeOrMediumTeaser(
                        id = id,
                        articleType = this.articleContent.articleSnipped?.articleType?.toArticleType(),
                        teaserType = type,
                        teaserArticleContent = content,
                    )
                }
            }
        }
        // Comment teasers reuse the article-content conversion but ignore the size; the author
        // name is set to an empty string.
        TeaserType.COMMENT -> {
            val ac = this.articleContent ?: return logMandatoryAttributesAndReturnNull("articleContent", this.id)
            val content = ac.toArticleContent() ?: return null
            CommentTeaser(id = id, teaserType = type, teaserArticleContent = content, authorName = "")
        }
        // Rejected when both html and url are missing; see toEmbeddedContent.
        TeaserType.EMBEDDED -> {
            val ec = this.embeddedContent ?: return logMandatoryAttributesAndReturnNull("embeddedContent", this.id)
            val content = ec.toEmbeddedContent() ?: return null
            EmbeddedTeaser(id = id, teaserType = type, teaserEmbeddedContent = content)
        }
        // Rejected when no snippet survives conversion.
        TeaserType.MOST_READ -> {
            val mrc = this.mostReadContent ?: return logMandatoryAttributesAndReturnNull("mostReadContent", this.id)
            val content = mrc.toMostReadContent() ?: return null
            MostReadFeed(id = id, teaserType = type, teaserMostReadContent = content)
        }
        // The content only carries the converted for-me type, so an UNKNOWN type drops the teaser.
        TeaserType.FOR_ME -> {
            val fmc = this.forMeContent ?: return logMandatoryAttributesAndReturnNull("forMeContent", this.id)
            val content = fmc.toForMeContent() ?: return null
            ForMeTeaser(id = id, teaserType = type, teaserForMeContent = content)
        }
        // Video and image lists follow the same pattern: a null snippet list is logged, and a list
        // whose snippets are all invalid is dropped silently.
        TeaserType.VIDEO_LIST -> {
            val vlc = videoListContent ?: return logMandatoryAttributesAndReturnNull("videoListContent", this.id)
            val content = vlc.toVideoListContent() ?: return null
            VideoGalleryTeaser(id = id, teaserType = type, videoListContent = content)
        }
        // All video-module checks, including a positive preview count, live in
        // toVideoModuleContent.
        TeaserType.VIDEO_MODULE -> {
            val vmc = videoModuleContent ?: return logMandatoryAttributesAndReturnNull("videoModuleContent", this.id)
            val content = vmc.toVideoModuleContent() ?: return null
            VideoModuleTeaser(id = id, teaserType = type, videoModuleContent = content)
        }
        TeaserType.IMAGE_LIST -> {
            val ilc = imagesListContent ?: return logMandatoryAttributesAndReturnNull("imagesListContent", this.id)
            val content = ilc.toImagesListContent() ?: return null
            ImageGalleryTeaser(id = id, teaserType = type, imagesListContent = content)
        }
        // These types never become teasers through this path, so toFeed drops them; breaking news
        // is built separately by ApiBreakingNews.toFeed.
        TeaserType.DISCLAIMER_CONTENT, TeaserType.BREAKING_NEWS, TeaserType.SEARCH_RESULT -> null
        // SECTION, MEDIA_STRIP and TOP_THEMEN all read sectionListContent and convert it the same
        // way; they differ only in the entity class and in whether a colour scheme is attached.
        TeaserType.SECTION -> {
            val slc = sectionListContent ?: return logMandatoryAttributesAndReturnNull("sectionListContent", this.id)
            val content = slc.toTeaserSectionContent() ?: return null
            SectionTeaser(id = id, teaserType = type, sectionContent = content)
        }
        TeaserType.MEDIA_STRIP -> {
            val slc = sectionListContent ?: return logMandatoryAttributesAndReturnNull("sectionListContent", this.id)
            val content = slc.toTeaserSectionContent() ?: return null
            // The media strip takes its colours from backgroundColor and fontColor only; with
            // either one blank the scheme is null while the teaser is still built.
            val teaserColorScheme = getTeaserColorSchemeOrNull(backgroundColor, fontColor, null)
            MediaStripSliderTeaser(
                id = id,
                teaserType = type,
                sectionContent = content,
                colorScheme = teaserColorScheme,
            )
        }
        TeaserType.TOP_THEMEN -> {
            val slc = sectionListContent ?: return logMandatoryAttributesAndReturnNull("sectionListContent", this.id)
            val content = slc.toTeaserSectionContent() ?: return null
            TopThemenTeaser(id = id, teaserType = type, sectionContent = content)
        }
        // Both ad enums must convert. A null adType or adVisibility drops the teaser without a log
        // entry, while an UNKNOWN value is logged by its enum mapper.
        TeaserType.AD -> {
            val ac = adContent ?: return logMandatoryAttributesAndReturnNull("adContent", this.id)
            val adType = ac.adType?.toAdType() ?: return null
            val adVisibility = ac.adVisibility?.toAdVisibility() ?: return null
            AdTeaser(id = id, teaserType = type, adContent = TeaserAdContent(adType, adVisibility))
        }
        // Title, roofline and text are mandatory but their absence is not logged. The link is
        // optional: toUrlType yields null when the link type is UNKNOWN or its matching target is
        // missing, and the banner is still built.
        TeaserType.BANNER -> {
            val bannerContent = bannerContent ?: return logMandatoryAttributesAndReturnNull("bannerContent", this.id)
            val title = bannerContent.title ?: return null
            val roofline = bannerContent.roofline ?: return null
            val text = bannerContent.text ?: return null
            val content = TeaserBannerContent(
                title = title,
                roofline = roofline,
                text = text,
                linkType = bannerContent.linkType?.toUrlType(bannerContent.idLink, bannerContent.urlLink),
                media = bannerContent.media?.toArticleMedia(),
                linkText = bannerContent.linkText,
            )
            // Like the media strip, the banner's colour scheme needs a non-blank background and
            // font colour; font contrast plays no part.
            val teaserColorScheme = getTeaserColorSchemeOrNull(
                backgroundColor = backgroundColor,
                fontColor = fontColor,
                fontContrast = null,
            )
            Banner(
                id = id,
                teaserType = type,
                bannerContent = content,
                colorScheme = teaserColorScheme,
            )
        }
        // Only the presence of mainTopicContent is checked; toTeaserMainTopicContent never returns
        // null, so a main topic with no header, snippets or link still becomes a teaser.
        TeaserType.MAIN_TOPIC -> {
            val mainTopicContent = mainTopicContent ?: return logMandatoryAttributesAndReturnNull("mainTopicContent", this.id)
            val content = mainTopicContent.toTeaserMainTopicContent()
            // Here the scheme depends on the background and the font contrast instead of a font
            // colour, so a main topic without a contrast gets no colour scheme.
            val teaserColorScheme = getTeaserColorSchemeOrNull(
                backgroundColor = backgroundColor,
                fontColor = null,
                fontContrast = mainTopicContent.fontContrast,
            )
            MainTopicTeaser(
                id = id,
                teaserType = type,
                teaserMainTopicContent = content,
                colorScheme = teaserColorScheme,
            )
        }
    }
}

/**
 * One-to-one mapping of the API teaser types; only UNKNOWN is logged and becomes null, which makes
 * toTeaser drop the teaser.
 */
fun ApiTeaserType.toTeaserType(): TeaserType? {
    return when (this) {
        ApiTeaserType.COMMON_ARTICLE -> TeaserType.COMMON_ARTICLE
        ApiTeaserType.COMMENT -> TeaserType.COMMENT
        ApiTeaserType.EMBEDDED -> TeaserType.EMBEDDED
        ApiTeaserType.MOST_READ -> TeaserType.MOST_READ
        ApiTeaserType.FOR_ME -> TeaserType.FOR_ME
        ApiTeaserType.VIDEO_LIST -> TeaserType.VIDEO_LIST
        ApiTeaserType.VIDEO_MODULE -> TeaserType.VIDEO_MODULE
        ApiTeaserType.IMAGE_LIST -> TeaserType.IMAGE_LIST
        ApiTeaserType.SECTION -> TeaserType.SECTION
        ApiTeaserType.TOP_THEMEN -> TeaserType.TOP_THEMEN
        ApiTeaserType.MEDIA_STRIP -> TeaserType.MEDIA_STRIP
        ApiTeaserType.AD -> TeaserType.AD
        ApiTeaserType.BANNER -> TeaserType.BANNER
        ApiTeaserType.MAIN_TOPIC -> TeaserType.MAIN_TOPIC
        ApiTeaserType.UNKNOWN -> logUnknownEnumAndReturnNull("teaserType")
    }
}

/**
 * UNKNOWN sizes make toArticleContent return null, which drops any article or comment teaser
 * carrying them.
 */
fun ApiTeaserSize.toTeaserSize(): TeaserSize? {
    return when (this) {
        ApiTeaserSize.SM -> TeaserSize.SM
        ApiTeaserSize.MD -> TeaserSize.MD
        ApiTeaserSize.LG -> TeaserSize.LG
        ApiTeaserSize.UNKNOWN -> logUnknownEnumAndReturnNull("teaserSize")
    }
}

/**
 * An UNKNOWN media type rejects the whole article content, not just the media information.
 */
fun ApiTeaserMediaType.toTeaserMediaType(): TeaserMediaType? {
    return when (this) {
        ApiTeaserMediaType.GALLERY -> TeaserMediaType.GALLERY
        ApiTeaserMediaType.NONE -> TeaserMediaType.NONE
        ApiTeaserMediaType.SINGLE -> TeaserMediaType.SINGLE
        ApiTeaserMediaType.UNKNOWN -> logUnknownEnumAndReturnNull("teaserMediaType")
    }
}

/**
 * Access type is mandatory for snippets, so an UNKNOWN value here rejects the snippet in both
 * snippet mappers.
 */
fun ApiAccessType.toAccessType(): AccessType? {
    return when (this) {
        ApiAccessType.FREE -> AccessType.FREE
        ApiAccessType.PAID -> AccessType.PAID
        ApiAccessType.METERED -> AccessType.METERED
        ApiAccessType.UNKNOWN -> logUnknownEnumAndReturnNull("accessType")
    }
}

/**
 * Used for the video module's media type, where a null result is logged a second time as a missing
 * mandatory attribute.
 */
fun ApiMediaType.toMediaType(): MediaType? {
    return when (this) {
        ApiMediaType.IMAGE -> MediaType.IMAGE
        ApiMediaType.GLOMEX -> MediaType.GLOMEX
        ApiMediaType.YOUTUBE -> MediaType.YOUTUBE
        ApiMediaType.JULEP -> MediaType.JULEP
        ApiMediaType.UNKNOWN -> logUnknownEnumAndReturnNull("mediaType")
    }
}

/**
 * Maps the for-me category one-to-one; UNKNOWN is logged and yields null, which drops the for-me
 * teaser.
 */
fun ApiForMeType.toForMeType(): ForMeType? {
    return when (this) {
        ApiForMeType.LOCATION -> ForMeType.LOCATION
        ApiForMeType.DISTRICT -> ForMeType.DISTRICT
        ApiForMeType.ROUTE -> ForMeType.ROUTE
        ApiForMeType.ACTIVITY_TIP -> ForMeType.ACTIVITY_TIP
        ApiForMeType.WEATHER -> ForMeType.WEATHER
        ApiForMeType.FOOTBALL_CLUB -> ForMeType.FOOTBALL_CLUB
        ApiForMeType.LOCAL_SPORTS -> ForMeType.LOCAL_SPORTS
        ApiForMeType.ENJOY -> ForMeType.ENJOY
        ApiForMeType.ALERTS -> ForMeType.ALERTS
        ApiForMeType.THEMES -> ForMeType.THEMES
        ApiForMeType.EVENTS -> ForMeType.EVENTS
        ApiForMeType.MOVIES -> ForMeType.MOVIES
        ApiForMeType.PODCASTS -> ForMeType.PODCASTS
        ApiForMeType.UNKNOWN -> logUnknownEnumAndReturnNull("forMeType")
    }
}

/**
 * The names differ between layers: API PAID becomes PLUS and NON_PAID becomes FREE, while ALL
 * keeps its name.
 */
fun ApiAdVisibility.toAdVisibility(): AdVisibility? {
    return when (this) {
        ApiAdVisibility.ALL -> AdVisibility.ALL
        ApiAdVisibility.PAID -> AdVisibility.PLUS
        ApiAdVisibility.NON_PAID -> AdVisibility.FREE
        ApiAdVisibility.UNKNOWN -> logUnknownEnumAndReturnNull("ApiAdVisibility")
    }
}

/**
 * A null result drops the ad teaser in toTeaser.
 */
fun ApiAdType.toAdType(): AdType? {
    return when (this) {
        ApiAdType.NATIVE -> AdType.NATIVE
        ApiAdType.HALF_PAGE -> AdType.HALF_PAGE
        ApiAdType.MEDIUM_RECTANGLE -> AdType.MEDIUM_RECTANGLE
        ApiAdType.UNKNOWN -> logUnknownEnumAndReturnNull("ApiAdType")
    }
}

/**
 * The link type decides which argument is read: INDEX and ARTICLE need idLink, URL and PATH need
 * urlLink, and the other argument is ignored. Example: PATH with urlLink "/sport" and idLink 5
 * gives LinkType.Path("/sport"), while ARTICLE with a null idLink gives null without logging. Only
 * UNKNOWN is logged.
 */
fun ApiLinkType.toUrlType(idLink: Int?, urlLink: String?): LinkType? {
    return when (this) {
        ApiLinkType.INDEX -> {
            if (idLink != null) {
                LinkType.Index(id = idLink.toInt())
            } else {
                null
            }
        }
        ApiLinkType.ARTICLE -> {
            if (idLink != null) {
                LinkType.Article(id = idLink.toInt())
            } else {
                null
            }
        }
        ApiLinkType.URL -> {
            if (urlLink != null) {
                LinkType.Url(url = urlLink)
            } else {
                null
            }
        }
        ApiLinkType.PATH -> {
            if (urlLink != null) {
                LinkType.Path(path = urlLink)
            } else {
                null
            }
        }
        ApiLinkType.UNKNOWN -> logUnknownEnumAndReturnNull("ApiUrlType")
    }
}

/**
 * Presence is checked for all three fields before any conversion, so a missing field is reported
 * by name. These logs carry no teaser id, and conversion failures of present fields return null
 * without a further entry from this method.
 */
fun ApiTeaserArticleContent.toArticleContent(): TeaserArticleContent? {
    if (this.teaserSize == null) return logMandatoryAttributesAndReturnNull("teaserSize")
    if (this.mediaType == null) return logMandatoryAttributesAndReturnNull("mediaType")
    if (this.articleSnipped == null) return logMandatoryAttributesAndReturnNull("articleSnipped")
    // The snippet is converted first; a rejected snippet stops conversion before the size and
    // media type are mapped.
    val articleSnipped = this.articleSnipped.toArticleSnipped() ?: return null
    val teaserSize = this.teaserSize.toTeaserSize() ?: return null
    val mediaType = mediaType.toTeaserMediaType() ?: return null
    return TeaserArticleContent(
        teaserSize = teaserSize,
        teaserMediaType = mediaType,
        articleSnipped = articleSnipped,
    )
}

/**
 * Either html or url is enough, and both are passed on even if one is null. articleId is optional,
 * and an embed type of NONE or null becomes a null embedType.
 */
fun ApiTeaserEmbeddedContent.toEmbeddedContent(): TeaserEmbeddedContent? {
    if (html == null && url == null) return logMandatoryAttributesAndReturnNull("html and url")
    return TeaserEmbeddedContent(
        articleId,
        html,
        url,
        embedType?.toEmbedType(),
    )
}

/**
 * A null or empty snippet list is logged; a non-empty list whose snippets are all rejected returns
 * null silently, so the teaser disappears without a most-read log entry.
 */
fun ApiTeaserMostReadContent.toMostReadContent(): TeaserMostReadContent? {
    if (articleSnippets.isNullOrEmpty()) return logMandatoryAttributesAndReturnNull("mostRead articles for articleSnippets")
    val list = articleSnippets.mapNotNull { it.toArticleSnipped() }
    if (list.isEmpty()) return null
    return TeaserMostReadContent(articleSnippets = list)
}

fun ApiTeaserForMeContent.toForMeContent(): TeaserForMeContent? {
    if (this.forMeType == null) return logMandatoryAttributesAndReturnNull("forMeType")
    val forMeType = this.forMeType.toForMeType() ?: return null
    return TeaserForMeContent(forMeType = forMeType)
}

/**
 * Only a null list is logged here; an empty list, or one whose snippets are all rejected, returns
 * null without a log entry.
 */
fun ApiTeaserImageListContent.toImagesListContent(): TeaserImageGalleryContent? {
    if (this.articleSnippets == null) return logMandatoryAttributesAndReturnNull("articleSnippets")
    val list = articleSnippets.mapNotNull { it.toArticleSnipped() }
    if (list.isEmpty()) return null
    return TeaserImageGalleryContent(
        articleSnippets = list,
    )
}

/**
 * Same rules as the image list: a null list is logged, an empty result is dropped silently.
 */
fun ApiTeaserVideoListContent.toVideoListContent(): TeaserVideoGalleryContent? {
    if (this.articleSnippets == null) return logMandatoryAttributesAndReturnNull("articleSnippets")
    val list = articleSnippets.mapNotNull { it.toArticleSnipped() }
    if (list.isEmpty()) return null
    return TeaserVideoGalleryContent(
        articleSnippets = list,
    )
}

/**
 * Every field except orientation must be present, and previews must be at least 1, so a preview
 * count of 0 is logged as "previews". Checks run in order and stop at the first failure.
 */
fun ApiTeaserVideoModuleContent.toVideoModuleContent(): TeaserVideoModuleContent? {
    if (this.playlistId == null) return logMandatoryAttributesAndReturnNull("playlistId")
    if (this.integrationId == null) return logMandatoryAttributesAndReturnNull("integrationId")
    if (this.title == null) return logMandatoryAttributesAndReturnNull("title")
    if (this.previews == null || this.previews <= 0) return logMandatoryAttributesAndReturnNull("previews")
    if (this.orientation == null) return logMandatoryAttributesAndReturnNull("orientation")
    // An UNKNOWN media type produces two log entries: one from toMediaType for the unknown enum
    // and one here for the mandatory attribute.
    val mediaType = this.mediaType.toMediaType() ?: return logMandatoryAttributesAndReturnNull("mediaType")
    return TeaserVideoModuleContent(
        mediaType = mediaType,
        playlistId = this.playlistId,
        integrationId = this.integrationId,
        orientation = this.orientation.toOrientation(),
        title = this.title,
        numberOfPreviews = this.previews,
    )
}

/**
 * Shared by the section, media strip and top-themen teasers. A null list is logged, an empty
 * result is dropped silently, a missing title becomes an empty string, and indexId passes through
 * unchecked.
 */
fun ApiTeaserSectionListContent.toTeaserSectionContent(): TeaserSectionContent? {
    if (this.articleSnippets == null) return logMandatoryAttributesAndReturnNull("articleSnippets")
    val list = articleSnippets.mapNotNull { it.toArticleSnipped() }
    if (list.isEmpty()) return null
    return TeaserSectionContent(
        title = this.title.orEmpty(),
        indexId = this.indexId,
        articleSnippets = list,
    )
}

/**
 * Never fails: header, snippets and further link are each converted only when present and left
 * null otherwise, and invalid article teasers are removed from the list.
 */
fun ApiTeaserMainTopicContent.toTeaserMainTopicContent(): TeaserMainTopicContent {
    return TeaserMainTopicContent(
        header = header?.toMainTopicHeader(),
        articleSnippets = articleTeasers?.mapNotNull { it.toArticleSnippet() },
        furtherLink = furtherLink?.toMainTopicFurtherLink(),
    )
}

/**
 * Header text fields and the background image are copied as they are; only the link area is
 * converted and may end up null.
 */
fun ApiMtHeader.toMainTopicHeader(): MainTopicHeader {
    return MainTopicHeader(
        kicker = this.kicker,
        headline = this.headline,
        fotoCredit = this.fotoCredit,
        backgroundImage = this.backgroundImage,
        mainTopicLinkArea = this.mainTopicLinkArea?.toMainTopicLinkArea(),
    )
}

/**
 * The link area needs a known access type, a known article type and an id; if any fails, the
 * header keeps a null link area without a log entry here.
 */
fun ApiMtLinkMainArea.toMainTopicLinkArea(): MainTopicLinkArea? {
    val accessType = this.accessType?.toAccessType() ?: return null
    val articleType = this.articleType?.toArticleType() ?: return null
    val id = this.id ?: return null
    return MainTopicLinkArea(
        id = this.id,
        accessType = accessType,
        articleType = articleType,
    )
}

/**
 * Main-topic article teasers carry fewer fields than regular snippets, so intro, counts, media,
 * location, date and marker are always null. The title falls back to an empty string, and a null
 * article type is allowed.
 */
fun ApiMtArticleTeaser.toArticleSnippet(): ArticleSnippet? {
    if (this.id == null) return logMandatoryAttributesAndReturnNull("articleId")

    // The id is turned into a string only so it can appear in the log entry.
    if (this.accessType == null) return logMandatoryAttributesAndReturnNull("accessType", this.id.toString())

    val accessType = this.accessType.toAccessType() ?: return null

    return ArticleSnippet(
        id = this.id.toInt(),
        articleType = this.type?.toArticleType(),
        title = this.headlineText.orEmpty(),
        accessType = accessType,
        kicker = this.kicker,
        intro = null,
        commentsCount = null,
        media = null,
        location = null,
        readingCount = null,
        publishedAt = null,
        marker = null,
    )
}

/**
 * Both id and link text are required; a missing one yields null without logging, and the
 * main-topic teaser is still built.
 */
fun ApiMtFurtherLink.toMainTopicFurtherLink(): MainTopicFurtherLink? {
    if (this.id == null) return null
    if (this.linkText == null) return null
    return MainTopicFurtherLink(
        linkText = this.linkText,
        id = this.id,
    )
}

/**
 * Converts the regular article snippet used by every list-based content type and by breaking news.
 * Only id and a known access type are mandatory. Blank location and marker strings become null,
 * invalid media entries are removed, and publishedAt goes through
 * DateHelper.convertFullIso8601SecondsToLong, unlike the feed date, which uses the millis variant.
 */
fun ApiArticleSnippet.toArticleSnipped(): ArticleSnippet? {
    if (this.id == null) {
        return logMandatoryAttributesAndReturnNull("articleId")
    }

    if (this.accessType == null) {
        return logMandatoryAttributesAndReturnNull("accessType", this.id.toString())
    }

    // accessType was checked for null above; an UNKNOWN value is logged by toAccessType and
    // rejects the snippet.
    val accessType = accessType.toAccessType() ?: return null

    return ArticleSnippet(
        id = this.id,
        articleType = this.articleType?.toArticleType(),
        title = this.title.orEmpty(),
        accessType = accessType,
        kicker = this.kicker,
        intro = this.intro,
        commentsCount = this.commentsCount,
        media = this.media?.mapNotNull { it.toArticleMedia() },
        location = this.location.takeIf { !it.isNullOrBlank() },
        readingCount = this.readingCount,
        publishedAt = DateHelper.convertFullIso8601SecondsToLong(this.publishedAt)?.let { Calendar.getInstance().apply { timeInMillis = it } },
        marker = this.marker.takeUnless { it.isNullOrBlank() },
    )
}

/**
 * Road name and destination must be non-blank, and their log entries use the names "road_name" and
 * "road_destination". The id comes from this object's hashCode(), optional blank strings become
 * null, and the date uses the seconds-based ISO 8601 conversion.
 */
fun ApiTrafficWarning.toTrafficWarning(): TrafficWarning? {
    if (this.name.isNullOrBlank()) return logMandatoryAttributesAndReturnNull("road_name")
    if (this.locationDestination.isNullOrBlank()) return logMandatoryAttributesAndReturnNull("road_destination")
    return TrafficWarning(
        id = this.hashCode(),
        name = this.name,
        locationDestination = this.locationDestination,
        locationOrigin = this.locationOrigin.takeUnless { it.isNullOrBlank() },
        info = this.info.takeUnless { it.isNullOrBlank() },
        date = DateHelper.convertFullIso8601SecondsToLong(this.date)?.let { Calendar.getInstance().apply { timeInMillis = it } },
    )
}

/**
 * Turns each valid snippet into one BreakingNewsTeaser wrapped in BreakingNewsContent, keeping the
 * input order. A missing or fully rejected list gives an empty feed rather than an exception.
 */
fun ApiBreakingNews.toFeed(): Feed {
    return Feed(
        id = "",
        teaserItems = (this.articleSnippets?.mapNotNull { it.toArticleSnipped() } ?: emptyList()).map {
            BreakingNewsContent(
                articleSnippet = it,
            )
        }.map {
            BreakingNewsTeaser(
                id = "",
                teaserType = TeaserType.BREAKING_NEWS,
                breakingNewsContent = it,
            )
        },
        updateAt = null,
        topNavigation = null,
    )
}

/**
 * Id, title and url are mandatory, and a missing one yields null without logging. A missing
 * isExternalLink flag is treated as true.
 */
fun ApiLink.toLink(): Link? {
    if (id == null) return null
    if (title == null) return null
    if (url == null) return null
    return Link(
        id = id,
        title = title,
        url = url,
        isExternalLink = isExternalLink ?: true,
    )
}

/**
 * UNKNOWN is logged and becomes null; callers keep the snippet with a null article type, except
 * the main-topic link area, which is dropped.
 */
fun ApiArticleType.toArticleType(): ArticleType? {
    return when (this) {
        ApiArticleType.ARTICLE -> ArticleType.ARTICLE
        ApiArticleType.IMAGE_GALLERY -> ArticleType.IMAGE_GALLERY
        ApiArticleType.INFO_GALLERY -> ArticleType.INFO_GALLERY
        ApiArticleType.UNKNOWN -> logUnknownEnumAndReturnNull("articleType")
    }
}

/**
 * Unlike the other enum mappers, NONE is not logged and simply means no embed type.
 */
fun ApiEmbedType.toEmbedType(): EmbedType? {
    return when (this) {
        ApiEmbedType.ARTICLE -> EmbedType.ARTICLE
        ApiEmbedType.INDEX -> EmbedType.INDEX
        ApiEmbedType.NORMAL -> EmbedType.NORMAL
        ApiEmbedType.TICKAROO -> EmbedType.TICKAROO
        ApiEmbedType.NONE -> null
    }
}

/**
 * The receiver is nullable, so a missing orientation takes the same path as UNKNOWN. Both fall
 * back to LANDSCAPE and warn through android.util.Log rather than LogHelper.
 */
fun ApiOrientation?.toOrientation(): Orientation {
    return when (this) {
        ApiOrientation.PORTRAIT -> Orientation.PORTRAIT
        ApiOrientation.LANDSCAPE -> Orientation.LANDSCAPE
        ApiOrientation.UNKNOWN, null -> {
            Log.w(TAG, "ApiOrientation not set, using landscape as default")
            Orientation.LANDSCAPE
        }
    }
}

/**
 * Needs both id and title. The elvis return inside the constructor arguments exits the whole
 * function, so a missing title yields null before any chip is built.
 */
fun ApiTopicalChip.toTopicalChip(): TopicalChip? {
    if (id != null) {
        return TopicalChip(
            id = this.id,
            title = this.title ?: return null,
        )
    } else {
        return null
    }
}

/**
 * Same rule as topical chips: an item lacking its id or title becomes null and is filtered out of
 * the feed's navigation.
 */
fun ApiTopNavigationItem.toTopNavigationItem(): TopNavigationItem? {
    if (id != null) {
        return TopNavigationItem(
            id = this.id,
            title = this.title ?: return null,
        )
    } else {
        return null
    }
}

/**
 * Returns a scheme only when the background is non-blank and there is either a non-blank font
 * colour or a font contrast. Example: background " #fff ", fontColor null, contrast DARK gives
 * backgroundColor "#fff", fontColor null, contrast DARK. A blank font colour next to a contrast
 * passes the check and is trimmed to an empty string.
 */
private fun getTeaserColorSchemeOrNull(
    backgroundColor: String?,
    fontColor: String?,
    fontContrast: ApiFontContrast?,
): TeaserColorScheme? {
    return if (backgroundColor.isNullOrBlank()) {
        null
    } else if (fontColor.isNullOrBlank() && fontContrast == null) {
        null
    } else {
        TeaserColorScheme(
            backgroundColor = backgroundColor.trim(),
            fontColor = fontColor?.trim(),
            fontContrast = when (fontContrast) {
                ApiFontContrast.LIGHT -> FontContrast.LIGHT
                ApiFontContrast.DARK -> FontContrast.DARK
                null -> null
            },
        )
    }
}

/**
 * The Nothing? return type means the only value this can return is null, so any converter with a
 * nullable result can write return logMandatoryAttributesAndReturnNull(...). A null id is passed
 * on as an empty string.
 */
private fun logMandatoryAttributesAndReturnNull(
    propertyName: String,
    id: String? = "",
): Nothing? {
    return logHelper.logMandatoryAttributesAndReturnNull(TAG, propertyName, id.orEmpty())
}

/**
 * Same Nothing? trick for UNKNOWN enum values; the enum name is logged under this file's tag.
 */
private fun logUnknownEnumAndReturnNull(enumName: String): Nothing? {
    return logHelper.logUnknownEnumAndReturnNull(TAG, enumName)
}
