/*
 * Renders an article as a RecyclerView list of mixed blocks, each one an ArticleDetailViewItem
 * subtype. getItemViewType maps each item subtype to the ordinal of a private ContentTypes
 * constant. onCreateViewHolder inflates the matching data-binding layout and wraps it in a
 * BasicViewHolder subclass that records that same constant. onBindViewHolder then switches on the
 * recorded constant and fills the binding from the item at that position. The three steps must
 * agree: a view type with no create branch throws, and a holder whose binding is not the expected
 * class is left unbound. The view model and constructor callbacks are shared by all rows for link
 * clicks, text resizing, ad loads and tracking events.
 */
package com.obrarix.wrapper.article

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obrarix.wrapper.article.components.ArticleAccordion
import com.obrarix.wrapper.article.components.ArticleSummary
import com.obrarix.wrapper.article.databinding.ItemArticleAdBinding
import com.obrarix.wrapper.article.databinding.ItemArticleAuthorBinding
import com.obrarix.wrapper.article.databinding.ItemArticleBulletPointsBinding
import com.obrarix.wrapper.article.databinding.ItemArticleComposeBinding
import com.obrarix.wrapper.article.databinding.ItemArticleDisclaimerBinding
import com.obrarix.wrapper.article.databinding.ItemArticleEmbeddedWebViewBinding
import com.obrarix.wrapper.article.databinding.ItemArticleFullScreenWebviewBinding
import com.obrarix.wrapper.article.databinding.ItemArticleHeaderBinding
import com.obrarix.wrapper.article.databinding.ItemArticleInfoBoxBinding
import com.obrarix.wrapper.article.databinding.ItemArticleInfoListBinding
import com.obrarix.wrapper.article.databinding.ItemArticleMediaOrGalleryBinding
import com.obrarix.wrapper.article.databinding.ItemArticleNumberedListBinding
import com.obrarix.wrapper.article.databinding.ItemArticlePodcastBinding
import com.obrarix.wrapper.article.databinding.ItemArticleTextBinding
import com.obrarix.wrapper.article.databinding.ItemArticleTextInterviewAnswerBinding
import com.obrarix.wrapper.article.databinding.ItemArticleTextInterviewQuestionBinding
import com.obrarix.wrapper.article.databinding.ItemCommentSectionBinding
import com.obrarix.wrapper.article.databinding.ItemNativeBreakerAdBinding
import com.obrarix.wrapper.article.databinding.ItemRelatedArticlesBinding
import com.obrarix.wrapper.article.extensions.binding.bindAd
import com.obrarix.wrapper.article.extensions.binding.bindArticleInfoBox
import com.obrarix.wrapper.article.extensions.binding.bindArticleInfoList
import com.obrarix.wrapper.article.extensions.binding.bindAuthor
import com.obrarix.wrapper.article.extensions.binding.bindCommentSection
import com.obrarix.wrapper.article.extensions.binding.bindEmbedded
import com.obrarix.wrapper.article.extensions.binding.bindFullScreenWebItem
import com.obrarix.wrapper.article.extensions.binding.bindInterviewAnswer
import com.obrarix.wrapper.article.extensions.binding.bindInterviewQuestion
import com.obrarix.wrapper.article.extensions.binding.bindRelatedArticles
import com.obrarix.wrapper.article.extensions.binding.bindTouchableWebView
import com.obrarix.wrapper.article.state.ArticleDetailViewModel
import com.obrarix.wrapper.article.state.mapper.toInfoCollectionItem
import com.obrarix.wrapper.article.state.model.ArticleDetailViewItem
import com.obrarix.wrapper.common.extensions.enableHtmlLinking
import com.obrarix.wrapper.common.theme.RpTheme
import com.obrarix.wrapper.common.views.ResizeableTextView
import com.obrarix.wrapper.entities.article.InfoCollection
import com.obrarix.wrapper.entities.tracking.TrackingContentType
import com.obrarix.wrapper.entities.tracking.TrackingEvent
import kotlin.collections.listOf
import kotlinx.coroutines.launch

/**
 * parentLifecycleOwner becomes the lifecycle owner of the header and podcast bindings and is
 * passed into the info-list and comment binders. onLinkClick receives an Int from web views, info
 * boxes, nested lists and accordions. observeTextView is called for each resizeable text view on
 * every bind. onAdLoaded is forwarded to every ad binder. trackEvent receives the event of each
 * TrackingItem.
 */
class ArticleDetailAdapter(private val parentLifecycleOwner: LifecycleOwner,
                           private val articleDetailViewModel: ArticleDetailViewModel,
                           private val articleDetailAdapterCallbacks: ArticleDetailAdapterCallbacks,
                           private val onLinkClick: (Int) -> Unit,
                           private val observeTextView: (ResizeableTextView) -> Unit,
                           private val onAdLoaded: () -> Unit,
                           private val trackEvent: (TrackingEvent) -> Unit) :
    ListAdapter<ArticleDetailViewItem, RecyclerView.ViewHolder>(DiffCallback) {

    /**
     * Two items count as the same row when their ids match, so a row keeps its position and
     * animation identity across list updates. Equal ids with unequal content (by equals) make
     * ListAdapter rebind that row rather than remove and insert it.
     */
    object DiffCallback : DiffUtil.ItemCallback<ArticleDetailViewItem>() {
        override fun areItemsTheSame(oldItem: ArticleDetailViewItem, newItem: ArticleDetailViewItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ArticleDetailViewItem, newItem: ArticleDetailViewItem): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * The result is a ContentTypes ordinal, for example HEADER gives 11 and TRACKING gives 20.
     * Adding a constant shifts the ordinals after it, which is harmless because creation and
     * binding both go through the same enum. The when has no else branch, so the compiler requires
     * every item subtype to appear here.
     */
    override fun getItemViewType(position: Int): Int {
        // Ad items are the only subtype split into two view types. multiSize true gives AD_MULTI
        // and false gives AD_RECTANGLE, so each kind is recycled only into a holder bound for the
        // same size mode.
        return when (getItem(position)) {
            is ArticleDetailViewItem.AccordionItem -> ContentTypes.ACCORDION.ordinal
            is ArticleDetailViewItem.AuthorAbbreviationItem -> ContentTypes.AUTHOR_ABBREVIATION.ordinal
            is ArticleDetailViewItem.ContentItemText -> ContentTypes.TEXT.ordinal
            is ArticleDetailViewItem.ContentItemMediaOrGallery -> ContentTypes.IMAGE_OR_GALLERY.ordinal
            is ArticleDetailViewItem.ContentItemTextInterviewAnswer -> ContentTypes.INTERVIEW_ANSWER.ordinal
            is ArticleDetailViewItem.ContentItemTextInterviewQuestion -> ContentTypes.INTERVIEW_QUESTION.ordinal
            is ArticleDetailViewItem.ContentAdNativeItem -> ContentTypes.AD_NATIVE.ordinal
            is ArticleDetailViewItem.CommentSectionItem -> ContentTypes.COMMENT_SECTION.ordinal
            is ArticleDetailViewItem.BulletPointsItem -> ContentTypes.BULLET_POINTS.ordinal
            is ArticleDetailViewItem.NumberedListItem -> ContentTypes.NUMBERED_LIST.ordinal
            is ArticleDetailViewItem.ContentAdItem -> if ((getItem(position) as ArticleDetailViewItem.ContentAdItem).multiSize) ContentTypes.AD_MULTI.ordinal else ContentTypes.AD_RECTANGLE.ordinal
            is ArticleDetailViewItem.DisclaimerItem -> ContentTypes.DISCLAIMER_CONTENT.ordinal
            is ArticleDetailViewItem.EmbeddedItem -> ContentTypes.EMBEDDED.ordinal
            is ArticleDetailViewItem.FullScreenEmbeddedItem -> ContentTypes.FULL_SCREEN_EMBEDDED.ordinal
            is ArticleDetailViewItem.RelatedArticlesItem -> ContentTypes.RELATED_ARTICLES.ordinal
            is ArticleDetailViewItem.HeaderItem -> ContentTypes.HEADER.ordinal
            is ArticleDetailViewItem.InfoBoxItem -> ContentTypes.INFO_BOX.ordinal
            is ArticleDetailViewItem.PodcastItem -> ContentTypes.AUDIO.ordinal
            is ArticleDetailViewItem.InfoCollectionItem -> ContentTypes.INFO_LIST.ordinal
            is ArticleDetailViewItem.TrackingItem -> ContentTypes.TRACKING.ordinal
        }
    }

    /**
     * viewType arrives as a plain Int, so each branch compares it with an ordinal and calls the
     * factory for that type. A ContentTypes constant added without a branch here falls through to
     * the exception.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        @Suppress("CascadeIf")
        return if (viewType == ContentTypes.HEADER.ordinal) {
            createHeaderViewHolder(parent)
        } else if (viewType == ContentTypes.TEXT.ordinal) {
            createTextViewHolder(parent)
        } else if (viewType == ContentTypes.IMAGE_OR_GALLERY.ordinal) {
            createImageOrGalleryViewHolder(parent)
        } else if (viewType == ContentTypes.RELATED_ARTICLES.ordinal) {
            createRelatedArticlesViewHolder(parent)
        } else if (viewType == ContentTypes.COMMENT_SECTION.ordinal) {
            createCommentSectionViewHolder(parent)
        } else if (viewType == ContentTypes.INFO_LIST.ordinal) {
            createInfoListViewHolder(parent)
        } else if (viewType == ContentTypes.INFO_BOX.ordinal) {
            createInfoBoxViewHolder(parent)
        } else if (viewType == ContentTypes.EMBEDDED.ordinal) {
            createEmbeddedViewHolder(parent)
        } else if (viewType == ContentTypes.NUMBERED_LIST.ordinal) {
            createNumberedListViewHolder(parent)
        } else if (viewType == ContentTypes.BULLET_POINTS.ordinal) {
            createBulletPointsViewHolder(parent)
        } else if (viewType == ContentTypes.INTERVIEW_ANSWER.ordinal) {
            createInterviewAnswerViewHolder(parent)
        } else if (viewType == ContentTypes.INTERVIEW_QUESTION.ordinal) {
            createInterviewQuestionViewHolder(parent)
        } else if (viewType == ContentTypes.FULL_SCREEN_EMBEDDED.ordinal) {
            createLiveBlogViewHolder(parent)
        } else if (viewType == ContentTypes.AUTHOR_ABBREVIATION.ordinal) {
            createAuthorViewHolder(parent)
        } else if (viewType == ContentTypes.AD_MULTI.ordinal) {
            createAdMultiViewHolder(parent)
        } else if (viewType == ContentTypes.AD_RECTANGLE.ordinal) {
            createAdRectangleViewHolder(parent)
        } else if (viewType == ContentTypes.AD_NATIVE.ordinal) {
            createAdNativeViewHolder(parent)
        } else if (viewType == ContentTypes.DISCLAIMER_CONTENT.ordinal) {
            createDisclaimerViewHolder(parent)
        } else if (viewType == ContentTypes.AUDIO.ordinal) {
            createAudioViewHolder(parent)
        } else if (viewType == ContentTypes.ACCORDION.ordinal) {
            createAccordionViewHolder(parent)
        } else if (viewType == ContentTypes.TRACKING.ordinal) {
            createTrackingViewHolder(parent)
        } else {
        // Reached for any view type that none of the branches above covers.
        throw IllegalArgumentException("missing implementation for ArticleDetailViewItem, check items and implement everything")
        }
    }

    /**
     * The type recorded in the holder, not the item, selects the branch. Each branch then casts
     * the item at this position to the subtype that type implies, and that cast relies on
     * getItemViewType and the holder classes pairing types the same way. A binding of the wrong
     * class makes the branch return without binding anything.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders that are not BasicViewHolder carry no ContentTypes value and are skipped.
        if (holder !is BasicViewHolder) return
        when (holder.bindingType) {
            ContentTypes.HEADER -> {
                val item = getItem(position) as ArticleDetailViewItem.HeaderItem
                val binding = holder.bindingView as? ItemArticleHeaderBinding ?: return
                binding.item = item
                // With a lifecycle owner set, the header layout's binding expressions follow
                // observable values on the item while the view lifecycle is active.
                binding.lifecycleOwner = parentLifecycleOwner
                // The web view is shown only when an embed exists, its HTML is non-blank, and its
                // privacy value is non-blank and not in unsupportedEmbedPrivacyList under a
                // case-insensitive match. For example, privacy "Podcast" matches "podcast" and
                // hides the view, and a null or blank privacy also hides it.
                val embed = item.header.embed
                embed?.let {
                    val privacy = embed.privacy
                    if (embed.html.isNotBlank() && privacy?.isNotBlank() == true) {
                        if (unsupportedEmbedPrivacyList.any{ privacy.equals(it, true) }) {
                            binding.webView.isVisible = false
                        } else {
                            binding.webView.isVisible = true
                            // Loads the embed HTML through bindTouchableWebView with a fixed base
                            // URL. Taps on the view go to item.onWebViewClick, and link taps go to
                            // the adapter's onLinkClick.
                            bindTouchableWebView(
                                binding.webView,
                                item.onWebViewClick,
                                embed.html,
                                "https://newspaper.example",
                                onLinkClick,
                            )
                        }
                    } else {
                        // Every hide path here and below sets the view to GONE, because isVisible
                        // = false and isGone = true are equivalent. The run branch covers a header
                        // with no embed at all.
                        binding.webView.isGone = true
                    }
                } ?: run {
                    binding.webView.isGone = true
                }
                // Lets the teaser text follow the shared font-size multiplier, as for the other
                // text views below.
                observeTextView(binding.teaserText)
                //bind info list
                val infoCollection: InfoCollection? = item.header.infoCollection
                // A header-level info collection is converted to an InfoCollectionItem and drawn
                // with the same binder the standalone INFO_LIST rows use. Without one, the
                // included info list root is hidden.
                infoCollection?.let {
                    binding.infoCollection.bindArticleInfoList(
                        item = it.toInfoCollectionItem(),
                        articleDetailViewModel = articleDetailViewModel,
                        parentLifecycleOwner = parentLifecycleOwner,
                        observeTextView = observeTextView
                    )
                } ?: run {
                    binding.infoCollection.infoListRoot.isGone = true
                }

                // The summary Compose view is shown only for a non-null, non-blank summary.
                // setContent replaces any composition left over from an earlier bind of this
                // recycled holder.
                item.summaryText?.let {
                    if (it.isNotBlank()) {
                        binding.summaryComposable.isVisible = true
                        binding.summaryComposable.setContent {
                            RpTheme {
                                ArticleSummary(it)
                            }
                        }
                    } else {
                        binding.summaryComposable.isGone = true
                    }
                } ?: run {
                    binding.summaryComposable.isGone = true
                }
            }

            ContentTypes.TEXT -> {
                val item = getItem(position) as ArticleDetailViewItem.ContentItemText
                val binding = holder.bindingView as? ItemArticleTextBinding ?: return
                binding.item = item
                // A URL tapped in body text goes to the view model's URL-based article navigation,
                // whereas other rows report link taps as an Int through onLinkClick.
                binding.articleText.enableHtmlLinking(item.html) { url ->
                    articleDetailViewModel.navigateToArticleDetail(url)
                }
                observeTextView(binding.articleText)
            }

            ContentTypes.IMAGE_OR_GALLERY -> {
                val item = getItem(position) as ArticleDetailViewItem.ContentItemMediaOrGallery
                val binding = holder.bindingView as? ItemArticleMediaOrGalleryBinding ?: return
                binding.item = item
                // Only the first media entry's subtitle is shown as the description. An empty
                // media list or a null subtitle gives an empty string.
                binding.imageDescriptionText
                    .enableHtmlLinking(item.mediaList.firstOrNull()?.subTitle ?: "")
            }

            ContentTypes.RELATED_ARTICLES -> {
                val item = getItem(position) as ArticleDetailViewItem.RelatedArticlesItem
                val binding = holder.bindingView as? ItemRelatedArticlesBinding ?: return
                // Taps on related articles go to articleDetailAdapterCallbacks.onArticleClick,
                // which the base fragment implements.
                binding.bindRelatedArticles(
                    item = item,
                    articleDetailAdapterCallbacks = articleDetailAdapterCallbacks
                )
            }

            ContentTypes.COMMENT_SECTION -> {
                val item = getItem(position) as ArticleDetailViewItem.CommentSectionItem
                val binding = holder.bindingView as? ItemCommentSectionBinding ?: return
                // Comment state is read from the view model and observed with the parent lifecycle
                // owner inside bindCommentSection.
                binding.bindCommentSection(
                    item = item,
                    articleDetailViewModel = articleDetailViewModel,
                    parentLifecycleOwner = parentLifecycleOwner
                )
            }

            ContentTypes.INFO_LIST -> {
                val item = getItem(position) as ArticleDetailViewItem.InfoCollectionItem
                val binding = holder.bindingView as? ItemArticleInfoListBinding ?: return
                // Uses the same binder as the header's embedded info collection, here on a
                // standalone row.
                binding.bindArticleInfoList(
                    item = item,
                    articleDetailViewModel = articleDetailViewModel,
                    parentLifecycleOwner = parentLifecycleOwner,
                    observeTextView = observeTextView
                )
            }

            ContentTypes.INFO_BOX -> {
                val item = getItem(position) as ArticleDetailViewItem.InfoBoxItem
                val binding = holder.bindingView as? ItemArticleInfoBoxBinding ?: return
                // Info-box links are reported as Int values through onLinkClick.
                binding.bindArticleInfoBox(
                    item = item,
                    onClick = onLinkClick,
                    observeTextView = observeTextView
                )
            }

            ContentTypes.EMBEDDED -> {
                val item = getItem(position) as ArticleDetailViewItem.EmbeddedItem
                val binding = holder.bindingView as? ItemArticleEmbeddedWebViewBinding ?: return
                // Embedded items get the view model rather than onLinkClick, unlike full-screen
                // embeds below.
                binding.bindEmbedded(item, articleDetailViewModel)
            }

            ContentTypes.FULL_SCREEN_EMBEDDED -> {
                val item = getItem(position) as ArticleDetailViewItem.FullScreenEmbeddedItem
                val binding = holder.bindingView as? ItemArticleFullScreenWebviewBinding ?: return
                binding.bindFullScreenWebItem(item, onLinkClick)
            }

            ContentTypes.NUMBERED_LIST -> {
                val item = getItem(position) as ArticleDetailViewItem.NumberedListItem
                val binding = holder.bindingView as? ItemArticleNumberedListBinding ?: return
                binding.item = item
                // A new ArticleListsAdapter is created on every bind and given this item's
                // entries, so the nested list never shows rows from the item previously bound to
                // this holder.
                with(binding.numberedListRecyclerView) {
                    adapter = ArticleListsAdapter(
                        observeTextView = observeTextView,
                        onClick = onLinkClick,
                    ).also { adapter ->
                        adapter.submitList(item.htmlList)
                    }
                }
            }

            ContentTypes.BULLET_POINTS -> {
                val item = getItem(position) as ArticleDetailViewItem.BulletPointsItem
                val binding = holder.bindingView as? ItemArticleBulletPointsBinding ?: return
                binding.item = item
                // Same pattern as the numbered list, fed with the bullet entries.
                with(binding.bulletPointsRecyclerView) {
                    adapter = ArticleListsAdapter(
                        observeTextView = observeTextView,
                        onClick = onLinkClick,
                    ).also { adapter ->
                        adapter.submitList(item.htmlBullets)
                    }
                }
            }

            ContentTypes.INTERVIEW_QUESTION -> {
                val item = getItem(position) as ArticleDetailViewItem.ContentItemTextInterviewQuestion
                val binding = holder.bindingView as? ItemArticleTextInterviewQuestionBinding ?: return
                binding.bindInterviewQuestion(item, observeTextView)
            }

            ContentTypes.INTERVIEW_ANSWER -> {
                val item = getItem(position) as ArticleDetailViewItem.ContentItemTextInterviewAnswer
                val binding = holder.bindingView as? ItemArticleTextInterviewAnswerBinding ?: return
                binding.bindInterviewAnswer(item, observeTextView)
            }

            ContentTypes.AUTHOR_ABBREVIATION -> {
                val item = getItem(position) as ArticleDetailViewItem.AuthorAbbreviationItem
                val binding = holder.bindingView as? ItemArticleAuthorBinding ?: return
                binding.bindAuthor(item)
            }

            // Multi-size and rectangle holders share ItemArticleAdBinding, and only the multiSize
            // argument differs between the two branches.
            ContentTypes.AD_MULTI -> {
                val binding = holder.bindingView as? ItemArticleAdBinding ?: return
                binding.bindAd(multiSize = true, onAdLoaded = onAdLoaded)
            }

            ContentTypes.AD_RECTANGLE -> {
                val binding = holder.bindingView as? ItemArticleAdBinding ?: return
                binding.bindAd(multiSize = false, onAdLoaded = onAdLoaded)
            }

            // The native ad layout also receives the paid-user flag and whether to hide its second
            // divider, both taken from the item.
            ContentTypes.AD_NATIVE -> {
                val item = getItem(position) as ArticleDetailViewItem.ContentAdNativeItem
                val binding = holder.bindingView as? ItemNativeBreakerAdBinding ?: return
                binding.bindAd(item.isPaidUser, item.hideSecondDivider, onAdLoaded = onAdLoaded)
            }

            // The disclaimer layout takes no per-item data, so there is nothing to bind.
            ContentTypes.DISCLAIMER_CONTENT -> Unit

            ContentTypes.AUDIO -> {
                val item = getItem(position) as ArticleDetailViewItem.PodcastItem
                val binding = holder.bindingView as? ItemArticlePodcastBinding ?: return
                binding.item = item
                binding.lifecycleOwner = parentLifecycleOwner
                // A tap opens the audio player only once podcastEpisode holds a value. Until then
                // the click does nothing.
                binding.root.setOnClickListener {
                    item.podcastEpisode.value?.let { podcastEpisode ->
                        articleDetailViewModel.fireOpenAudioPlayerCommand(podcastEpisode)
                    }
                }

                // loadPodcast is a suspend call, so it is launched in the view model's scope,
                // which lives until the view model is cleared rather than for the life of this
                // holder. It is launched on every bind of an audio row.
                articleDetailViewModel.viewModelScope.launch {
                    item.loadPodcast()
                }
            }

            ContentTypes.ACCORDION -> {
                val item = getItem(position) as ArticleDetailViewItem.AccordionItem
                val binding = holder.bindingView as? ItemArticleComposeBinding ?: return
                // The accordion is drawn entirely in Compose inside the generic compose layout.
                // Internal link taps go through onLinkClick.
                binding.composeView.setContent {
                    RpTheme {
                        ArticleAccordion(accordion = item.accordion, onInternalLinkClick = onLinkClick)
                    }
                }
            }

            // A tracking row draws nothing and exists only to report its event. isDone is kept on
            // the item, so the event is sent on the first bind and not on later binds of the same
            // item object, for example after scrolling away and back.
            ContentTypes.TRACKING -> {
                val item = getItem(position) as ArticleDetailViewItem.TrackingItem
                if (item.isDone.not()) {
                    item.isDone = true
                    holder.bindingView as? ItemArticleComposeBinding ?: return
                    trackEvent(item.trackingEvent)
                }
            }
        }
    }

    /**
     * Each factory inflates its layout with attachToParent false, because RecyclerView attaches
     * item views itself. The binding is then wrapped in the holder that records the matching
     * ContentTypes.
     */
    private fun createHeaderViewHolder(parent: ViewGroup): HeaderViewHolder {
        val binding = ItemArticleHeaderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return HeaderViewHolder(binding)
    }

    private fun createTextViewHolder(parent: ViewGroup): TextViewHolder {
        val binding = ItemArticleTextBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TextViewHolder(binding)
    }

    private fun createImageOrGalleryViewHolder(parent: ViewGroup): ImageOrGalleryViewHolder {
        val binding = ItemArticleMediaOrGalleryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ImageOrGalleryViewHolder(binding)
    }

    private fun createRelatedArticlesViewHolder(parent: ViewGroup): RelatedArticlesViewHolder {
        val binding = ItemRelatedArticlesBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RelatedArticlesViewHolder(binding)
    }

    private fun createCommentSectionViewHolder(parent: ViewGroup): CommentSectionViewHolder {
        val binding = ItemCommentSectionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CommentSectionViewHolder(binding)
    }

    private fun createInfoListViewHolder(parent: ViewGroup): InfoListViewHolder {
        val binding = ItemArticleInfoListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return InfoListViewHolder(binding)
    }

    private fun createInfoBoxViewHolder(parent: ViewGroup): InfoBoxViewHolder {
        val binding = ItemArticleInfoBoxBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return InfoBoxViewHolder(binding)
    }

    private fun createEmbeddedViewHolder(parent: ViewGroup): EmbeddedWebViewViewHolder {
        val binding = ItemArticleEmbeddedWebViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return EmbeddedWebViewViewHolder(binding)
    }

    private fun createNumberedListViewHolder(parent: ViewGroup): NumberedListViewHolder {
        val binding = ItemArticleNumberedListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return NumberedListViewHolder(binding)
    }

    private fun createBulletPointsViewHolder(parent: ViewGroup): BulletPointsViewHolder {
        val binding = ItemArticleBulletPointsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BulletPointsViewHolder(binding)
    }

    private fun createInterviewQuestionViewHolder(parent: ViewGroup): InterviewQuestionViewHolder {
        val binding = ItemArticleTextInterviewQuestionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return InterviewQuestionViewHolder(binding)
    }

    private fun createInterviewAnswerViewHolder(parent: ViewGroup): InterviewAnswerViewHolder {
        val binding = ItemArticleTextInterviewAnswerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return InterviewAnswerViewHolder(binding)
    }


    /**
     * Builds the holder for FULL_SCREEN_EMBEDDED items.
     */
    private fun createLiveBlogViewHolder(parent: ViewGroup): LiveblogViewHolder {
        val binding = ItemArticleFullScreenWebviewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LiveblogViewHolder(binding)
    }

    private fun createAuthorViewHolder(parent: ViewGroup): AuthorViewHolder {
        val binding = ItemArticleAuthorBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AuthorViewHolder(binding)
    }

    /**
     * Multi and rectangle ad holders inflate the same layout. They differ only in the ContentTypes
     * they record, which keeps them in separate recycling pools.
     */
    private fun createAdMultiViewHolder(parent: ViewGroup): AdMultiViewHolder {
        val binding = ItemArticleAdBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AdMultiViewHolder(binding)
    }

    private fun createAdRectangleViewHolder(parent: ViewGroup): AdRectangleViewHolder {
        val binding = ItemArticleAdBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AdRectangleViewHolder(binding)
    }

    private fun createAdNativeViewHolder(parent: ViewGroup): AdNativeViewHolder {
        val binding = ItemNativeBreakerAdBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AdNativeViewHolder(binding)
    }

    private fun createDisclaimerViewHolder(parent: ViewGroup): DisclaimerViewHolder {
        val binding = ItemArticleDisclaimerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DisclaimerViewHolder(binding)
    }

    private fun createAudioViewHolder(parent: ViewGroup): AudioViewHolder {
        val binding = ItemArticlePodcastBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AudioViewHolder(binding)
    }

    private fun createAccordionViewHolder(parent: ViewGroup): AccordionViewHolder {
        val binding = ItemArticleComposeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AccordionViewHolder(binding)
    }

    /**
     * Tracking rows reuse the generic compose layout only as an empty placeholder view, since no
     * content is ever set on it.
     */
    private fun createTrackingViewHolder(parent: ViewGroup): TrackingViewHolder {
        val binding = ItemArticleComposeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TrackingViewHolder(binding)
    }

    /**
     * Base of every holder here. It stores the ContentTypes it was created for, plus the binding
     * as a plain ViewDataBinding that onBindViewHolder narrows back with safe casts.
     */
    private abstract class BasicViewHolder(
        val bindingType: ContentTypes,
        val bindingView: ViewDataBinding
    ) : RecyclerView.ViewHolder(bindingView.root)

    /**
     * Each subclass fixes one pairing of a binding class with a ContentTypes constant, and
     * onBindViewHolder relies on that pairing when it casts.
     */
    private class HeaderViewHolder(binding: ItemArticleHeaderBinding) :
        BasicViewHolder(ContentTypes.HEADER, binding)

    private class TextViewHolder(binding: ItemArticleTextBinding) :
        BasicViewHolder(ContentTypes.TEXT, binding)

    private class ImageOrGalleryViewHolder(binding: ItemArticleMediaOrGalleryBinding) :
        BasicViewHolder(ContentTypes.IMAGE_OR_GALLERY, binding)

    private class RelatedArticlesViewHolder(binding: ItemRelatedArticlesBinding) :
        BasicViewHolder(ContentTypes.RELATED_ARTICLES, binding)

    private class CommentSectionViewHolder(binding: ItemCommentSectionBinding) :
        BasicViewHolder(ContentTypes.COMMENT_SECTION, binding)

    private class InfoListViewHolder(binding: ItemArticleInfoListBinding) :
        BasicViewHolder(ContentTypes.INFO_LIST, binding)

    private class InfoBoxViewHolder(binding: ItemArticleInfoBoxBinding) :
        BasicViewHolder(ContentTypes.INFO_BOX, binding)

    private class EmbeddedWebViewViewHolder(binding: ItemArticleEmbeddedWebViewBinding) :
        BasicViewHolder(ContentTypes.EMBEDDED, binding)

    private class NumberedListViewHolder(binding: ItemArticleNumberedListBinding) :
        BasicViewHolder(ContentTypes.NUMBERED_LIST, binding)

    private class BulletPointsViewHolder(binding: ItemArticleBulletPointsBinding) :
        BasicViewHolder(ContentTypes.BULLET_POINTS, binding)

    private class InterviewQuestionViewHolder(binding: ItemArticleTextInterviewQuestionBinding) :
        BasicViewHolder(ContentTypes.INTERVIEW_QUESTION, binding)

    private class InterviewAnswerViewHolder(binding: ItemArticleTextInterviewAnswerBinding) :
        BasicViewHolder(ContentTypes.INTERVIEW_ANSWER, binding)

    private class LiveblogViewHolder(binding: ItemArticleFullScreenWebviewBinding) :
        BasicViewHolder(ContentTypes.FULL_SCREEN_EMBEDDED, binding)

    private class AuthorViewHolder(binding: ItemArticleAuthorBinding) :
        BasicViewHolder(ContentTypes.AUTHOR_ABBREVIATION, binding)

    private class AdMultiViewHolder(binding: ItemArticleAdBinding) :
        BasicViewHolder(ContentTypes.AD_MULTI, binding)

    private class AdRectangleViewHolder(binding: ItemArticleAdBinding) :
        BasicViewHolder(ContentTypes.AD_RECTANGLE, binding)

    private class AdNativeViewHolder(binding: ItemNativeBreakerAdBinding) :
        BasicViewHolder(ContentTypes.AD_NATIVE, binding)

    private class DisclaimerViewHolder(binding: ItemArticleDisclaimerBinding) :
        BasicViewHolder(ContentTypes.DISCLAIMER_CONTENT, binding)

    private class AudioViewHolder(binding: ItemArticlePodcastBinding) :
        BasicViewHolder(ContentTypes.AUDIO, binding)

    private class AccordionViewHolder(binding: ItemArticleComposeBinding) :
        BasicViewHolder(ContentTypes.ACCORDION, binding)

    private class TrackingViewHolder(binding: ItemArticleComposeBinding) :
        BasicViewHolder(ContentTypes.TRACKING, binding)

    /**
     * The ordinals serve as RecyclerView view type ids and count 0 to 20 over these 21 constants.
     * Only their uniqueness matters, not their order.
     */
    private enum class ContentTypes {
        ACCORDION,
        AD_MULTI,
        AD_NATIVE,
        AD_RECTANGLE,
        AUDIO,
        AUTHOR_ABBREVIATION,
        BULLET_POINTS,
        COMMENT_SECTION,
        DISCLAIMER_CONTENT,
        EMBEDDED,
        FULL_SCREEN_EMBEDDED,
        HEADER,
        IMAGE_OR_GALLERY,
        INFO_BOX,
        INFO_LIST,
        INTERVIEW_ANSWER,
        INTERVIEW_QUESTION,
        NUMBERED_LIST,
        RELATED_ARTICLES,
        TEXT,
        TRACKING
    }

    /**
     * Implemented by the host to handle a tap on a related article. It receives the article's id,
     * optional tracking content type and title.
     */
    interface ArticleDetailAdapterCallbacks {
        fun onArticleClick(nextArticleId: Int, nextTrackingContentType: TrackingContentType?, nextArticleTitle:String)
    }
}

/**
 * possible embed types that are blocked with current privacy settings
 */
private val unsupportedEmbedPrivacyList = listOf("podcast")
