/*
 * Converts a news feed and its teasers between domain entities and Room models, in both
 * directions. Each type has its own extension function, and each enum has a pair of when-based
 * mappers. Towards the database the path is toDbFeed, then toDbBasicTeaser for each teaser, then
 * the content and enum mappers. Loading runs back through toFeed and toBasicTeaser, which picks
 * the teaser class from the stored DbTeaserType. Both directions drop teasers via mapNotNull, so a
 * round trip can shorten the list and change some values.
 */
package com.obrarix.wrapper.framework.database_room.mapper

import com.obrarix.wrapper.entities.EmbedType
import com.obrarix.wrapper.entities.feed.AccessType
import com.obrarix.wrapper.entities.feed.AdType
import com.obrarix.wrapper.entities.feed.AdVisibility
import com.obrarix.wrapper.entities.feed.ArticleSnippet
import com.obrarix.wrapper.entities.feed.ArticleType
import com.obrarix.wrapper.entities.feed.BasicTeaser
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
import com.obrarix.wrapper.framework.database_room.models.DbEmbedType
import com.obrarix.wrapper.framework.database_room.models.DbTeaserColorScheme
import com.obrarix.wrapper.framework.database_room.models.DbTopNavigationItem
import com.obrarix.wrapper.framework.database_room.models.feed.DbBasicTeaser
import com.obrarix.wrapper.framework.database_room.models.feed.DbFeed
import com.obrarix.wrapper.framework.database_room.models.feed.DbTeaserType
import com.obrarix.wrapper.framework.database_room.models.feed.article.DbAccessType
import com.obrarix.wrapper.framework.database_room.models.feed.article.DbArticleSnippet
import com.obrarix.wrapper.framework.database_room.models.feed.article.DbArticleType
import com.obrarix.wrapper.framework.database_room.models.feed.article.DbMediaType
import com.obrarix.wrapper.framework.database_room.models.feed.article.DbTeaserMediaType
import com.obrarix.wrapper.framework.database_room.models.feed.article.DbTeaserSize
import com.obrarix.wrapper.framework.database_room.models.feed.content.DbAdType
import com.obrarix.wrapper.framework.database_room.models.feed.content.DbAdVisibility
import com.obrarix.wrapper.framework.database_room.models.feed.content.DbFontContrast
import com.obrarix.wrapper.framework.database_room.models.feed.content.DbForMeType
import com.obrarix.wrapper.framework.database_room.models.feed.content.DbLinkType
import com.obrarix.wrapper.framework.database_room.models.feed.content.DbMainTopicFurtherLink
import com.obrarix.wrapper.framework.database_room.models.feed.content.DbMainTopicHeader
import com.obrarix.wrapper.framework.database_room.models.feed.content.DbMainTopicLinkArea
import com.obrarix.wrapper.framework.database_room.models.feed.content.DbOrientation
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
import java.util.Calendar

// region Feed

fun Feed.toDbFeed(): DbFeed =
    DbFeed(
        id = id,
        teaserItems = teaserItems.mapNotNull { it.toDbBasicTeaser() },
        updatedAt = updateAt?.timeInMillis,
        topNavigation = topNavigation?.map { it.toDbTopNavigationItem() },
    )

/**
 * Reverse of toDbFeed. A null stored teaser list becomes an empty feed. The stored millis are
 * rebuilt with Calendar.getInstance, so they come back in the device's default time zone, not the
 * zone of the original Calendar. A null topNavigation stays null rather than becoming an empty
 * list.
 */
fun DbFeed.toFeed(): Feed =
    Feed(
        id = id,
        teaserItems = teaserItems.orEmpty().mapNotNull { it.toBasicTeaser() },
        updateAt = updatedAt?.let { Calendar.getInstance().apply { timeInMillis = it } },
        topNavigation = topNavigation?.map { it.toTopNavigationItem() },
    )

/**
 * Navigation items copy id and title unchanged in both directions.
 */
fun TopNavigationItem.toDbTopNavigationItem(): DbTopNavigationItem = DbTopNavigationItem(id = id, title = title)

fun DbTopNavigationItem.toTopNavigationItem(): TopNavigationItem = TopNavigationItem(id = id, title = title)

// endregion

// region Teaser

/**
 * Breaking news and search teasers only exist at runtime and have no stored type, so they are not
 * stored (null).
 */
fun BasicTeaser.toDbBasicTeaser(): DbBasicTeaser? {
    // The type is checked first so that no content is built for a teaser that will be thrown away.
    // This elvis is the only way the function returns null.
    val dbTeaserType = teaserType.toDbTeaserType() ?: return null
    // Every content slot of the Db model is filled from its matching nullable domain field,
    // whatever the teaser type. toBasicTeaser later reads only the slot its stored type needs.
    return DbBasicTeaser(
        id = id,
        articleType = articleType?.toDbArticleType(),
        teaserType = dbTeaserType,
        articleContent = teaserArticleContent?.toDbArticleContent(),
        embeddedContent = teaserEmbeddedContent?.let {
            // embedType is optional; a missing one is stored as null and comes back as null.
            DbTeaserEmbeddedContent(it.articleId, it.html, it.url, it.embedType?.toDbEmbedType())
        },
        mostReadContent = teaserMostReadContent?.let {
            // Most-read, image-list and video-list content keep only their snippet lists, and each
            // snippet goes through toDbArticleSnipped.
            DbTeaserMostReadContent(it.articleSnippets.map { snippet -> snippet.toDbArticleSnipped() })
        },
        forMeContent = teaserForMeContent?.let { DbTeaserForMeContent(it.forMeType.toDbForMeType()) },
        imagesListContent = imagesListContent?.let {
            DbTeaserImageListContent(it.articleSnippets.map { snippet -> snippet.toDbArticleSnipped() })
        },
        videoListContent = videoListContent?.let {
            DbTeaserVideoListContent(it.articleSnippets.map { snippet -> snippet.toDbArticleSnipped() })
        },
        videoModuleContent = videoModuleContent?.let {
            // All six fields are copied. mediaType and orientation go through one-to-one enum
            // mappers, so nothing is lost here.
            DbTeaserVideoModuleContent(
                mediaType = it.mediaType.toDbMediaType(),
                playlistId = it.playlistId,
                integrationId = it.integrationId,
                orientation = it.orientation.toDbOrientation(),
                title = it.title,
                numberOfPreviews = it.numberOfPreviews,
            )
        },
        sectionContent = sectionContent?.let {
            // The section slot keeps title and indexId next to its snippets. On load, SECTION,
            // TOP_THEMEN and MEDIA_STRIP teasers all read this same slot.
            DbTeaserSectionContent(it.title, it.indexId, it.articleSnippets.map { snippet -> snippet.toDbArticleSnipped() })
        },
        teaserAdContent = adContent?.let { DbTeaserAdContent(it.adType.toDbAdType(), it.adVisibility.toDbAdVisibility()) },
        bannerContent = bannerContent?.toDbBannerContent(),
        teaserMainTopicContent = teaserMainTopicContent?.toDbMainTopicContent(),
        colorScheme = colorScheme?.let { DbTeaserColorScheme(it.backgroundColor, it.fontColor, it.fontContrast?.toDbFontContrast()) },
    )
}

/**
 * Builds the teaser class that belongs to the stored type; a teaser whose content for that type is
 * missing is dropped (null).
 */
fun DbBasicTeaser.toBasicTeaser(): BasicTeaser? {
    // type is the domain twin of the stored type and is passed into every teaser. scheme is null
    // when no scheme is stored or when the stored one has no background colour.
    val type = teaserType.toTeaserType()
    val scheme = colorScheme?.toTeaserColorScheme()
    // This when over the Db enum has no else branch, so a new DbTeaserType value forces a new
    // branch here. Each "?: return null" drops the whole teaser, not just the field, when the
    // content its type needs is missing.
    return when (teaserType) {
        DbTeaserType.COMMON_ARTICLE -> {
            val content = articleContent?.toArticleContent() ?: return null
            // The stored size picks the class: SM gives a SmallTeaser, while MD and LG both give a
            // LargeOrMediumTeaser.
            if (content.teaserSize == TeaserSize.SM) {
                BasicTeaser.SmallTeaser(id, articleType?.toArticleType(), type, content)
            } else {
                BasicTeaser.LargeOrMediumTeaser(id, articleType?.toArticleType(), type, content)
            }
        }
        // The author of a comment teaser is not stored.
        DbTeaserType.COMMENT -> BasicTeaser.CommentTeaser(
            id = id,
            teaserType = type,
            teaserArticleContent = articleContent?.toArticleContent() ?: return null,
            authorName = "",
        )
        DbTeaserType.EMBEDDED -> BasicTeaser.EmbeddedTeaser(
            id, type,
            embeddedContent?.let { TeaserEmbeddedContent(it.articleId, it.html, it.url, it.embedType?.toEmbedType()) } ?: return null,
        )
        DbTeaserType.MOST_READ -> BasicTeaser.MostReadFeed(
            id, type,
            mostReadContent?.let { TeaserMostReadContent(it.articleSnippets.map { snippet -> snippet.toArticleSnipped() }) } ?: return null,
        )
        DbTeaserType.FOR_ME -> BasicTeaser.ForMeTeaser(
            id, type,
            forMeContent?.let { TeaserForMeContent(it.forMeType.toForMeType()) } ?: return null,
        )
        DbTeaserType.AD -> BasicTeaser.AdTeaser(
            id, type,
            teaserAdContent?.let { TeaserAdContent(it.adType.toAdType(), it.adVisibility.toAdVisibility()) } ?: return null,
        )
        // A stored video list whose snippet list is null still yields a teaser, with an empty
        // gallery. Only a missing content object drops it; the image list below follows the same
        // rule.
        DbTeaserType.VIDEO_LIST -> BasicTeaser.VideoGalleryTeaser(
            id, type,
            videoListContent?.let { TeaserVideoGalleryContent(it.articleSnippets.orEmpty().map { snippet -> snippet.toArticleSnipped() }) } ?: return null,
        )
        DbTeaserType.VIDEO_MODULE -> BasicTeaser.VideoModuleTeaser(
            id, type,
            videoModuleContent?.let {
                TeaserVideoModuleContent(
                    mediaType = it.mediaType.toMediaType(),
                    playlistId = it.playlistId,
                    integrationId = it.integrationId,
                    orientation = it.orientation.toOrientation(),
                    title = it.title,
                    numberOfPreviews = it.numberOfPreviews,
                )
            } ?: return null,
        )
        DbTeaserType.IMAGE_LIST -> BasicTeaser.ImageGalleryTeaser(
            id, type,
            imagesListContent?.let { TeaserImageGalleryContent(it.articleSnippets.orEmpty().map { snippet -> snippet.toArticleSnipped() }) } ?: return null,
        )
        // SECTION and TOP_THEMEN read the same section slot and differ only in the class they
        // build.
        DbTeaserType.SECTION -> BasicTeaser.SectionTeaser(id, type, sectionContent?.toSectionContent() ?: return null)
        DbTeaserType.TOP_THEMEN -> BasicTeaser.TopThemenTeaser(id, type, sectionContent?.toSectionContent() ?: return null)
        // A media strip is either a slider over a section or a single article on a coloured
        // background.
        DbTeaserType.MEDIA_STRIP -> {
            // The section takes precedence: a row holding both section and article content becomes
            // a MediaStripSliderTeaser, and its article content is ignored. The slider accepts a
            // null scheme, but the single-article strip is dropped without one.
            val section = sectionContent?.toSectionContent()
            if (section != null) {
                BasicTeaser.MediaStripSliderTeaser(id, type, section, scheme)
            } else {
                BasicTeaser.MediaStripTeaser(id, type, articleContent?.toArticleContent() ?: return null, scheme ?: return null)
            }
        }
        // A disclaimer needs no content, so this branch never drops the teaser.
        DbTeaserType.DISCLAIMER_CONTENT -> BasicTeaser.DisclaimerTeaser(id, type)
        // Banner and main-topic teasers must have their content, but their colour scheme is
        // optional.
        DbTeaserType.BANNER -> BasicTeaser.Banner(id, type, bannerContent?.toBannerContent() ?: return null, scheme)
        DbTeaserType.MAIN_TOPIC -> BasicTeaser.MainTopicTeaser(
            id, type, teaserMainTopicContent?.toMainTopicContent() ?: return null, scheme,
        )
    }
}

/**
 * A null stored snippet list becomes an empty list. This mapper serves SECTION, TOP_THEMEN and
 * MEDIA_STRIP.
 */
private fun DbTeaserSectionContent.toSectionContent(): TeaserSectionContent =
    TeaserSectionContent(title, indexId, articleSnippets.orEmpty().map { it.toArticleSnipped() })

/**
 * A scheme without background colour is no scheme.
 */
fun DbTeaserColorScheme.toTeaserColorScheme(): TeaserColorScheme? =
    backgroundColor?.let { TeaserColorScheme(it, fontColor, fontContrast?.toFontContrast()) }

/**
 * The sealed LinkType is flattened into three columns. idLink holds the id of index and article
 * links, urlLink is shared by path and url links, and linkType records which kind it was. For
 * example, Path(p) stores urlLink p, idLink null and linkType PATH.
 */
fun TeaserBannerContent.toDbBannerContent(): DbTeaserBannerContent {
    // A local val can always be smart-cast in the is-branches below.
    val link = linkType
    return DbTeaserBannerContent(
        title = title,
        roofline = roofline,
        text = text,
        idLink = when (link) {
            is LinkType.Index -> link.id
            is LinkType.Article -> link.id
            else -> null
        },
        urlLink = when (link) {
            is LinkType.Path -> link.path
            is LinkType.Url -> link.url
            else -> null
        },
        linkType = when (link) {
            is LinkType.Index -> DbLinkType.INDEX
            is LinkType.Article -> DbLinkType.ARTICLE
            is LinkType.Path -> DbLinkType.PATH
            is LinkType.Url -> DbLinkType.URL
            // With no link, the two whens above fall through to else, so both columns are stored
            // as null.
            null -> null
        },
        media = media?.toDbArticleMedia(),
        linkText = linkText,
    )
}

/**
 * Index and article links need the stored id, url and path links the stored url; without it there
 * is no link.
 */
fun DbTeaserBannerContent.toBannerContent(): TeaserBannerContent =
    TeaserBannerContent(
        title = title,
        roofline = roofline,
        text = text,
        linkType = when (linkType) {
            DbLinkType.INDEX -> idLink?.let { LinkType.Index(it) }
            DbLinkType.ARTICLE -> idLink?.let { LinkType.Article(it) }
            // Url and Path share the urlLink column, so only the stored linkType decides which of
            // the two is rebuilt.
            DbLinkType.URL -> urlLink?.let { LinkType.Url(it) }
            DbLinkType.PATH -> urlLink?.let { LinkType.Path(it) }
            null -> null
        },
        media = media?.toArticleMedia(),
        linkText = linkText,
    )

/**
 * The link area's types go through the lossy mappers: an UNKNOWN access type is stored as PAID,
 * and an UNKNOWN article type is stored as null.
 */
fun TeaserMainTopicContent.toDbMainTopicContent(): DbTeaserMainTopicContent =
    DbTeaserMainTopicContent(
        header = header?.let {
            DbMainTopicHeader(
                kicker = it.kicker,
                headline = it.headline,
                fotoCredit = it.fotoCredit,
                backgroundImage = it.backgroundImage,
                mainTopicLinkArea = it.mainTopicLinkArea?.let { area ->
                    DbMainTopicLinkArea(area.id, area.accessType.toDbAccessType(), area.articleType.toDbArticleType())
                },
            )
        },
        articleSnippets = articleSnippets?.map { it.toDbArticleSnipped() },
        furtherLink = furtherLink?.let { DbMainTopicFurtherLink(it.linkText, it.id) },
    )

/**
 * Missing stored types come back as UNKNOWN. So an UNKNOWN article type survives a round trip
 * through the null column, while an UNKNOWN access type returns as PAID.
 */
fun DbTeaserMainTopicContent.toMainTopicContent(): TeaserMainTopicContent =
    TeaserMainTopicContent(
        header = header?.let {
            MainTopicHeader(
                kicker = it.kicker,
                headline = it.headline,
                fotoCredit = it.fotoCredit,
                backgroundImage = it.backgroundImage,
                mainTopicLinkArea = it.mainTopicLinkArea?.let { area ->
                    MainTopicLinkArea(
                        id = area.id,
                        accessType = area.accessType?.toAccessType() ?: AccessType.UNKNOWN,
                        articleType = area.articleType?.toArticleType() ?: ArticleType.UNKNOWN,
                    )
                },
            )
        },
        articleSnippets = articleSnippets?.map { it.toArticleSnipped() },
        furtherLink = furtherLink?.let { MainTopicFurtherLink(it.linkText, it.id) },
    )

// endregion

// region Article content

fun TeaserArticleContent.toDbArticleContent(): DbTeaserArticleContent =
    DbTeaserArticleContent(
        teaserSize = teaserSize.toDbTeaserSize(),
        mediaType = teaserMediaType.toDbTeaserMediaType(),
        articleSnipped = articleSnipped.toDbArticleSnipped(),
    )

/**
 * All three fields are read back. The snippet's publishing date is left to the ArticleSnippet
 * constructor's default, since toArticleSnipped does not set it.
 */
fun DbTeaserArticleContent.toArticleContent(): TeaserArticleContent =
    TeaserArticleContent(
        teaserSize = teaserSize.toTeaserSize(),
        teaserMediaType = mediaType.toTeaserMediaType(),
        articleSnipped = articleSnipped.toArticleSnipped(),
    )

/**
 * The publishing date of a snippet is not stored.
 */
fun ArticleSnippet.toDbArticleSnipped(): DbArticleSnippet =
    DbArticleSnippet(
        id = id,
        articleType = articleType?.toDbArticleType(),
        title = title,
        accessType = accessType.toDbAccessType(),
        kicker = kicker,
        intro = intro,
        commentsCount = commentsCount,
        media = media?.map { it.toDbArticleMedia() },
        location = location,
        readingCount = readingCount,
        marker = marker,
    )

/**
 * Field-for-field inverse of toDbArticleSnipped. A null articleType or media list stays null
 * rather than becoming UNKNOWN or empty.
 */
fun DbArticleSnippet.toArticleSnipped(): ArticleSnippet =
    ArticleSnippet(
        id = id,
        articleType = articleType?.toArticleType(),
        title = title,
        accessType = accessType.toAccessType(),
        kicker = kicker,
        intro = intro,
        commentsCount = commentsCount,
        media = media?.map { it.toArticleMedia() },
        location = location,
        readingCount = readingCount,
        marker = marker,
    )

// endregion

// region Enums

fun TeaserType.toDbTeaserType(): DbTeaserType? = when (this) {
    TeaserType.COMMON_ARTICLE -> DbTeaserType.COMMON_ARTICLE
    TeaserType.COMMENT -> DbTeaserType.COMMENT
    TeaserType.EMBEDDED -> DbTeaserType.EMBEDDED
    TeaserType.MOST_READ -> DbTeaserType.MOST_READ
    TeaserType.FOR_ME -> DbTeaserType.FOR_ME
    TeaserType.AD -> DbTeaserType.AD
    TeaserType.VIDEO_LIST -> DbTeaserType.VIDEO_LIST
    TeaserType.VIDEO_MODULE -> DbTeaserType.VIDEO_MODULE
    TeaserType.IMAGE_LIST -> DbTeaserType.IMAGE_LIST
    TeaserType.SECTION -> DbTeaserType.SECTION
    TeaserType.TOP_THEMEN -> DbTeaserType.TOP_THEMEN
    TeaserType.MEDIA_STRIP -> DbTeaserType.MEDIA_STRIP
    TeaserType.DISCLAIMER_CONTENT -> DbTeaserType.DISCLAIMER_CONTENT
    TeaserType.BANNER -> DbTeaserType.BANNER
    TeaserType.MAIN_TOPIC -> DbTeaserType.MAIN_TOPIC
    // These two types have no Db counterpart. Returning null here is what makes toDbBasicTeaser
    // skip such teasers.
    TeaserType.BREAKING_NEWS, TeaserType.SEARCH_RESULT -> null
}

/**
 * Total mapping: every stored type has a domain type, so loading never fails at this step.
 */
fun DbTeaserType.toTeaserType(): TeaserType = when (this) {
    DbTeaserType.COMMON_ARTICLE -> TeaserType.COMMON_ARTICLE
    DbTeaserType.COMMENT -> TeaserType.COMMENT
    DbTeaserType.EMBEDDED -> TeaserType.EMBEDDED
    DbTeaserType.MOST_READ -> TeaserType.MOST_READ
    DbTeaserType.FOR_ME -> TeaserType.FOR_ME
    DbTeaserType.AD -> TeaserType.AD
    DbTeaserType.VIDEO_LIST -> TeaserType.VIDEO_LIST
    DbTeaserType.VIDEO_MODULE -> TeaserType.VIDEO_MODULE
    DbTeaserType.IMAGE_LIST -> TeaserType.IMAGE_LIST
    DbTeaserType.SECTION -> TeaserType.SECTION
    DbTeaserType.TOP_THEMEN -> TeaserType.TOP_THEMEN
    DbTeaserType.MEDIA_STRIP -> TeaserType.MEDIA_STRIP
    DbTeaserType.DISCLAIMER_CONTENT -> TeaserType.DISCLAIMER_CONTENT
    DbTeaserType.BANNER -> TeaserType.BANNER
    DbTeaserType.MAIN_TOPIC -> TeaserType.MAIN_TOPIC
}

/**
 * The database knows no unknown access type; an unknown one is stored as paid so that it stays
 * behind the paywall.
 */
fun AccessType.toDbAccessType(): DbAccessType = when (this) {
    AccessType.FREE -> DbAccessType.FREE
    AccessType.PAID, AccessType.UNKNOWN -> DbAccessType.PAID
    AccessType.METERED -> DbAccessType.METERED
}

/**
 * PAID always reads back as PAID, so an access type saved as UNKNOWN is loaded as paid.
 */
fun DbAccessType.toAccessType(): AccessType = when (this) {
    DbAccessType.FREE -> AccessType.FREE
    DbAccessType.PAID -> AccessType.PAID
    DbAccessType.METERED -> AccessType.METERED
}

/**
 * An unknown article type is stored as no type.
 */
fun ArticleType.toDbArticleType(): DbArticleType? = when (this) {
    ArticleType.ARTICLE -> DbArticleType.ARTICLE
    ArticleType.IMAGE_GALLERY -> DbArticleType.IMAGE_GALLERY
    ArticleType.INFO_GALLERY -> DbArticleType.INFO_GALLERY
    ArticleType.UNKNOWN -> null
}

/**
 * The media, orientation, size, teaser-media, For-Me, ad-type, font-contrast and embed mappers
 * below are exact one-to-one pairs with no else branch. A new enum value on either side therefore
 * stops compilation until both directions handle it.
 */
fun MediaType.toDbMediaType(): DbMediaType = when (this) {
    MediaType.IMAGE -> DbMediaType.IMAGE
    MediaType.GLOMEX -> DbMediaType.GLOMEX
    MediaType.YOUTUBE -> DbMediaType.YOUTUBE
    MediaType.JULEP -> DbMediaType.JULEP
}

fun DbMediaType.toMediaType(): MediaType = when (this) {
    DbMediaType.IMAGE -> MediaType.IMAGE
    DbMediaType.GLOMEX -> MediaType.GLOMEX
    DbMediaType.YOUTUBE -> MediaType.YOUTUBE
    DbMediaType.JULEP -> MediaType.JULEP
}

fun Orientation.toDbOrientation(): DbOrientation = when (this) {
    Orientation.PORTRAIT -> DbOrientation.PORTRAIT
    Orientation.LANDSCAPE -> DbOrientation.LANDSCAPE
}

fun DbOrientation.toOrientation(): Orientation = when (this) {
    DbOrientation.PORTRAIT -> Orientation.PORTRAIT
    DbOrientation.LANDSCAPE -> Orientation.LANDSCAPE
}

fun TeaserSize.toDbTeaserSize(): DbTeaserSize = when (this) {
    TeaserSize.SM -> DbTeaserSize.SM
    TeaserSize.MD -> DbTeaserSize.MD
    TeaserSize.LG -> DbTeaserSize.LG
}

fun DbTeaserSize.toTeaserSize(): TeaserSize = when (this) {
    DbTeaserSize.SM -> TeaserSize.SM
    DbTeaserSize.MD -> TeaserSize.MD
    DbTeaserSize.LG -> TeaserSize.LG
}

fun TeaserMediaType.toDbTeaserMediaType(): DbTeaserMediaType = when (this) {
    TeaserMediaType.NONE -> DbTeaserMediaType.NONE
    TeaserMediaType.SINGLE -> DbTeaserMediaType.SINGLE
    TeaserMediaType.GALLERY -> DbTeaserMediaType.GALLERY
}

fun DbTeaserMediaType.toTeaserMediaType(): TeaserMediaType = when (this) {
    DbTeaserMediaType.NONE -> TeaserMediaType.NONE
    DbTeaserMediaType.SINGLE -> TeaserMediaType.SINGLE
    DbTeaserMediaType.GALLERY -> TeaserMediaType.GALLERY
}

fun ForMeType.toDbForMeType(): DbForMeType = when (this) {
    ForMeType.LOCATION -> DbForMeType.LOCATION
    ForMeType.DISTRICT -> DbForMeType.DISTRICT
    ForMeType.ROUTE -> DbForMeType.ROUTE
    ForMeType.ACTIVITY_TIP -> DbForMeType.ACTIVITY_TIP
    ForMeType.WEATHER -> DbForMeType.WEATHER
    ForMeType.FOOTBALL_CLUB -> DbForMeType.FOOTBALL_CLUB
    ForMeType.LOCAL_SPORTS -> DbForMeType.LOCAL_SPORTS
    ForMeType.ENJOY -> DbForMeType.ENJOY
    ForMeType.ALERTS -> DbForMeType.ALERTS
    ForMeType.THEMES -> DbForMeType.THEMES
    ForMeType.EVENTS -> DbForMeType.EVENTS
    ForMeType.MOVIES -> DbForMeType.MOVIES
    ForMeType.PODCASTS -> DbForMeType.PODCASTS
}

fun DbForMeType.toForMeType(): ForMeType = when (this) {
    DbForMeType.LOCATION -> ForMeType.LOCATION
    DbForMeType.DISTRICT -> ForMeType.DISTRICT
    DbForMeType.ROUTE -> ForMeType.ROUTE
    DbForMeType.ACTIVITY_TIP -> ForMeType.ACTIVITY_TIP
    DbForMeType.WEATHER -> ForMeType.WEATHER
    DbForMeType.FOOTBALL_CLUB -> ForMeType.FOOTBALL_CLUB
    DbForMeType.LOCAL_SPORTS -> ForMeType.LOCAL_SPORTS
    DbForMeType.ENJOY -> ForMeType.ENJOY
    DbForMeType.ALERTS -> ForMeType.ALERTS
    DbForMeType.THEMES -> ForMeType.THEMES
    DbForMeType.EVENTS -> ForMeType.EVENTS
    DbForMeType.MOVIES -> ForMeType.MOVIES
    DbForMeType.PODCASTS -> ForMeType.PODCASTS
}

fun AdType.toDbAdType(): DbAdType = when (this) {
    AdType.NATIVE -> DbAdType.NATIVE
    AdType.HALF_PAGE -> DbAdType.HALF_PAGE
    AdType.MEDIUM_RECTANGLE -> DbAdType.MEDIUM_RECTANGLE
}

fun DbAdType.toAdType(): AdType = when (this) {
    DbAdType.NATIVE -> AdType.NATIVE
    DbAdType.HALF_PAGE -> AdType.HALF_PAGE
    DbAdType.MEDIUM_RECTANGLE -> AdType.MEDIUM_RECTANGLE
}

// The domain names the paid audience PLUS and the non-paying one FREE.
fun AdVisibility.toDbAdVisibility(): DbAdVisibility = when (this) {
    AdVisibility.ALL -> DbAdVisibility.ALL
    AdVisibility.PLUS -> DbAdVisibility.PAID
    AdVisibility.FREE -> DbAdVisibility.NON_PAID
}

/**
 * Exact inverse of toDbAdVisibility, so ad visibility survives a round trip.
 */
fun DbAdVisibility.toAdVisibility(): AdVisibility = when (this) {
    DbAdVisibility.ALL -> AdVisibility.ALL
    DbAdVisibility.PAID -> AdVisibility.PLUS
    DbAdVisibility.NON_PAID -> AdVisibility.FREE
}

fun FontContrast.toDbFontContrast(): DbFontContrast = when (this) {
    FontContrast.LIGHT -> DbFontContrast.LIGHT
    FontContrast.DARK -> DbFontContrast.DARK
}

fun DbFontContrast.toFontContrast(): FontContrast = when (this) {
    DbFontContrast.LIGHT -> FontContrast.LIGHT
    DbFontContrast.DARK -> FontContrast.DARK
}

fun EmbedType.toDbEmbedType(): DbEmbedType = when (this) {
    EmbedType.ARTICLE -> DbEmbedType.ARTICLE
    EmbedType.INDEX -> DbEmbedType.INDEX
    EmbedType.NORMAL -> DbEmbedType.NORMAL
    EmbedType.TICKAROO -> DbEmbedType.TICKAROO
}

fun DbEmbedType.toEmbedType(): EmbedType = when (this) {
    DbEmbedType.ARTICLE -> EmbedType.ARTICLE
    DbEmbedType.INDEX -> EmbedType.INDEX
    DbEmbedType.NORMAL -> EmbedType.NORMAL
    DbEmbedType.TICKAROO -> EmbedType.TICKAROO
}

// endregion
