/*
 * Fills the generated data-binding views for each kind of article detail row from
 * ArticleDetailViewItem models, and sends clicks back to callbacks or to ArticleDetailViewModel.
 * Most binders set the binding's item variable first, then set text, margins, colors and adapters
 * by hand, and pass HTML text views to observeTextView once their text is set. The info collection
 * pager keeps a 1-based page number in item.position, and updateText repaints its counter and
 * arrows on every page change. Web rows install a WebViewClient that turns article links into
 * openArticle calls. Embedded rows collect a consent flow and switch between a WebView and a
 * consent card.
 */
package com.obrarix.wrapper.article.extensions.binding

import com.obrarix.wrapper.common.bindingadapter.WebViewBindings.loadHtmlWithBaseURL
import android.content.res.ColorStateList
import android.view.MotionEvent
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import com.obrarix.wrapper.article.ArticleDetailAdapter
import com.obrarix.wrapper.article.CommentAdapter
import com.obrarix.wrapper.article.InfoCollectionAdapter
import com.obrarix.wrapper.article.RelatedArticleAdapter
import com.obrarix.wrapper.article.databinding.ItemArticleAuthorBinding
import com.obrarix.wrapper.article.databinding.ItemArticleEmbeddedWebViewBinding
import com.obrarix.wrapper.article.databinding.ItemArticleFullScreenWebviewBinding
import com.obrarix.wrapper.article.databinding.ItemArticleInfoBoxBinding
import com.obrarix.wrapper.article.databinding.ItemArticleInfoListBinding
import com.obrarix.wrapper.article.databinding.ItemArticleTextInterviewAnswerBinding
import com.obrarix.wrapper.article.databinding.ItemArticleTextInterviewQuestionBinding
import com.obrarix.wrapper.article.databinding.ItemCommentSectionBinding
import com.obrarix.wrapper.article.databinding.ItemRelatedArticlesBinding
import com.obrarix.wrapper.article.state.ArticleDetailViewModel
import com.obrarix.wrapper.article.state.mapper.toCommentItem
import com.obrarix.wrapper.article.state.mapper.toInfoCollectionItem
import com.obrarix.wrapper.article.state.model.ArticleDetailViewItem
import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.common.bindingadapter.WebViewBindings
import com.obrarix.wrapper.common.extensions.enableHtmlLinking
import com.obrarix.wrapper.common.extensions.replaceBoundJob
import com.obrarix.wrapper.common.helper.HtmlHelper
import com.obrarix.wrapper.common.helper.UrlHelper
import com.obrarix.wrapper.common.recyclerview.RecyclerViewHelper
import com.obrarix.wrapper.common.views.ResizeableTextView
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.article.CommentsData
import com.obrarix.wrapper.entities.prefstorageConfig.CommentsConfig
import kotlinx.coroutines.launch

/**
 * Sets up a ViewPager2 of info pages with arrow buttons that move one page at a time. When there
 * is a teaser, it is put in as page index 0.
 */
internal fun ItemArticleInfoListBinding.bindArticleInfoList(
    item: ArticleDetailViewItem.InfoCollectionItem,
    articleDetailViewModel: ArticleDetailViewModel,
    parentLifecycleOwner: LifecycleOwner,
    observeTextView: (ResizeableTextView) -> Unit,
) {
    this.item = item
    lifecycleOwner = parentLifecycleOwner
    // Works on a copy, so putting the teaser at index 0 leaves item.collectionItems unchanged.
    val list = ArrayList(item.collectionItems)
    item.teaserDetail?.let {
        list.add(0, it.toInfoCollectionItem())
    }
    // The Boolean tells the adapter whether index 0 holds the teaser.
    viewPager.adapter = InfoCollectionAdapter(
        item.teaserDetail != null,
        list,
        articleDetailViewModel,
        observeTextView,
    )
    // position holds the 1-based page index, so it already points to the next page
    nextArrow.setOnClickListener {
        // Example: on pager index 2, position is 3, so the click moves to index 3. Once position
        // reaches maxDisplayPosition, the click is ignored.
        item.position.value?.let { position ->
            if (position < item.maxDisplayPosition) {
                viewPager.setCurrentItem(position, true)
            }
        }
    }
    previousArrow.setOnClickListener {
        item.position.value?.let { position ->
            if (position.minus(2) >= 0) {
                viewPager.setCurrentItem(position - 2, true)
            }
        }
    }
    roundOverlay.setOnClickListener {
        item.position.value?.let { position ->
            if (position == 1 && item.teaserDetail !== null) {
                viewPager.setCurrentItem(position, true)
            }
        }
    }

    val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Stores the 1-based number before repainting, so the arrow listeners read the page
            // that was just selected.
            item.position.value = position + 1
            updateText(item, position)
        }
    }
    // The callback is kept in a tag of the pager itself, so a rebind replaces it and it goes
    // with the view.
    (viewPager.getTag(com.obrarix.wrapper.article.R.id.viewPager) as? ViewPager2.OnPageChangeCallback)?.let {
        viewPager.unregisterOnPageChangeCallback(it)
    }
    viewPager.setTag(com.obrarix.wrapper.article.R.id.viewPager, pageChangeCallback)
    viewPager.registerOnPageChangeCallback(pageChangeCallback)
    // Paints the counter and arrows for index 0 during the bind itself, without waiting for a page
    // change.
    updateText(item, 0)
}


/**
 * Redraws the counter text, the back arrow's visibility, the overlay's bottom margin and all
 * colors for a 0-based pager index.
 */
internal fun ItemArticleInfoListBinding.updateText(
    infoCollectionItem: ArticleDetailViewItem.InfoCollectionItem,
    position: Int
) {
    val context = root.context
    val hasTeaser = infoCollectionItem.teaserDetail !== null

    // The teaser is not counted. With a teaser, index 3 reads as 3 of maxPosition. Without one, it
    // reads as 4.
    val numberToDisplay = if (hasTeaser) position else position + 1

    // The teaser page hides the back arrow and takes the larger bottom margin.
    if (position == 0 && hasTeaser) {
        numberOfMaxNumberText.text =
            context.resources.getString(R.string.article_detail_info_start)
        previousArrow.visibility = View.INVISIBLE
        (roundOverlay.layoutParams as? ConstraintLayout.LayoutParams)?.bottomMargin =
            context.resources.getDimensionPixelSize(R.dimen.article_info_collection_button_bottom_margin_big)
        val arrowColor: Int
        val roundColor: Int
        // Uses the AlwaysLight color pair when the teaser has an image, and the plain
        // solidBlack/solidWhite pair otherwise.
        if (infoCollectionItem.teaserDetail?.hasImage() == true) {
            arrowColor = context.getColor(R.color.solidBlackAlwaysLight)
            roundColor = context.getColor(R.color.solidWhiteAlwaysLight)
        } else {
            arrowColor = context.getColor(R.color.solidWhite)
            roundColor = context.getColor(R.color.solidBlack)
        }

        roundOverlay.setCardBackgroundColor(roundColor)
        nextArrow.imageTintList = ColorStateList.valueOf(arrowColor)
        previousArrow.imageTintList = ColorStateList.valueOf(arrowColor)
        numberOfMaxNumberText.setTextColor(arrowColor)

    } else {
        // Each non-teaser page sets visibility, margin and colors again, because the teaser branch
        // leaves its values on these views when the user swipes forward.
        numberOfMaxNumberText.text = String.format(
            context.resources.getString(R.string.number_of_max_number),
            numberToDisplay,
            infoCollectionItem.maxPosition
        )
        previousArrow.visibility = View.VISIBLE
        (roundOverlay.layoutParams as? ConstraintLayout.LayoutParams)?.bottomMargin =
            context.resources.getDimensionPixelSize(R.dimen.article_info_collection_button_bottom_margin)
        roundOverlay.setCardBackgroundColor(context.getColor(R.color.AccentColor))
        val textColor = context.getColor(R.color.solidWhite)
        nextArrow.imageTintList = ColorStateList.valueOf(textColor)
        previousArrow.imageTintList = ColorStateList.valueOf(textColor)
        numberOfMaxNumberText.setTextColor(textColor)
    }
}

/**
 * onClick may be null and goes straight to enableHtmlLinking. The body text is handed to
 * observeTextView only after its HTML is set.
 */
internal fun ItemArticleInfoBoxBinding.bindArticleInfoBox(
    item: ArticleDetailViewItem.InfoBoxItem,
    onClick: ((Int) -> Unit)?, observeTextView: (ResizeableTextView) -> Unit,
) {
    this.item = item
    title.text = item.title
    text.enableHtmlLinking(item.text, onClick = onClick)
    observeTextView(text)
}

internal fun ItemArticleTextInterviewQuestionBinding.bindInterviewQuestion(
    item: ArticleDetailViewItem.ContentItemTextInterviewQuestion,
    observeTextView: (ResizeableTextView) -> Unit,
) {
    this.item = item
    articleInterviewQuestionText.enableHtmlLinking(item.html)
    observeTextView(articleInterviewQuestionText)
}

internal fun ItemArticleTextInterviewAnswerBinding.bindInterviewAnswer(
    item: ArticleDetailViewItem.ContentItemTextInterviewAnswer,
    observeTextView: (ResizeableTextView) -> Unit,
) {
    this.item = item
    val context = articleInterviewAnswerText.context
    articleInterviewAnswerText.enableHtmlLinking(item.html)
    // The margin is chosen on every bind: the last answer of an interview gets spacing_40, and
    // every other answer gets spacing_8. If the params are not ConstraintLayout params, the margin
    // is left as it was.
    val param = articleInterviewAnswerText.layoutParams as? ConstraintLayout.LayoutParams
    param?.let {
        it.bottomMargin = if (item.isLastAnswerQuestionForInterview) {
            context.resources.getDimensionPixelSize(R.dimen.spacing_40)
        } else {
            context.resources.getDimensionPixelSize(R.dimen.spacing_8)
        }
        // Setting layoutParams back asks for a new layout, so the changed margin takes effect.
        articleInterviewAnswerText.layoutParams = it
    }
    observeTextView(articleInterviewAnswerText)
}

internal fun ItemArticleFullScreenWebviewBinding.bindFullScreenWebItem(
    item: ArticleDetailViewItem.FullScreenEmbeddedItem,
    openArticle: (Int) -> Unit,
) {
    this.item = item
    bindTouchableWebView(
        webView,
        item.onFullScreenWebViewClick,
        item.html,
        item.webViewBaseUrl,
        openArticle
    )
}


/**
 * Each call replaces the WebView's client and touch listener, so a reused WebView keeps only the
 * latest handlers. JavaScript is switched on before the HTML loads.
 */
internal fun bindTouchableWebView(
    webView: WebView,
    onFullScreenWebViewClick: (String) -> Unit,
    html: String,
    baseUrl: String,
    openArticle: (Int) -> Unit,
) {
    webView.settings.javaScriptEnabled = true
    webView.webViewClient = object : WebViewClient() {

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?,
        ): Boolean {
            // With a null request, the safe call gives null and toString() turns it into the text
            // null. That text is what reaches getArticleIdFromUrl.
            val url = request?.getUrl().toString()
            val id = UrlHelper.getArticleIdFromUrl(url)
            // A link that yields an article id opens in the app, and returning true stops the
            // WebView from navigating. Any other URL returns false and loads in the WebView as
            // usual.
            if (id !== null) {
                openArticle(id)
                return true
            }
            return false
        }

    }

    webView.setOnTouchListener { view, motionEvent ->
        if (motionEvent.action == MotionEvent.ACTION_UP) {
            view.performClick()
            onFullScreenWebViewClick(html)
        }
        // Returning false leaves the event to the WebView, so scrolling and link taps still reach
        // it.
        false
    }

    webView.loadHtmlWithBaseURL(html, baseUrl, null)
}

internal fun ItemArticleAuthorBinding.bindAuthor(
    item: ArticleDetailViewItem.AuthorAbbreviationItem
) {
    this.item = item
    val context = articleAuthorAbbreviation.context
    articleAuthorAbbreviation.text = context.resources.getString(
        R.string.article_details_author,
        item.authorAbbreviation
    )
}

/**
 * Builds a new RelatedArticleAdapter on every bind and submits the related items to it.
 */
internal fun ItemRelatedArticlesBinding.bindRelatedArticles(
    item: ArticleDetailViewItem.RelatedArticlesItem,
    articleDetailAdapterCallbacks: ArticleDetailAdapter.ArticleDetailAdapterCallbacks
) {
    val context = relatedArticlesRecyclerView.context
    this.item = item
    relatedArticlesRecyclerView.adapter = RelatedArticleAdapter(
        articleDetailAdapterCallbacks
    ).apply { submitList(item.relatedViewItem) }
    // The divider is added only when the list has no decoration yet, so repeated binds do not
    // stack dividers.
    if (RecyclerViewHelper.isItemDecorationMissing(relatedArticlesRecyclerView)) {
        val relatedArticleItemDecoration = RecyclerViewHelper.createNoLastRowDividerItemDecoration(
            AppCompatResources.getDrawable(context, R.drawable.divider_grey)
        )
        relatedArticlesRecyclerView.addItemDecoration(relatedArticleItemDecoration)
    }
}

/**
 * Reads the view model's current comments and comments config values once, at bind time. The list
 * is filled from that snapshot.
 */
internal fun ItemCommentSectionBinding.bindCommentSection(
    item: ArticleDetailViewItem.CommentSectionItem,
    articleDetailViewModel: ArticleDetailViewModel,
    parentLifecycleOwner: LifecycleOwner
) {
    val context = topCommentsRecyclerview.context
    val adapter = CommentAdapter()

    if (RecyclerViewHelper.isItemDecorationMissing(topCommentsRecyclerview)) {
        val divider = RecyclerViewHelper.createDividerItemDecoration(
            context,
            AppCompatResources.getDrawable(
                topCommentsRecyclerview.context,
                R.drawable.divider_grey
            )
        )

        topCommentsRecyclerview.addItemDecoration(divider)
    }
    // When comments are enabled, the button shows with the add-comment texts. Otherwise the button
    // is relabeled to all comments, and the title and description come from the comments config.
    if (item.enabled) {
        commentButton.isVisible = true
        commentsTitle.text =
            commentButton.context.getString(R.string.article_details_add_comment)
        commentsDescription.text =
            commentButton.context.getString(R.string.article_details_add_comment_description)
    } else {
        commentButton.text =
            commentButton.context.getString(R.string.article_details_all_comments)
        val commentsConfig =
            articleDetailViewModel.commentsConfig.value as AppResult<CommentsConfig>
        // A missing config value gives null title and text, which are handled the same way as
        // blank ones below.
        val title = commentsConfig.value?.title
        val text = commentsConfig.value?.text

        // A null or blank title hides the title view instead of showing empty text. Otherwise the
        // HTML title is shown as plain text.
        if (title.isNullOrBlank()) {
            commentsTitle.isVisible = false
        } else {
            commentsTitle.text = HtmlHelper.convertHtmlToText(title)

        }

        // Without config text, the fixed closed-comments hint string is shown.
        commentsDescription.text = if (text.isNullOrBlank()) {
            commentButton.context.getString(R.string.article_details_comments_closed_hint_temp)

        } else {
            HtmlHelper.convertHtmlToText(text)

        }
    }



    topCommentsRecyclerview.adapter = adapter


    val comments = articleDetailViewModel.comments.value as AppResult<CommentsData>
    val data = comments.value
    // Missing data or a missing comment list gives null, which is passed to submitList as it is.
    val listComments = data?.comments?.map { it.toCommentItem() }
    adapter.submitList(listComments)
    // The view model and lifecycle owner are set last, so the layout's bound expressions can
    // observe through this owner.
    viewModel = articleDetailViewModel
    lifecycleOwner = parentLifecycleOwner
}

/**
 * Shows the item's embedded HTML or a consent card, depending on the consent flow for its consent
 * type.
 */
internal fun ItemArticleEmbeddedWebViewBinding.bindEmbedded(
    embeddedItem: ArticleDetailViewItem.EmbeddedItem,
    articleDetailViewModel: ArticleDetailViewModel
) {
    item = embeddedItem
    // The collection keeps running while the view model lives and this view stays bound to the
    // item, so a later change in consent switches between the WebView and the card without
    // binding again.
    root.replaceBoundJob { articleDetailViewModel.viewModelScope.launch {
        articleDetailViewModel.hasConsent(embeddedItem.consentType).collect { isConsented ->
            if (isConsented) {
                webView.isVisible = true
                itemArticlePartConsent.consentCardView.isVisible = false
                webView.settings.javaScriptEnabled = true
                val html = embeddedItem.html
                // With null html, the WebView is made visible but nothing is loaded here.
                if (html != null) {
                    // The same fixed URL serves as base URL and history URL, so relative links in
                    // the HTML resolve against it.
                    webView.loadDataWithBaseURL(
                        "https://publisher.example",
                        html,
                        "text/html",
                        "UTF-8",
                        "https://publisher.example"
                    )
                }
            } else {
                webView.isVisible = false
                itemArticlePartConsent.consentCardView.isVisible = true
                itemArticlePartConsent.consentTitle.text =
                    root.context.resources.getString(
                        R.string.article_detail_embed_consent_title,
                        embeddedItem.consentType.title
                    )
                // The button only calls setConsent. The row switches to the WebView only when
                // hasConsent emits again.
                itemArticlePartConsent.consentButton.setOnClickListener {
                    articleDetailViewModel.setConsent(embeddedItem.consentType)
                }
                itemArticlePartConsent.dataPrivacyLink.setOnClickListener {
                    // The root view's context is passed for the navigation.
                    articleDetailViewModel.navigateToDataPrivacy(
                        root.context
                    )
                }
            }

        }
    } }
}
