/*
 * Shows one discover article as a full-screen header (title, kicker, first media image) above the
 * article list and a bottom action bar, all driven by an ArticleDetailViewModel keyed by the id in
 * the fragment arguments. newInstance packs a snippet into the Bundle, and doBindings reads it
 * back, starts comment loading and audio listening, then wires the header, progress bar, list, nav
 * bar and scroll tracking in turn. The nav bar is visible only while the load has succeeded. After
 * a successful load, a true paywall result swaps the scroll listener so that scrolling also opens
 * the paywall.
 */
package com.obrarix.wrapper.discover

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obrarix.wrapper.article.ArticleDetailBaseFragment
import com.obrarix.wrapper.article.state.ArticleDetailViewModel
import com.obrarix.wrapper.common.BottomNavBarConfig
import com.obrarix.wrapper.common.ConnectionDelegate
import com.obrarix.wrapper.common.ToolbarConfig
import com.obrarix.wrapper.common.bindingadapter.ImageViewBindings.loadImagePositioned
import com.obrarix.wrapper.common.state.observe
import com.obrarix.wrapper.discover.databinding.FragmentDiscoverArticleBinding
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.article.Article
import com.obrarix.wrapper.entities.article.ArticleMedia
import com.obrarix.wrapper.entities.feed.ArticleSnippet
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DiscoverArticleFragment : ArticleDetailBaseFragment<FragmentDiscoverArticleBinding>() {

    companion object {
        private const val ARG_ARTICLE_TITLE = "arg.article.title"
        private const val ARG_ARTICLE_KICKER = "arg.article.kicker"
        private const val ARG_ARTICLE_ID = "arg.article.id"
        private const val ARG_ARTICLE_MEDIA = "arg.article.media"

        /**
         * A null snippet still yields a fragment: the id falls back to -1 and title, kicker and
         * media are stored as null. Only the first media entry is kept.
         */
        fun newInstance(
            article: ArticleSnippet?,
        ):
            DiscoverArticleFragment {
            val fragment = DiscoverArticleFragment()
            fragment.arguments = Bundle().apply {
                putInt(ARG_ARTICLE_ID, article?.id ?: -1)
                putString(ARG_ARTICLE_TITLE, article?.title)
                putString(ARG_ARTICLE_KICKER, article?.kicker)
                putSerializable(ARG_ARTICLE_MEDIA, article?.media?.firstOrNull())
            }
            return fragment
        }
    }

    override val TAG = "DiscoverArticleFragment"
    /**
     * Created lazily with the article id, false, null and the fragment itself as Koin parameters,
     * so the arguments must already be set when the view model is first touched.
     */
    override val viewModel: ArticleDetailViewModel by viewModel {
        parametersOf(
            articleId,
            false,
            null,
            this
        )
    }
    override val layoutId: Int
        get() = R.layout.fragment_discover_article
    override val bottomNavBarConfig: BottomNavBarConfig = BottomNavBarConfig(false)
    override val toolbarConfig: ToolbarConfig = ToolbarConfig(false)

    /**
     * Falls back to -1 only when there are no arguments at all; a Bundle without the id key gives
     * getInt's default of 0.
     */
    private val articleId: Int
        get() = arguments?.getInt(ARG_ARTICLE_ID) ?: -1

    override fun doBindings(binding: FragmentDiscoverArticleBinding, savedInstanceState: Bundle?) {
        super.doBindings(binding, savedInstanceState)
        // Without arguments none of the bindings below run, including the connection delegate.
        val args = arguments ?: return
        val articleTitle = args.getString(ARG_ARTICLE_TITLE)
        val articleKicker = args.getString(ARG_ARTICLE_KICKER)
        // The safe cast turns a missing or differently typed value into null, which is then passed
        // on to loadImagePositioned.
        val articleMedia = args.getSerializable(ARG_ARTICLE_MEDIA) as? ArticleMedia
        viewModel.loadComments()
        viewModel.addAudioEventListener()
        bindHeader(articleTitle, articleKicker, articleMedia)
        bindProgressBar()
        bindRecyclerView()
        bindBottomNavBar()
        initOnScrollListener(binding.discoverArticleContainer)
        connectionDelegate =
            ConnectionDelegate(
                binding.root,
                this@DiscoverArticleFragment.viewModel,
                null
            )
    }

    private fun bindHeader(
        articleTitle: String?,
        articleKicker: String?,
        articleMedia: ArticleMedia?,
    ) {
        setHeaderImageSize()
        binding.discoverTitleText.text = articleTitle
        binding.discoverKickerText.text = articleKicker
        binding.discoverImage.loadImagePositioned(articleMedia)
    }

    private fun bindProgressBar() {
        observe(viewModel.isLoading) {
            binding.loadingProgressBar.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    private fun setHeaderImageSize() {
        // Posting defers the sizing until the container has been laid out and has a real height.
        // The image then spans exactly one container height, so a 1800px container gives an 1800px
        // image.
        binding.discoverArticleContainer.post {
            binding.discoverImage.run {
                val lp = layoutParams
                lp.height = binding.discoverArticleContainer.height
                layoutParams = lp
            }
        }
    }

    override fun handleLoading() {
        super.handleLoading()
        setLoadingHeight()
        // Clears the error page each time loading starts, so a retry replaces an earlier error.
        viewModel.showErrorPage.value = false
    }

    private fun setLoadingHeight() {
        binding.loadingProgressBar.run {
            val lp = layoutParams
            // The spinner takes the error page's current height so both occupy the same area;
            // before layout that height is still 0.
            lp.height = binding.errorPage.root.height
            layoutParams = lp
        }
    }

    override fun bindBottomNavBar() {
        getNavBar()?.setOnItemSelectedListener {
            when (it.itemId) {
                com.obrarix.wrapper.article.R.id.article_reading -> viewModel.handleTTSPlaying(
                    it
                )

                com.obrarix.wrapper.article.R.id.article_bookmark -> viewModel.setBookmark()
                com.obrarix.wrapper.article.R.id.article_font_size -> {
                    viewModel.toggleFontSizeBar()
                }

                com.obrarix.wrapper.article.R.id.article_share -> {
                    shareArticle()
                }
            }
            // Returning true accepts every selection, including item ids not matched above.
            true
        }
        observe(viewModel.isSuccessLoaded) {
            getNavBar()?.visibility = if (it) View.VISIBLE else View.GONE
        }

        // findItem may return null, so a menu without the gift item is simply skipped.
        getGiftMenu()?.isVisible = false
    }

    override fun getNavBar(): BottomNavigationView = binding.bottomNavigation

    override fun getArticleRecyclerView(): RecyclerView = binding.articleRecyclerView

    /**
     * Bookmark and reading items are declared non-null, so the menu must contain both or these
     * getters throw.
     */
    override fun getBookMarkMenu(): MenuItem =
        binding.bottomNavigation.menu.findItem(com.obrarix.wrapper.article.R.id.article_bookmark)

    override fun getReadingMenu(): MenuItem =
        binding.bottomNavigation.menu.findItem(com.obrarix.wrapper.article.R.id.article_reading)

    override fun getShareMenu(): MenuItem? {
        return binding.bottomNavigation.menu.findItem(com.obrarix.wrapper.article.R.id.article_share)
    }

    override fun getGiftMenu(): MenuItem? {
        return binding.bottomNavigation.menu.findItem(com.obrarix.wrapper.article.R.id.article_gift)
    }

    /**
     * Left empty so the base hook has no effect on this screen.
     */
    override fun onArticlesLoaded() {
        // do nothing
    }

    override fun trackInfOnline(result: AppResult.Success<Article>) {
        // do nothing
    }

    private fun initOnScrollListener(
        scrollView: androidx.core.widget.NestedScrollView
    ) {
        // Until a paywall applies, each scroll change is only recorded as a scroll to the article.
        scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
            viewModel.trackScrollToArticle()
        }
        // Once the article is loaded and a paywall applies, scrolling also opens the paywall
        observe(viewModel.isSuccessLoaded){ success->
            if (success){
                // Observed only after a successful load. A Success holding true replaces the
                // listener, since a view keeps a single scroll listener; any other result leaves
                // the tracking-only listener in place.
                observe(viewModel.showPayWall()) {
                    if (it is AppResult.Success && it.value) {
                        scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
                            viewModel.trackScrollToArticle()
                            viewModel.openPaywall()
                        }
                    }
                }
            }
        }
    }


}
