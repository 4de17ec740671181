/*
 * Converts the API article model tree into domain article entities through extension functions,
 * with toArticle as the entry point that fans out to the header, content element, media, info,
 * list, embed, audio and accordion mappers. Missing required data is handled at two levels:
 * toArticle throws, while the nested mappers log through the shared logHelper and return null.
 * Callers then drop those nulls with mapNotNull or store them as absent fields. All logging goes
 * through the lazily injected LogHelper, so Koin must already provide one before any mapping path
 * logs.
 */
package com.obrarix.wrapper.datasourceMiddleware.mappers

import android.util.Log

import com.obrarix.wrapper.datasourceMiddleware.models.article.ApiAccordion
import com.obrarix.wrapper.datasourceMiddleware.models.article.ApiArticle
import com.obrarix.wrapper.datasourceMiddleware.models.article.ApiArticleMedia
import com.obrarix.wrapper.datasourceMiddleware.models.article.ApiAudioFile
import com.obrarix.wrapper.datasourceMiddleware.models.article.ApiAuthor
import com.obrarix.wrapper.datasourceMiddleware.models.article.ApiContentElement
import com.obrarix.wrapper.datasourceMiddleware.models.article.ApiContentStyle
import com.obrarix.wrapper.datasourceMiddleware.models.article.ApiContentType
import com.obrarix.wrapper.datasourceMiddleware.models.article.ApiEmbed
import com.obrarix.wrapper.datasourceMiddleware.models.article.ApiEmphasis
import com.obrarix.wrapper.datasourceMiddleware.models.article.ApiHeader
import com.obrarix.wrapper.datasourceMiddleware.models.article.ApiInfoBox
import com.obrarix.wrapper.datasourceMiddleware.models.article.ApiInfoCollection
import com.obrarix.wrapper.datasourceMiddleware.models.article.ApiInfoItem
import com.obrarix.wrapper.datasourceMiddleware.models.article.ApiInfoItemType
import com.obrarix.wrapper.datasourceMiddleware.models.article.ApiListElement
import com.obrarix.wrapper.datasourceMiddleware.models.article.ApiListElements
import com.obrarix.wrapper.datasourceMiddleware.models.article.ApiMediaInfo
import com.obrarix.wrapper.datasourceMiddleware.models.article.ApiSize
import com.obrarix.wrapper.datasourceMiddleware.models.article.ApiTeaserDetail
import com.obrarix.wrapper.datasourceMiddleware.models.feed.article.ApiMediaType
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
import com.obrarix.wrapper.entities.article.ListElement
import com.obrarix.wrapper.entities.article.ListElements
import com.obrarix.wrapper.entities.article.MediaInfo
import com.obrarix.wrapper.entities.article.Size
import com.obrarix.wrapper.entities.article.TeaserDetail
import com.obrarix.wrapper.entities.extensions.convertSecondsToMillis
import com.obrarix.wrapper.entities.helper.DateHelper
import com.obrarix.wrapper.interactor.repositories.logging.LogHelper

import java.util.Calendar

import org.koin.java.KoinJavaComponent

private const val TAG = "ArticleMapper"
/**
 * Resolved lazily by Koin on first access, so merely loading this file does not require the
 * dependency graph to be ready.
 */
private val logHelper by KoinJavaComponent.inject<LogHelper>(LogHelper::class.java)

/**
 * Throws IllegalArgumentException when id, a convertible accessType or a mappable header is
 * missing. Every other field falls back to a default, and unmappable list items are dropped. User
 * state (bookmark flag, external bookmark id, last read) always starts cleared, while comments
 * default to both hidden and enabled when the API omits the flags.
 */
fun ApiArticle.toArticle() : Article {
    // Converted up front so that an absent value and an unconvertible one both end in the same
    // "AccessType is not valid" exception below.
    val accessType = accessType?.toAccessType()
    return Article(
        id = id ?: throw IllegalArgumentException("Needed Attribute id is missing"),
        accessType = accessType ?: throw IllegalArgumentException("AccessType is not valid"),
        header = header?.toHeader() ?: throw IllegalArgumentException("Needed Header Object is Missing"),
        articleType = articleType?.toArticleType(),
        storyId = storyId ?: -1,
        ivwCategory = ivwCategory,
        url = url ?: "",
        contentElements = contentElements?.mapNotNull { it.toContentElement() } ?: listOf(),
        authorAbbreviation = authorAbbreviation,
        summary = summary,
        tickarooID = tickarooID?.ifBlank { null },
        tickarooThemeId = tickarooThemeId,
        tickarooLimit = tickarooLimit,
        relatedArticles = relatedArticles?.mapNotNull { it.toArticleContent() } ?: emptyList(),
        links = links?.mapNotNull { it.toLink() },
        isBookmarked = false,
        externalBookmarkId = null,
        lastRead = null,
        commentsHidden = commentsHidden ?: true,
        enableComments = enableComments ?: true,
        audioFile = audioFile?.toAudioFile(),
    )
}

/**
 * Text fields default to an empty string, while location and marker turn blank into null.
 * Timestamps become Calendar only when DateHelper returns a value; otherwise they stay null.
 */
fun ApiHeader.toHeader() : Header {
    return Header(
        title = title ?: "",
        kicker = kicker ?: "",
        teaser = teaser ?: "",
        publishedAt = DateHelper.convertFullIso8601SecondsToLong(publishedAt)?.let {
            // Calendar.getInstance uses the device's default zone and locale, and only the instant
            // is copied in from the parsed millis.
            Calendar.getInstance().apply { timeInMillis = it }
        },
        updatedAt = DateHelper.convertFullIso8601SecondsToLong(updatedAt)?.let {
            Calendar.getInstance().apply { timeInMillis = it }
        },
        department = department ?: "",
        departmentId = departmentId,
        keywords = keywords ?: "",
        authors = authors?.mapNotNull { it.toAuthor() } ?: emptyList(),
        mediaInfo = mediaInfo?.toMediaInfo(),
        mediaList = mediaList?.mapNotNull { it.toArticleMedia() },
        embed = embed?.toEmbed(),
        location = location?.ifBlank { null },
        marker = marker?.ifBlank { null },
        infoCollection = infoCollection?.toInfoCollection()
    )
}

/**
 * Only a non-blank name yields an Author; a name of "  " or null is logged and returns null, which
 * toHeader's mapNotNull then drops.
 */
fun ApiAuthor.toAuthor() : Author? =
    name?.takeIf { it.isNotBlank() }?.let { validName ->
        Author(validName)
    } ?: logMandatoryAttributesAndReturnNull("author name")


/**
 * Media whose type cannot be converted is dropped. Image media also needs a non-blank url, while
 * other types may keep a null url. Duration arrives in seconds and is stored in millis, defaulting
 * to 0, and orientation is never set here.
 */
fun ApiArticleMedia.toArticleMedia() : ArticleMedia? {
    val type = type?.toMediaType()
    if (type == null) return logHelper.logUnknownEnumAndReturnNull(TAG,"media")
    // Checks the raw API type (this.type) because the local val shadows the property with the
    // converted value.
    if (this.type == ApiMediaType.IMAGE && this.url.isNullOrBlank()) {
        Log.w(TAG, "media $this, has no valid data IMAGE type and won't be mapped")
        return null
    }
    return ArticleMedia(
        credit = credit,
        duration = duration?.convertSecondsToMillis() ?: 0,
        url = url,
        mediaID = mediaID,
        source = source,
        subTitle = subTitle,
        mediaType = type,
        size = size?.toSize(),
        emphasis = emphasis?.toEmphasis(),
        orientation = null
    )
}

/**
 * Requires an id and a contentType, and the id is passed along to the log when contentType is
 * missing. Style defaults to TEXT and length to 0. Each nested part maps independently, so a
 * failing sub-object becomes null without rejecting the element.
 */
fun ApiContentElement.toContentElement(): ContentElement? {
    val elementIdValue = id ?: return logMandatoryAttributesAndReturnNull("contentElement id")
    val contentTypeValue = contentType ?: return logMandatoryAttributesAndReturnNull("contentType", elementIdValue.toString())
    return ContentElement(
        id = elementIdValue,
        contentType = contentTypeValue.toContentType() ?: return null,
        contentStyle = contentStyle?.toContentStyle() ?: ContentStyle.TEXT,
        length = length ?: 0,
        html = html,
        mediaInfo = mediaInfo?.toMediaInfo(),
        media = media?.mapNotNull { it.toArticleMedia() },
        infoCollection = infoCollection?.toInfoCollection(),
        infoBox = infoBox?.toInfoBox(),
        embed = embed?.toEmbed(),
        articleSnippets = articleSnippets?.mapNotNull { it.toArticleSnipped() },
        numberedList = numberedList?.toListElements(),
        bulletPoints = bulletPoints?.toListElements(),
        accordion = accordion?.toAccordion()
    )
}
/**
 * A null or empty infoList rejects the collection. A non-empty list whose items all fail still
 * yields a collection with an empty infoList.
 */
fun ApiInfoCollection.toInfoCollection(): InfoCollection? {
    if (infoList.isNullOrEmpty()) {
        return logMandatoryAttributesAndReturnNull("infoCollection infoList")
    }

    return InfoCollection(
        teaserDetail = teaserDetail?.toTeaserDetail(),
        infoList = infoList.mapNotNull { it.toInfoItem() }
    )
}

/**
 * TEXT items need non-blank text and EMBED items need a non-null embed; items of other types are
 * never rejected here. The embed may still map to null later if its html is blank, and missing
 * text becomes "".
 */
fun ApiInfoItem.toInfoItem(): InfoItem? {
    if (text.isNullOrBlank() && type == ApiInfoItemType.TEXT) {
        return logMandatoryAttributesAndReturnNull("infoItem text")
    }

    if (embed == null && type == ApiInfoItemType.EMBED) {
        return logMandatoryAttributesAndReturnNull("infoItem embed")
    }

    return InfoItem(
        title = title?.takeIf { it.isNotBlank() },
        text = text?.addLineBreaks() ?: "",
        links = links?.mapNotNull { it.toLink() },
        type = type?.toInfoItemType(),
        embed = embed?.toEmbed()
    )
}

/**
 * Only the first content entry becomes the box, and the remaining entries are ignored. If that
 * first entry fails toInfoItem, null is returned with only that mapper's log.
 */
fun ApiInfoBox.toInfoBox() : InfoBox? {
    val firstBoxItem = content
        .takeUnless { it.isNullOrEmpty() }
        ?.firstOrNull()

    if (firstBoxItem ==  null) {
        return logMandatoryAttributesAndReturnNull("infoBox content is null or empty")
    }

    return firstBoxItem.toInfoItem()?.let {
        InfoBox(it)
    }

}

/**
 * Same rule as toInfoCollection: an empty input is rejected, but items that fail individually only
 * shrink the list.
 */
fun ApiListElements.toListElements() : ListElements? {
    if (content.isNullOrEmpty()) {
        return logMandatoryAttributesAndReturnNull("listElements (numberedList , bulletPoints)")
    }

    return ListElements(
        content = content.mapNotNull { it.toListElement() }
    )
}

/**
 * Blank or null html rejects the element, and the else branch relies on the smart cast of html to
 * a non-null String.
 */
fun ApiListElement.toListElement() : ListElement? {
    return if (html.isNullOrBlank()) {
        logMandatoryAttributesAndReturnNull("listElement (html)")
    } else {
        ListElement(html)
    }

}

/**
 * Width is checked before height, so when both are missing only the width is logged.
 */
fun ApiSize.toSize() : Size? {
    return Size(
        width = width ?: return logMandatoryAttributesAndReturnNull("size width"),
        height = height ?: return logMandatoryAttributesAndReturnNull("size height")
    )
}

/**
 * x is checked before y, so when both are missing only x is logged.
 */
fun ApiEmphasis.toEmphasis(): Emphasis? {
    return Emphasis(
        x = x ?: return logMandatoryAttributesAndReturnNull("emphasis x"),
        y = y ?: return logMandatoryAttributesAndReturnNull("emphasis y")
    )
}

/**
 * Only html is mandatory, while url is passed through unchecked and a blank privacy value becomes
 * null.
 */
fun ApiEmbed.toEmbed(): Embed? {
    return Embed(
        url = url,
        html = html?.takeIf { it.isNotBlank() } ?: return logMandatoryAttributesAndReturnNull("embed html"),
        privacy = privacy?.takeIf { it.isNotBlank() }
    )
}

/**
 * Returns null when src is null or blank; the link fields are copied unchecked.
 */
fun ApiAudioFile.toAudioFile() : AudioFile? {
    return AudioFile(
        src = src?.takeIf { it.isNotBlank() } ?: return logMandatoryAttributesAndReturnNull("audioFile.src"),
        linkFile = linkFile,
        linkText = linkText
    )
}

/**
 * Both IMAGE and VIDEO collapse to MEDIA. Because the when is exhaustive over the enum, adding an
 * ApiContentType constant will not compile until it gets a branch here.
 */
fun ApiContentType.toContentType() : ContentType? = when (this) {
    ApiContentType.ACCORDION -> ContentType.ACCORDION
    ApiContentType.IMAGE -> ContentType.MEDIA
    ApiContentType.VIDEO -> ContentType.MEDIA
    ApiContentType.TEXT -> ContentType.TEXT
    ApiContentType.GALLERY -> ContentType.GALLERY
    ApiContentType.INFO_COLLECTION -> ContentType.INFO_COLLECTION
    ApiContentType.INFO_BOX -> ContentType.INFO_BOX
    ApiContentType.RELATED_ARTICLES -> ContentType.RELATED_ARTICLES
    ApiContentType.EMBED -> ContentType.EMBED
    ApiContentType.EMBED_FULL_SCREEN -> ContentType.EMBED_FULL_SCREEN
    ApiContentType.NUMBERED_LIST -> ContentType.NUMBERED_LIST
    ApiContentType.BULLET_POINTS -> ContentType.BULLET_POINTS
    ApiContentType.AUDIO -> ContentType.AUDIO
    // Logged as an unknown enum value, and the null makes toContentElement discard the element.
    ApiContentType.UNKNOWN -> logHelper.logUnknownEnumAndReturnNull(TAG, "contentType")
}

/**
 * Every style has a counterpart, so unlike the other enum mappers this one never returns null.
 */
fun ApiContentStyle.toContentStyle() : ContentStyle = when (this) {
    ApiContentStyle.INTERVIEW_QUESTION -> ContentStyle.INTERVIEW_QUESTION
    ApiContentStyle.INTERVIEW_REPLY -> ContentStyle.INTERVIEW_REPLY
    ApiContentStyle.TEXT -> ContentStyle.TEXT
}

/**
 * Arguments are positional, so their order must match MediaInfo's constructor. A media image that
 * fails toArticleMedia is stored as null.
 */
fun ApiMediaInfo.toMediaInfo() : MediaInfo {
    return MediaInfo(title, ivwCategory, mediaImage?.toArticleMedia())
}

fun ApiInfoItemType.toInfoItemType() : InfoItemType? {
    return when (this) {
        ApiInfoItemType.TEXT -> InfoItemType.TEXT
        ApiInfoItemType.EMBED -> InfoItemType.EMBED
        // UNKNOWN maps to null after logging, and the InfoItem is still built with a null type.
        ApiInfoItemType.UNKNOWN -> logHelper.logUnknownEnumAndReturnNull(TAG, "infoItemType")
    }
}

fun ApiTeaserDetail.toTeaserDetail(): TeaserDetail {
    return TeaserDetail(
        umbrellaLine = umbrellaLine,
        title = title,
        text = text,
        media = media?.toArticleMedia()
    )
}

/**
 * The accordion mappers never return null, so plain map is used. A null header or list stays null
 * rather than becoming empty.
 */
fun ApiAccordion.toAccordion(): Accordion {
    return Accordion(
        header = header?.toAccordionHeader(),
        elements = elements?.map { it.toAccordionElement() }
    )
}

fun ApiAccordion.Header.toAccordionHeader(): Accordion.Header {
    return Accordion.Header(
        heading = heading,
        content = content?.map { it.toAccordionContent() }
    )
}

fun ApiAccordion.Element.toAccordionElement(): Accordion.Element {
    return Accordion.Element(
        heading = heading,
        content = content?.map { it.toAccordionContent() }
    )
}

fun ApiAccordion.Content.toAccordionContent(): Accordion.Content {
    return Accordion.Content(
        length = length,
        html = html,
        links = links?.mapNotNull { it.toLink() }
    )
}

/**
 * Appends a line break after each empty info_text paragraph with a case-sensitive match, so "a<p
 * class=\"info_text\"></p>b" becomes "a<p class=\"info_text\"></p></br>b".
 */
private fun String.addLineBreaks(): String {
    return this.replace(
        oldValue = "<p class=\"info_text\"></p>".lowercase(),
        newValue = "<p class=\"info_text\"></p></br>",
        ignoreCase = false
    )
}

/**
 * The Nothing? return type lets the call sit in any nullable return or elvis position above. Only
 * toContentElement passes an id, and all other calls use the default.
 */
private fun logMandatoryAttributesAndReturnNull(propertyName: String, id: String = ""): Nothing? {
    return logHelper.logMandatoryAttributesAndReturnNull("ArticleMapper", propertyName, id)
}
