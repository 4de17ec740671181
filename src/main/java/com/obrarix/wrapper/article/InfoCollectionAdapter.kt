/*
 * Fills a RecyclerView with article info items, showing the first row in a teaser layout when
 * firstIsTeaser is set and every other row in a normal layout. getItemViewType picks the layout by
 * position, onCreateViewHolder inflates the matching data binding and wraps it in a holder tagged
 * with its ContentTypes value, and onBindViewHolder dispatches on that tag. Teaser rows switch
 * colors and margins depending on whether the item has an image. Normal rows may carry an embed
 * that is shown in a WebView, in some cases only after a consent check through the view model.
 * Title and text views are handed to observeTextView on each bind.
 */
package com.obrarix.wrapper.article

import com.obrarix.wrapper.common.bindingadapter.WebViewBindings.loadContentFromUrl
import com.obrarix.wrapper.common.bindingadapter.ImageViewBindings.loadImageResized
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.obrarix.wrapper.article.databinding.ItemArticleInfoItemNormalBinding
import com.obrarix.wrapper.article.databinding.ItemArticleInfoItemStartBinding
import com.obrarix.wrapper.article.state.ArticleDetailViewModel
import com.obrarix.wrapper.article.state.model.ArticleInfoCollectionItem
import com.obrarix.wrapper.common.bindingadapter.ImageViewBindings
import com.obrarix.wrapper.common.bindingadapter.WebViewBindings
import com.obrarix.wrapper.common.extensions.enableHtmlLinking
import com.obrarix.wrapper.common.views.ResizeableTextView
import com.obrarix.wrapper.entities.article.Embed
import com.obrarix.wrapper.entities.consent.ConsentType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * infoList is read by adapter position only, and observeTextView is called for the title and text
 * views on every bind, so it may receive the same recycled view many times.
 */
class InfoCollectionAdapter(
    private val firstIsTeaser: Boolean,
    private val infoList: List<ArticleInfoCollectionItem>,
    private val articleDetailViewModel: ArticleDetailViewModel,
    private val observeTextView: Function1<ResizeableTextView, Unit>
) :
    RecyclerView.Adapter<InfoCollectionAdapter.BasicViewHolder>() {

    /**
     * The ordinals serve as the view type ints, and both getItemViewType and onCreateViewHolder
     * compare against them, so the two stay in step even if the constants are reordered.
     */
    enum class ContentTypes {
        INFO_ITEM_START,
        INFO_ITEM_NORMAL
    }

    override fun getItemCount(): Int {
        return infoList.size
    }

    /**
     * With firstIsTeaser true, position 0 yields INFO_ITEM_START's ordinal 0 and position 1 yields
     * 1; with it false every position yields 1.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0 && firstIsTeaser) {
            return ContentTypes.INFO_ITEM_START.ordinal
        }
        return ContentTypes.INFO_ITEM_NORMAL.ordinal
    }

    /**
     * bindingType lets onBindViewHolder pick a bind method without type checks, and the bind
     * methods cast bindingView back to the concrete binding class.
     */
    abstract class BasicViewHolder(
        val bindingType: ContentTypes,
        val bindingView: ViewDataBinding
    ) : RecyclerView.ViewHolder(bindingView.root)

    private class InfoItemStartViewHolder(binding: ItemArticleInfoItemStartBinding) :
        BasicViewHolder(ContentTypes.INFO_ITEM_START, binding)

    private class InfoItemNormalViewHolder(binding: ItemArticleInfoItemNormalBinding) :
        BasicViewHolder(ContentTypes.INFO_ITEM_NORMAL, binding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder {
        return if (viewType == ContentTypes.INFO_ITEM_START.ordinal) {
            val binding =
                ItemArticleInfoItemStartBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            InfoItemStartViewHolder(binding)
        } else if (viewType == ContentTypes.INFO_ITEM_NORMAL.ordinal) {
            val binding =
                ItemArticleInfoItemNormalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            InfoItemNormalViewHolder(binding)
        } else {
            // Reached only for a view type int other than the two ordinals above.
            throw IllegalArgumentException("missing implementation for InfoCollectionItem, check items and implement missing types")
        }
    }

    override fun onBindViewHolder(holder: BasicViewHolder, position: Int) {
        when (holder.bindingType) {
            ContentTypes.INFO_ITEM_START -> bindInfoItemStart(holder, position)
            ContentTypes.INFO_ITEM_NORMAL -> bindInfoItemNormal(holder, position)
        }
    }

    private fun bindInfoItemStart(holder: BasicViewHolder, position: Int) {
        // getOrNull and the safe cast make this bind do nothing when the position is out of range
        // or the binding is not the teaser binding.
        infoList.getOrNull(position)?.let { infoItem ->
            (holder.bindingView as? ItemArticleInfoItemStartBinding)?.let { binding ->
                binding.item = infoItem
                binding.umbrellaLine.text = infoItem.umbrellaLine
                binding.infoTitleText.text = infoItem.title
                binding.infoText.text = infoItem.text
                observeTextView.invoke(binding.infoTitleText)
                observeTextView.invoke(binding.infoText)
                // With an image, the row gets a black background, white text, 48 side margins and
                // a 72 icon top margin; without one, image and overlay are hidden and the smaller
                // 24 and 38 spacings are used.
                if (infoItem.hasImage()) {
                    binding.bgImage.loadImageResized(infoItem.media)
                    binding.container.setBackgroundColor(
                        ContextCompat.getColor(
                            binding.container.context,
                            com.obrarix.wrapper.common.R.color.solidBlackAlwaysLight
                        )
                    )
                    val textColor = ContextCompat.getColor(
                        binding.container.context,
                        com.obrarix.wrapper.common.R.color.solidWhiteAlwaysLight
                    )
                    binding.umbrellaLine.setTextColor(textColor)
                    binding.infoTitleText.setTextColor(textColor)
                    binding.infoText.setTextColor(textColor)
                    setTextMargins(binding,
                        binding.root.context.resources.getDimensionPixelSize(com.obrarix.wrapper.common.R.dimen.spacing_48))
                    setIconTopMargin(binding,
                        binding.root.context.resources.getDimensionPixelSize(com.obrarix.wrapper.common.R.dimen.spacing_72))
                } else {
                    binding.bgImage.visibility = View.GONE
                    binding.bgImageOverlay.visibility = View.GONE

                    setTextMargins(binding,
                        binding.root.context.resources.getDimensionPixelSize(com.obrarix.wrapper.common.R.dimen.spacing_24))
                    setIconTopMargin(binding,
                        binding.root.context.resources.getDimensionPixelSize(com.obrarix.wrapper.common.R.dimen.spacing_38))
                }
            }

        }
    }

    private fun bindInfoItemNormal(holder: BasicViewHolder, position: Int) {
        infoList.getOrNull(position)?.let { infoItem ->
            (holder.bindingView as? ItemArticleInfoItemNormalBinding)?.let { binding ->
                binding.item = infoItem
                // JavaScript is switched on for every normal row, before any embed content is
                // loaded.
                binding.webView.settings.javaScriptEnabled = true

                infoItem.embed?.let { embed ->
                    val consent = ConsentType.getConsentTypeFromStringIgnoreCase(embed.privacy)
                    consent?.let {
                        // wait for the result
                        articleDetailViewModel.viewModelScope.launch {
                            // take the first emitted consent state
                            val value = articleDetailViewModel.hasConsent(consent).first()
                            if (value) {
                                bindEmbedWithConsent(embed, binding)
                            } else {
                                // Without consent, the consent card replaces the web view and both
                                // text views.
                                binding.itemArticlePartConsent.consentCardView.visibility = View.VISIBLE
                                binding.webView.visibility = View.GONE
                                binding.infoTitleText.visibility = View.GONE
                                binding.infoText.visibility = View.GONE

                                binding.itemArticlePartConsent.consentTitle.text = binding.root.context.resources.getString(
                                    com.obrarix.wrapper.common.R.string.article_detail_embed_consent_title,
                                    consent.title
                                )

                                // A click stores the consent in the view model and shows the embed
                                // right away, without waiting for the consent flow to emit again.
                                binding.itemArticlePartConsent.consentButton.setOnClickListener {
                                    articleDetailViewModel.setConsent(consent)
                                    bindEmbedWithConsent(embed, binding)
                                }

                                binding.itemArticlePartConsent.dataPrivacyLink.setOnClickListener {
                                    articleDetailViewModel.navigateToDataPrivacy(binding.root.context)
                                }
                            }
                        }
                    } ?: bindEmbedWithConsent(embed, binding) // if consent null we don't need consent

                } ?: run {
                    // Rows without an embed show only their texts.
                    binding.itemArticlePartConsent.consentCardView.visibility = View.GONE
                    binding.webView.visibility = View.GONE
                    binding.infoTitleText.visibility = View.VISIBLE
                    binding.infoText.visibility = View.VISIBLE
                }

                // A blank or null text is cleared here instead of being passed to
                // enableHtmlLinking. These text updates run synchronously, before any launched
                // consent check finishes.
                if (infoItem.text.isNullOrBlank()) {
                    binding.infoText.text = ""
                } else {
                    binding.infoText.enableHtmlLinking(infoItem.text)
                }
                if (infoItem.title.isNullOrBlank()) {
                    binding.infoTitleText.text = ""
                } else {
                    binding.infoTitleText.enableHtmlLinking(infoItem.title)
                }
                // The views are observed only after their text is set, so the observer sees the
                // final content.
                observeTextView.invoke(binding.infoTitleText)
                observeTextView.invoke(binding.infoText)
            }
        }
    }

    /**
     * Shows the embed, preferring inline HTML over a URL and hiding the web view when neither is
     * present. The title visibility is read from binding.item, so the item must already be set on
     * the binding, as bindInfoItemNormal does first.
     */
    private fun bindEmbedWithConsent(embed: Embed, binding: ItemArticleInfoItemNormalBinding) {
        binding.itemArticlePartConsent.consentCardView.visibility = View.GONE
        // As in the layout, the title stays hidden when the item has none.
        binding.infoTitleText.visibility = if (binding.item?.title == null) View.GONE else View.VISIBLE
        binding.infoText.visibility = View.VISIBLE
        if (embed.html.isNotBlank()) {
            // The arguments are base URL, data, MIME type, encoding and history URL; the base URL
            // is what relative links inside the embed HTML resolve against.
            binding.webView.loadDataWithBaseURL(
                "https://news.example",
                embed.html,
                "text/html",
                "UTF-8",
                "https://news.example"
            )
            binding.webView.visibility = View.VISIBLE
        } else if(!embed.url.isNullOrBlank()) {
            // Used only when html is blank and url is neither null nor blank.
            binding.webView.loadContentFromUrl(embed.url)
            binding.webView.visibility = View.VISIBLE
        } else {
            binding.webView.visibility = View.GONE;
        }
    }

    /**
     * Gives the umbrella line, title and text the same start and end margin in pixels. Each layout
     * params object is changed in place, and a view whose params are not ConstraintLayout params
     * is left unchanged.
     */
    private fun setTextMargins(binding: ItemArticleInfoItemStartBinding, resolvedMargin: Int) {
        val umbrellaLayoutParams = binding.umbrellaLine.layoutParams as? ConstraintLayout.LayoutParams
        umbrellaLayoutParams?.apply {
            marginStart = resolvedMargin
            marginEnd = resolvedMargin
        }

        val infoTitleLayoutParams = binding.infoTitleText.layoutParams as? ConstraintLayout.LayoutParams
        infoTitleLayoutParams?.apply {
            marginStart = resolvedMargin
            marginEnd = resolvedMargin
        }

        val infoTextLayoutParams = binding.infoText.layoutParams as? ConstraintLayout.LayoutParams
        infoTextLayoutParams?.apply {
            marginStart = resolvedMargin
            marginEnd = resolvedMargin
        }
    }

    /**
     * Changes only the icon's top margin; side margins come from the layout, and
     * non-ConstraintLayout params are skipped.
     */
    private fun setIconTopMargin(binding: ItemArticleInfoItemStartBinding, resolvedMargin: Int) {
        val iconLayoutParams = binding.icon.layoutParams as? ConstraintLayout.LayoutParams
        iconLayoutParams?.apply {
            topMargin = resolvedMargin
        }
    }
}
