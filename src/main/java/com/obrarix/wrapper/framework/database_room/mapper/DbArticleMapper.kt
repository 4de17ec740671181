/*
 * Converts article content between the domain entities and the Room-stored models in both
 * directions. Each extension function maps one type and hands its nested fields to the matching
 * converter in this file. Writing starts at toDbArticle or toDbUpdateArticle, which walk the
 * header, content elements, media, info collections, accordions and links. Reading starts at
 * toArticle, which rebuilds the same tree and turns stored epoch milliseconds back into Calendar
 * objects. The read side also derives a bookmark, a feed snippet and a small teaser from a stored
 * article, and no function keeps state between calls.
 */
package com.obrarix.wrapper.framework.database_room.mapper

import com.obrarix.wrapper.entities.article.Accordion
import com.obrarix.wrapper.entities.article.Article
import com.obrarix.wrapper.entities.article.ArticleMedia
import com.obrarix.wrapper.entities.article.AudioFile
import com.obrarix.wrapper.entities.article.Author
import com.obrarix.wrapper.entities.article.ContentElement
import com.obrarix.wrapper.entities.article.ContentStyle
import com.obrarix.wrapper.entities.article.ContentType
import com.obrarix.wrapper.entities.article.Embed
import com.obrarix.wrapper.entities.article.Emphasis
import com.obrarix.wrapper.entities.article.Header
import com.obrarix.wrapper.entities.article.InfoBox
import com.obrarix.wrapper.entities.article.InfoCollection
import com.obrarix.wrapper.entities.article.InfoItem
import com.obrarix.wrapper.entities.article.InfoItemType
import com.obrarix.wrapper.entities.article.Link
import com.obrarix.wrapper.entities.article.ListElement
import com.obrarix.wrapper.entities.article.ListElements
import com.obrarix.wrapper.entities.article.MediaInfo
import com.obrarix.wrapper.entities.article.Size
import com.obrarix.wrapper.entities.article.TeaserDetail
import com.obrarix.wrapper.entities.feed.ArticleSnippet
import com.obrarix.wrapper.entities.feed.ArticleType
import com.obrarix.wrapper.entities.feed.BasicTeaser
import com.obrarix.wrapper.entities.feed.TeaserMediaType
import com.obrarix.wrapper.entities.feed.TeaserSize
import com.obrarix.wrapper.entities.feed.TeaserType
import com.obrarix.wrapper.entities.feed.teaserContent.TeaserArticleContent
import com.obrarix.wrapper.entities.user.Bookmark
import com.obrarix.wrapper.framework.database_room.models.article.DbAccordion
import com.obrarix.wrapper.framework.database_room.models.article.DbArticle
import com.obrarix.wrapper.framework.database_room.models.article.DbArticleMedia
import com.obrarix.wrapper.framework.database_room.models.article.DbArticleUpdate
import com.obrarix.wrapper.framework.database_room.models.article.DbAudioFile
import com.obrarix.wrapper.framework.database_room.models.article.DbAuthor
import com.obrarix.wrapper.framework.database_room.models.article.DbContentElement
import com.obrarix.wrapper.framework.database_room.models.article.DbContentStyle
import com.obrarix.wrapper.framework.database_room.models.article.DbContentType
import com.obrarix.wrapper.framework.database_room.models.article.DbEmbed
import com.obrarix.wrapper.framework.database_room.models.article.DbEmphasis
import com.obrarix.wrapper.framework.database_room.models.article.DbHeader
import com.obrarix.wrapper.framework.database_room.models.article.DbInfoBox
import com.obrarix.wrapper.framework.database_room.models.article.DbInfoCollection
import com.obrarix.wrapper.framework.database_room.models.article.DbInfoItem
import com.obrarix.wrapper.framework.database_room.models.article.DbInfoItemType
import com.obrarix.wrapper.framework.database_room.models.article.DbLink
import com.obrarix.wrapper.framework.database_room.models.article.DbListElement
import com.obrarix.wrapper.framework.database_room.models.article.DbListElements
import com.obrarix.wrapper.framework.database_room.models.article.DbMediaInfo
import com.obrarix.wrapper.framework.database_room.models.article.DbSize
import com.obrarix.wrapper.framework.database_room.models.article.DbTeaserDetail
import com.obrarix.wrapper.framework.database_room.models.feed.article.DbArticleType

import java.util.Calendar

/**
 * Builds the full row for an article, including its type, author abbreviation, links, summary and
 * bookmark fields. lastReadAt is not copied from the receiver but set to the current time in
 * milliseconds, so each conversion records the moment of saving as the last read time.
 */
fun Article.toDbArticle(): DbArticle {
    return DbArticle(
        id = this.id,
        storyId = this.storyId,
        url = this.url,
        accessType = this.accessType.toDbAccessType(),
        articleType = this.articleType?.toDbArticleType(),
        ivwCategory = this.ivwCategory,
        header = this.header.toDbHeader(),
        contentElements = this.contentElements.map { it.toDbContentElement() },
        authorAbbreviation = this.authorAbbreviation,
        relatedArticles = this.relatedArticles.map { it.toDbArticleContent() },
        links = this.links?.map { it.toDbLink() },
        summary = this.summary,
        tickarooID = this.tickarooID,
        tickarooThemeId = this.tickarooThemeId,
        tickarooLimit = this.tickarooLimit,
        lastReadAt = Calendar.getInstance().timeInMillis,
        commentsHidden = this.commentsHidden,
        enableComments = this.enableComments,
        isBookmarked = this.isBookmarked,
        externalBookmarkId = this.externalBookmarkId,
        audioFile = this.audioFile?.toDbAudioFile(),
    )
}

/**
 * Builds a narrower model than toDbArticle: articleType, authorAbbreviation, links, summary,
 * lastReadAt, isBookmarked and externalBookmarkId are absent, so whatever writes this object
 * cannot change them through it. A new Article field needs a separate decision for this function
 * and for toDbArticle.
 */
fun Article.toDbUpdateArticle(): DbArticleUpdate {
    return DbArticleUpdate(
        id = this.id,
        storyId = this.storyId,
        url = this.url,
        accessType = this.accessType.toDbAccessType(),
        ivwCategory = this.ivwCategory,
        header = this.header.toDbHeader(),
        contentElements = this.contentElements.map { it.toDbContentElement() },
        relatedArticles = this.relatedArticles.map { it.toDbArticleContent() },
        tickarooID = this.tickarooID,
        tickarooThemeId = this.tickarooThemeId,
        tickarooLimit = this.tickarooLimit,
        commentsHidden = this.commentsHidden,
        enableComments = this.enableComments,
        audioFile = this.audioFile?.toDbAudioFile(),
    )
}

fun AudioFile.toDbAudioFile(): DbAudioFile {
    return DbAudioFile(
        src = this.src,
        linkFile = this.linkFile,
        linkText = this.linkText,
    )
}

/**
 * Each optional section is converted only when present and stays null otherwise. bulletPoints and
 * numberedList go through the same list converter, so they are stored in the same shape and told
 * apart only by the field they sit in. infoBox may come back null even when set, because
 * toDbInfoBox drops empty boxes.
 */
fun ContentElement.toDbContentElement(): DbContentElement {
    return DbContentElement(
        id = this.id,
        length = this.length,
        html = this.html,
        contentType = this.contentType.toDbContentType(),
        contentStyle = this.contentStyle.toDbContentStyle(),
        bulletPoints = this.bulletPoints?.toDbListElements(),
        media = this.media?.map { it.toDbArticleMedia() },
        mediaInfo = this.mediaInfo?.toDbMediaInfo(),
        infoCollection = this.infoCollection?.toDbInfoCollection(),
        infoBox = this.infoBox?.toDbInfoBox(),
        embed = this.embed?.toDbEmbed(),
        articleSnippets = this.articleSnippets?.map { it.toDbArticleSnipped() },
        numberedList = this.numberedList?.toDbListElements(),
        accordion = this.accordion?.toDbAccordion(),
    )
}

/**
 * The domain mediaType is stored under the field type. size, emphasis and orientation are
 * optional; the read side can also turn a stored but half-filled size or emphasis into null.
 */
fun ArticleMedia.toDbArticleMedia(): DbArticleMedia {
    return DbArticleMedia(
        type = this.mediaType.toDbMediaType(),
        url = this.url,
        duration = this.duration,
        mediaID = this.mediaID,
        credit = this.credit,
        source = this.source,
        subTitle = this.subTitle,
        size = this.size?.toDbSize(),
        emphasis = this.emphasis?.toDbEmphasis(),
        orientation = this.orientation?.toDbOrientation(),
    )
}

/**
 * mediaImage reuses the article media converter, so header images and content images share one
 * stored shape.
 */
fun MediaInfo.toDbMediaInfo(): DbMediaInfo {
    return DbMediaInfo(
        title = this.title,
        ivwCategory = this.ivwCategory,
        mediaImage = this.mediaImage?.toDbArticleMedia(),
    )
}

/**
 * publishedAt and updatedAt are reduced to epoch milliseconds through timeInMillis, and the
 * Calendar's time zone is not kept. A Calendar at instant 1000 is stored as 1000L and read back by
 * toHeader in the default zone. authors is always a list here, while mediaList, mediaInfo, embed
 * and infoCollection may be null.
 */
fun Header.toDbHeader(): DbHeader {
    return DbHeader(
        title = this.title,
        kicker = this.kicker,
        teaser = this.teaser,
        publishedAt = this.publishedAt?.timeInMillis,
        updatedAt = this.updatedAt?.timeInMillis,
        department = this.department,
        departmentId = this.departmentId,
        keywords = this.keywords,
        authors = this.authors.map { it.toDbAuthor() },
        mediaInfo = this.mediaInfo?.toDbMediaInfo(),
        mediaList = this.mediaList?.map { it.toDbArticleMedia() },
        embed = this.embed?.toDbEmbed(),
        location = this.location,
        marker = this.marker,
        infoCollection = this.infoCollection?.toDbInfoCollection(),
    )
}

/**
 * isExternalLink is copied as is. On the way back, toLink turns a missing flag into true.
 */
fun Link.toDbLink(): DbLink {
    return DbLink(
        id = this.id,
        title = this.title,
        url = this.url,
        isExternalLink = this.isExternalLink,
    )
}

fun Author.toDbAuthor(): DbAuthor = DbAuthor(name = this.name)

/**
 * infoList is mapped without a null check and always produces a list. teaserDetail is optional.
 */
fun InfoCollection.toDbInfoCollection(): DbInfoCollection {
    return DbInfoCollection(
        teaserDetail = this.teaserDetail?.toDbTeaserDetail(),
        infoList = this.infoList.map { it.toDbInfoItem() },
    )
}

/**
 * Returns null when the item's title is null or empty and its text is also empty, so a box with
 * nothing to show is never stored. Title "" with text "" gives null, and title null with text "x"
 * gives a box. Only title and text are kept; the item's links, type and embed are dropped, which
 * is why toInfoBox rebuilds them as null.
 */
fun InfoBox.toDbInfoBox(): DbInfoBox? {
    return if (!(infoItem.title.isNullOrEmpty()) || infoItem.text.isNotEmpty()) {
        DbInfoBox(
            title = infoItem.title,
            text = infoItem.text,
        )
    } else {
        null
    }
}

/**
 * The item type is stored under infoItemType, and links and embed are converted only when present.
 */
fun InfoItem.toDbInfoItem(): DbInfoItem {
    return DbInfoItem(
        title = this.title,
        text = this.text,
        links = this.links?.map { it.toDbLink() },
        infoItemType = this.type?.toDbInfoItemType(),
        embed = this.embed?.toDbEmbed(),
    )
}

/**
 * The optional media goes through the same converter as other article media.
 */
fun TeaserDetail.toDbTeaserDetail(): DbTeaserDetail {
    return DbTeaserDetail(
        umbrellaLine = this.umbrellaLine,
        title = this.title,
        text = this.text,
        media = this.media?.toDbArticleMedia(),
    )
}

fun ListElements.toDbListElements(): DbListElements {
    return DbListElements(
        content = this.content.map {
            it.toDbListElement()
        },
    )
}

fun ListElement.toDbListElement(): DbListElement = DbListElement(html = this.html)

fun Size.toDbSize(): DbSize = DbSize(width = this.width, height = this.height)

fun Emphasis.toDbEmphasis(): DbEmphasis = DbEmphasis(x = this.x, y = this.y)

fun Embed.toDbEmbed(): DbEmbed = DbEmbed(url = this.url, html = this.html, privacy = this.privacy)

/**
 * The when has no else branch, so adding a ContentType constant stops compilation here until it is
 * mapped. The reverse mapping in toContentType has the same rule and must change with it.
 */
fun ContentType.toDbContentType(): DbContentType {
    return when (this) {
        ContentType.ACCORDION -> DbContentType.ACCORDION
        ContentType.MEDIA -> DbContentType.MEDIA
        ContentType.TEXT -> DbContentType.TEXT
        ContentType.GALLERY -> DbContentType.GALLERY
        ContentType.INFO_COLLECTION -> DbContentType.INFO_COLLECTION
        ContentType.INFO_BOX -> DbContentType.INFO_BOX
        ContentType.RELATED_ARTICLES -> DbContentType.RELATED_ARTICLES
        ContentType.EMBED -> DbContentType.EMBED
        ContentType.EMBED_FULL_SCREEN -> DbContentType.EMBED_FULL_SCREEN
        ContentType.NUMBERED_LIST -> DbContentType.NUMBERED_LIST
        ContentType.BULLET_POINTS -> DbContentType.BULLET_POINTS
        ContentType.AUDIO -> DbContentType.AUDIO
    }
}

/**
 * Exhaustive over all three styles, so a new style has to be added here and in toContentStyle.
 */
fun ContentStyle.toDbContentStyle(): DbContentStyle {
    return when (this) {
        ContentStyle.INTERVIEW_QUESTION -> DbContentStyle.INTERVIEW_QUESTION
        ContentStyle.INTERVIEW_REPLY -> DbContentStyle.INTERVIEW_REPLY
        ContentStyle.TEXT -> DbContentStyle.TEXT
    }
}

/**
 * Exhaustive like the other enum mappings; the reverse is toInfoItemType.
 */
fun InfoItemType.toDbInfoItemType(): DbInfoItemType {
    return when (this) {
        InfoItemType.TEXT -> DbInfoItemType.TEXT
        InfoItemType.EMBED -> DbInfoItemType.EMBED
    }
}

/**
 * header and elements are independently optional. Both end in content lists that go through
 * toDbAccordionContent, so header content and element content share one stored shape.
 */
fun Accordion.toDbAccordion(): DbAccordion {
    return DbAccordion(
        header = this.header?.toDbAccordionHeader(),
        elements = this.elements?.map { it.toDbAccordionElement() },
    )
}

fun Accordion.Header.toDbAccordionHeader(): DbAccordion.Header {
    return DbAccordion.Header(
        heading = this.heading,
        content = this.content?.map { it.toDbAccordionContent() },
    )
}

fun Accordion.Element.toDbAccordionElement(): DbAccordion.Element {
    return DbAccordion.Element(
        heading = this.heading,
        content = this.content?.map { it.toDbAccordionContent() },
    )
}

/**
 * Each content block keeps its length, html and optional links, which reuse the article link
 * converter.
 */
fun Accordion.Content.toDbAccordionContent(): DbAccordion.Content {
    return DbAccordion.Content(
        length = this.length,
        html = this.html,
        links = this.links?.map { it.toDbLink() },
    )
}

/**
 * A null contentElements or relatedArticles column is read as an empty list through orEmpty rather
 * than failing. links stays null when absent. A stored lastReadAt becomes a fresh Calendar in the
 * default time zone, and a null one stays null. The field is named lastRead on the domain side.
 */
fun DbArticle.toArticle(): Article {
    return Article(
        id = this.id,
        articleType = this.articleType?.toArticleType(),
        storyId = this.storyId,
        url = this.url,
        accessType = this.accessType.toAccessType(),
        ivwCategory = this.ivwCategory,
        header = this.header.toHeader(),
        contentElements = this.contentElements.orEmpty().map { it.toContentElement() },
        authorAbbreviation = this.authorAbbreviation,
        relatedArticles = this.relatedArticles.orEmpty().map { it.toArticleContent() },
        links = this.links?.map { it.toLink() },
        summary = this.summary,
        tickarooID = this.tickarooID,
        tickarooThemeId = this.tickarooThemeId,
        tickarooLimit = this.tickarooLimit,
        isBookmarked = this.isBookmarked,
        externalBookmarkId = this.externalBookmarkId,
        lastRead = this.lastReadAt?.let { Calendar.getInstance().apply { timeInMillis = it } },
        commentsHidden = this.commentsHidden,
        enableComments = this.enableComments,
        audioFile = this.audioFile?.toAudioFile(),
    )
}

fun DbAudioFile.toAudioFile(): AudioFile {
    return AudioFile(
        src = this.src,
        linkFile = this.linkFile,
        linkText = this.linkText,
    )
}

/**
 * Mirrors toDbContentElement section by section. A restored infoBox only ever holds a title and
 * text, since nothing else was stored for it.
 */
fun DbContentElement.toContentElement(): ContentElement {
    return ContentElement(
        id = this.id,
        length = this.length,
        html = this.html,
        contentType = this.contentType.toContentType(),
        contentStyle = this.contentStyle.toContentStyle(),
        bulletPoints = this.bulletPoints?.toListElements(),
        media = this.media?.map { it.toArticleMedia() },
        mediaInfo = this.mediaInfo?.toMediaInfo(),
        infoCollection = this.infoCollection?.toInfoCollection(),
        infoBox = this.infoBox?.toInfoBox(),
        embed = this.embed?.toEmbed(),
        articleSnippets = this.articleSnippets?.map { it.toArticleSnipped() },
        numberedList = this.numberedList?.toListElements(),
        accordion = this.accordion?.toAccordion(),
    )
}

/**
 * size and emphasis may come back null even when stored, because toSize and toEmphasis need both
 * of their values set.
 */
fun DbArticleMedia.toArticleMedia(): ArticleMedia {
    return ArticleMedia(
        mediaType = this.type.toMediaType(),
        url = this.url,
        duration = this.duration,
        mediaID = this.mediaID,
        credit = this.credit,
        source = this.source,
        subTitle = this.subTitle,
        size = this.size?.toSize(),
        emphasis = this.emphasis?.toEmphasis(),
        orientation = this.orientation?.toOrientation(),
    )
}

/**
 * Each date gets its own Calendar.getInstance(), which starts at the current time in the default
 * zone before timeInMillis overwrites it. publishedAt and updatedAt are therefore separate
 * objects. A null authors column becomes an empty list.
 */
fun DbHeader.toHeader(): Header {
    return Header(
        title = this.title,
        kicker = this.kicker,
        teaser = this.teaser,
        publishedAt = this.publishedAt?.let { Calendar.getInstance().apply { timeInMillis = it } },
        updatedAt = this.updatedAt?.let { Calendar.getInstance().apply { timeInMillis = it } },
        department = this.department,
        departmentId = this.departmentId,
        keywords = this.keywords,
        authors = this.authors.orEmpty().map { it.toAuthor() },
        mediaInfo = this.mediaInfo?.toMediaInfo(),
        mediaList = this.mediaList?.map { it.toArticleMedia() },
        embed = this.embed?.toEmbed(),
        location = this.location,
        marker = this.marker,
        infoCollection = this.infoCollection?.toInfoCollection(),
    )
}

fun DbAuthor.toAuthor(): Author = Author(name = this.name)

/**
 * infoList is converted without a null check. teaserDetail is restored only when stored.
 */
fun DbInfoCollection.toInfoCollection(): InfoCollection {
    return InfoCollection(
        teaserDetail = this.teaserDetail?.toTeaserDetail(),
        infoList = this.infoList.map { it.toInfoItem() },
    )
}

/**
 * Null stored title or text becomes an empty string, and links, type and embed are always null
 * because toDbInfoBox never saves them. As a round trip, title null with text "x" is stored with a
 * null title and read back with title "".
 */
fun DbInfoBox.toInfoBox(): InfoBox {
    return InfoBox(
        infoItem = InfoItem(
            title = this.title.orEmpty(),
            text = this.text.orEmpty(),
            links = null,
            type = null,
            embed = null,
        ),
    )
}

/**
 * Null title or text is read as an empty string, so callers never see null there even if the
 * column held none. links, type and embed stay null when absent.
 */
fun DbInfoItem.toInfoItem(): InfoItem {
    return InfoItem(
        title = this.title.orEmpty(),
        text = this.text.orEmpty(),
        links = this.links?.map { it.toLink() },
        type = this.infoItemType?.toInfoItemType(),
        embed = this.embed?.toEmbed(),
    )
}

/**
 * Copies the three text fields as stored; only media needs a nested conversion.
 */
fun DbTeaserDetail.toTeaserDetail(): TeaserDetail {
    return TeaserDetail(
        umbrellaLine = this.umbrellaLine,
        title = this.title,
        text = this.text,
        media = this.media?.toArticleMedia(),
    )
}

/**
 * Shared by bullet points and numbered lists, mirroring toDbListElements.
 */
fun DbListElements.toListElements(): ListElements {
    return ListElements(
        content = this.content.map {
            it.toListElement()
        },
    )
}

fun DbListElement.toListElement(): ListElement = ListElement(html = this.html)

/**
 * Returns a size only when both sides are stored. Width 300 with a null height gives null, so the
 * media ends up without any size rather than a partial one.
 */
fun DbSize.toSize(): Size? {
    return if (this.width != null && this.height != null) {
        Size(width = this.width, height = this.height)
    }
    else null
}

/**
 * Same rule as toSize: x set and y null gives null, not a half-filled emphasis.
 */
fun DbEmphasis.toEmphasis(): Emphasis? {
    return if (this.x != null && this.y != null) Emphasis(x = this.x, y = this.y)
    else null
}

fun DbEmbed.toEmbed(): Embed = Embed(url = this.url, html = this.html, privacy = this.privacy)

/**
 * Exhaustive over the three stored types, so a new DbArticleType constant must be mapped here
 * before the code compiles.
 */
fun DbArticleType.toArticleType(): ArticleType {
    return when (this) {
        DbArticleType.ARTICLE -> ArticleType.ARTICLE
        DbArticleType.IMAGE_GALLERY -> ArticleType.IMAGE_GALLERY
        DbArticleType.INFO_GALLERY -> ArticleType.INFO_GALLERY
    }
}

/**
 * Reverse of toDbContentType and kept exhaustive in the same way; both mappings must list the same
 * constants.
 */
fun DbContentType.toContentType(): ContentType {
    return when (this) {
        DbContentType.ACCORDION -> ContentType.ACCORDION
        DbContentType.MEDIA -> ContentType.MEDIA
        DbContentType.TEXT -> ContentType.TEXT
        DbContentType.GALLERY -> ContentType.GALLERY
        DbContentType.INFO_COLLECTION -> ContentType.INFO_COLLECTION
        DbContentType.INFO_BOX -> ContentType.INFO_BOX
        DbContentType.RELATED_ARTICLES -> ContentType.RELATED_ARTICLES
        DbContentType.EMBED -> ContentType.EMBED
        DbContentType.EMBED_FULL_SCREEN -> ContentType.EMBED_FULL_SCREEN
        DbContentType.NUMBERED_LIST -> ContentType.NUMBERED_LIST
        DbContentType.BULLET_POINTS -> ContentType.BULLET_POINTS
        DbContentType.AUDIO -> ContentType.AUDIO
    }
}

/**
 * Reverse of toDbContentStyle; a new stored style needs a branch here.
 */
fun DbContentStyle.toContentStyle(): ContentStyle {
    return when (this) {
        DbContentStyle.INTERVIEW_QUESTION -> ContentStyle.INTERVIEW_QUESTION
        DbContentStyle.INTERVIEW_REPLY -> ContentStyle.INTERVIEW_REPLY
        DbContentStyle.TEXT -> ContentStyle.TEXT
    }
}

/**
 * mediaImage goes through toArticleMedia, so its size and emphasis follow the same both-or-nothing
 * rule.
 */
fun DbMediaInfo.toMediaInfo(): MediaInfo {
    return MediaInfo(
        mediaImage = this.mediaImage?.toArticleMedia(),
        title = this.title,
        ivwCategory = this.ivwCategory,
    )
}

/**
 * A stored link with no isExternalLink flag is treated as external. A null flag gives true, while
 * a stored false stays false.
 */
fun DbLink.toLink(): Link =
    Link(id = this.id, title = this.title, url = this.url, isExternalLink = this.isExternalLink ?: true)

/**
 * Reverse of toDbInfoItemType; adding a type means updating both.
 */
fun DbInfoItemType.toInfoItemType(): InfoItemType {
    return when (this) {
        DbInfoItemType.TEXT -> InfoItemType.TEXT
        DbInfoItemType.EMBED -> InfoItemType.EMBED
    }
}

/**
 * Mirrors toDbAccordion; a missing header or element list stays null rather than becoming empty.
 */
fun DbAccordion.toAccordion(): Accordion {
    return Accordion(
        header = this.header?.toAccordionHeader(),
        elements = this.elements?.map { it.toAccordionElement() },
    )
}

fun DbAccordion.Header.toAccordionHeader(): Accordion.Header {
    return Accordion.Header(
        heading = this.heading,
        content = this.content?.map { it.toAccordionContent() },
    )
}

fun DbAccordion.Element.toAccordionElement(): Accordion.Element {
    return Accordion.Element(
        heading = this.heading,
        content = this.content?.map { it.toAccordionContent() },
    )
}

/**
 * Links inside accordion content use toLink, so a missing external flag also becomes true here.
 */
fun DbAccordion.Content.toAccordionContent(): Accordion.Content {
    return Accordion.Content(
        length = this.length,
        html = this.html,
        links = this.links?.map { it.toLink() },
    )
}

/**
 * Builds a bookmark that points at the stored article through its id and the stored external
 * bookmark id. createdAt is always null, because the row holds no creation time to copy.
 */
fun DbArticle.toBookmark(): Bookmark =
    Bookmark(
        externalId = this.externalBookmarkId,
        articleId = this.id,
        createdAt = null,
    )

/**
 * Builds a feed snippet from the stored header only; the intro is not carried over and is always
 * null.
 */
fun DbArticle.toArticleSnipped(): ArticleSnippet {
    // Every field except the type, id and access type comes from the stored header. media is taken
    // from header.mediaList, not from header.mediaInfo, so an article whose header only has
    // mediaInfo yields a snippet with null media.
    return ArticleSnippet(
        articleType = this.articleType?.toArticleType(),
        id = this.id,
        title = this.header.title,
        accessType = this.accessType.toAccessType(),
        kicker = this.header.kicker,
        intro = null,
        media = this.header.mediaList?.map { it.toArticleMedia() },
        location = this.header.location,
        marker = this.header.marker,
    )
}

/**
 * Chains the two steps: the stored article becomes a snippet, and the snippet is wrapped as a
 * small teaser.
 */
fun DbArticle.toSmallTeaser(): BasicTeaser.SmallTeaser = toArticleSnipped().createSmallSingleTeaser()

/**
 * The teaser id is the snippet id's toString form. Every teaser built here is a common article
 * with size SM and single media whatever the snippet holds, and the snippet itself is embedded as
 * articleSnipped.
 */
fun ArticleSnippet.createSmallSingleTeaser(): BasicTeaser.SmallTeaser {
    return BasicTeaser.SmallTeaser(
        id = id.toString(),
        articleType = articleType,
        teaserType = TeaserType.COMMON_ARTICLE,
        teaserArticleContent = TeaserArticleContent(
            teaserSize = TeaserSize.SM,
            teaserMediaType = TeaserMediaType.SINGLE,
            articleSnipped = this,
        ),
    )
}
