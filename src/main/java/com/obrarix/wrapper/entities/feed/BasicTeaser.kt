/*
 * A sealed set of feed teaser variants, each a data class that fills only the content slots its
 * layout needs, while the base class supplies null for every other slot. Callers can read any slot
 * straight from a BasicTeaser without casting, or use an exhaustive when over the subclasses to
 * choose a layout. Equality, hashCode and copy come from each data class and cover only its
 * constructor parameters, not the inherited defaults.
 */
package com.obrarix.wrapper.entities.feed

import com.obrarix.wrapper.entities.article.ArticleMedia
import com.obrarix.wrapper.entities.feed.teaserContent.BreakingNewsContent
import com.obrarix.wrapper.entities.feed.teaserContent.SearchResultContent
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

sealed class BasicTeaser {
    /**
     * Defaults to ARTICLE rather than null, so a BreakingNewsTeaser, for example, reports ARTICLE;
     * only LargeOrMediumTeaser and SmallTeaser override it, and there it may be null.
     */
    open val articleType: ArticleType? = ArticleType.ARTICLE
    abstract val id: String
    abstract val teaserType: TeaserType

    /**
     * Every content slot is null in the base class; a subclass that overrides one with a non-null
     * type guarantees it is set for that variant, e.g. SectionTeaser.sectionContent can never be
     * null.
     */
    open val teaserArticleContent: TeaserArticleContent? = null
    open val teaserEmbeddedContent: TeaserEmbeddedContent? = null
    open val teaserMostReadContent: TeaserMostReadContent? = null
    open val teaserForMeContent: TeaserForMeContent? = null
    open val imagesListContent: TeaserImageGalleryContent? = null
    open val videoListContent: TeaserVideoGalleryContent? = null
    open val videoModuleContent: TeaserVideoModuleContent? = null
    open val breakingNewsContent: BreakingNewsContent? = null
    open val searchResultContent: SearchResultContent? = null
    /**
     * Shared by MediaStripSliderTeaser, SectionTeaser and TopThemenTeaser, so a non-null value
     * alone does not tell which of the three a teaser is.
     */
    open val sectionContent: TeaserSectionContent? = null
    open val adContent: TeaserAdContent? = null
    open val bannerContent: TeaserBannerContent? = null
    open val teaserMainTopicContent: TeaserMainTopicContent? = null
    /**
     * Only MediaStripTeaser requires a scheme; MediaStripSliderTeaser, Banner and MainTopicTeaser
     * accept null, and every other variant inherits null.
     */
    open val colorScheme: TeaserColorScheme? = null


    /**
     * Has the same fields as SmallTeaser; the two differ only by class, so code that matches on
     * the type decides the size.
     */
    data class LargeOrMediumTeaser(
        override val id: String,
        override val articleType: ArticleType?,
        override val teaserType: TeaserType,
        override val teaserArticleContent: TeaserArticleContent
    ) : BasicTeaser()

    data class SmallTeaser(
        override val id: String,
        override val articleType: ArticleType?,
        override val teaserType: TeaserType,
        override val teaserArticleContent: TeaserArticleContent
    ) : BasicTeaser()

    /**
     * Unlike the other article teasers it takes no articleType, so it always reports ARTICLE.
     */
    data class MediaStripTeaser(
        override val id: String,
        override val teaserType: TeaserType,
        override val teaserArticleContent: TeaserArticleContent,
        override val colorScheme: TeaserColorScheme,
    ) : BasicTeaser()

    data class MediaStripSliderTeaser(
        override val id: String,
        override val teaserType: TeaserType,
        override val sectionContent: TeaserSectionContent,
        override val colorScheme: TeaserColorScheme?,
    ) : BasicTeaser()

    data class BreakingNewsTeaser(
        override val id: String,
        override val teaserType: TeaserType,
        override val breakingNewsContent: BreakingNewsContent
    ) : BasicTeaser()

    data class VideoModuleTeaser(
        override val id: String,
        override val teaserType: TeaserType,
        override val videoModuleContent: TeaserVideoModuleContent
    ) : BasicTeaser()

    data class ForMeTeaser(
        override val id: String,
        override val teaserType: TeaserType,
        override val teaserForMeContent: TeaserForMeContent
    ) : BasicTeaser()

    /**
     * Carries no content at all: every content slot and colorScheme stay null.
     */
    data class DisclaimerTeaser(
        override val id: String,
        override val teaserType: TeaserType
    ) : BasicTeaser()

    data class VideoGalleryTeaser(
        override val id: String,
        override val teaserType: TeaserType,
        override val videoListContent: TeaserVideoGalleryContent
    ) : BasicTeaser()

    data class ImageGalleryTeaser(
        override val id: String,
        override val teaserType: TeaserType,
        override val imagesListContent: TeaserImageGalleryContent
    ) : BasicTeaser()

    data class EmbeddedTeaser(
        override val id: String,
        override val teaserType: TeaserType,
        override val teaserEmbeddedContent: TeaserEmbeddedContent
    ) : BasicTeaser()

    data class SearchTeaser(
        override val id: String,
        override val teaserType: TeaserType,
        override val searchResultContent: SearchResultContent
    ) : BasicTeaser()

    /**
     * Its name ends in Feed rather than Teaser, but it extends BasicTeaser like the other
     * variants.
     */
    data class MostReadFeed(
        override val id: String,
        override val teaserType: TeaserType,
        override val teaserMostReadContent: TeaserMostReadContent
    ) : BasicTeaser()

    data class SectionTeaser(
        override val id: String,
        override val teaserType: TeaserType,
        override val sectionContent: TeaserSectionContent
    ) : BasicTeaser()

    /**
     * authorName and authorImage are not on BasicTeaser, so reaching them needs a cast or a type
     * match; authorImage is null when no image is passed.
     */
    data class CommentTeaser(
        override val id: String,
        override val teaserType: TeaserType,
        override val teaserArticleContent: TeaserArticleContent,
        val authorName: String,
        val authorImage: ArticleMedia? = null
    ) : BasicTeaser()

    /**
     * Same shape as SectionTeaser; only the class tells the two apart.
     */
    data class TopThemenTeaser(
        override val id: String,
        override val teaserType: TeaserType,
        override val sectionContent: TeaserSectionContent
    ) : BasicTeaser()

    /**
     * Its content sits in bannerContent, which no other variant sets.
     */
    data class Banner(
        override val id: String,
        override val teaserType: TeaserType,
        override val bannerContent: TeaserBannerContent,
        override val colorScheme: TeaserColorScheme?
    ) : BasicTeaser()

    data class AdTeaser(
        override val id: String,
        override val teaserType: TeaserType,
        override val adContent: TeaserAdContent
    ) : BasicTeaser()

    /**
     * Along with Banner and MediaStripSliderTeaser, it pairs content with an optional colorScheme.
     */
    data class MainTopicTeaser(
        override val id: String,
        override val teaserType: TeaserType,
        override val teaserMainTopicContent: TeaserMainTopicContent,
        override val colorScheme: TeaserColorScheme?
    ) : BasicTeaser()
}
