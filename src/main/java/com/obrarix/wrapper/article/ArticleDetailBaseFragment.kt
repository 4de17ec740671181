/*
 * Shared base for screens that show one article as a RecyclerView list driven by
 * ArticleDetailViewModel. bindRecyclerView installs an ArticleDetailAdapter wired to the view
 * model and observes the article and comment results together. Once both are ready, it sets error
 * state, toolbar, tracking and the bookmark icon, then asks the view model to build the list. The
 * view model's articleItems output is then submitted to the adapter. Subclasses supply views and
 * menu items through the abstract getters and must assign connectionDelegate before any article
 * error or success arrives. Text-to-speech is set up in doBindings, stopped on pause and shut down
 * on destroy.
 */
package com.obrarix.wrapper.article

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obrarix.wrapper.article.state.ArticleDetailViewModel
import com.obrarix.wrapper.common.BaseFragment
import com.obrarix.wrapper.common.ConnectionDelegate
import com.obrarix.wrapper.common.helper.DarkModeHelper
import com.obrarix.wrapper.common.state.observe
import com.obrarix.wrapper.common.views.ResizeableTextView
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.article.Article
import com.obrarix.wrapper.entities.tracking.TrackingContentType
import kotlinx.coroutines.flow.combine

abstract class ArticleDetailBaseFragment<Binding : ViewDataBinding> : BaseFragment.Xml<ArticleDetailViewModel, Binding>(),
    ArticleDetailViewModel.TtsCallback, ArticleDetailAdapter.ArticleDetailAdapterCallbacks {

    abstract val TAG: String
    abstract override val viewModel: ArticleDetailViewModel
    override val viewModelResId = BR.viewModel
    /**
     * Must be the RecyclerView whose adapter bindRecyclerView sets, because the articleItems
     * observer casts that adapter back to ArticleDetailAdapter.
     */
    abstract fun getArticleRecyclerView(): RecyclerView
    abstract fun getNavBar(): BottomNavigationView
    abstract fun getBookMarkMenu(): MenuItem?
    abstract fun getReadingMenu(): MenuItem?
    abstract fun getShareMenu(): MenuItem?
    abstract fun getGiftMenu(): MenuItem?

    protected lateinit var connectionDelegate: ConnectionDelegate

    abstract fun bindBottomNavBar()
    abstract fun onArticlesLoaded()

    /**
     * Restores the toolbar department title when the fragment starts again. Nothing changes while
     * the current result holds no article, header or department.
     */
    override fun onStart() {
        super.onStart()
        val article = viewModel.article.value.value
        if (article != null) {
            val header = article.header
            if (header != null) {
                val departmentName = header.department
                if (departmentName != null) {
                    updateToolBar(departmentName)
                }
            }
        }
    }

    override fun onPause() {
        viewModel.stopTextToSpeech()
        super.onPause()
    }

    override fun onDestroy() {
        viewModel.shutDownTextToSpeech()
        viewModel.removeAudioEventListener()
        super.onDestroy()
    }

    override fun doBindings(binding: Binding, savedInstanceState: Bundle?) {
        super.doBindings(binding, savedInstanceState)
        // Registers this fragment as TtsCallback, so the view model can switch the reading menu
        // through onTTSPlay and onTTStop.
        viewModel.initTtsEngine(this)
    }

    internal fun observeTextView(resizeableTextView: ResizeableTextView) {
        // Each call adds an observer that resizes this text view whenever fontSizeMultiplicator
        // changes. The adapter calls it for each text view it binds.
        observe(viewModel.fontSizeMultiplicator, resizeableTextView::adjustTextSize)
    }

    protected fun bindRecyclerView() {
        // Int link clicks from the adapter become navigateToArticleDetail calls, ad loads go to
        // onAdLoaded, and tracking rows go to trackContentFinish.
        getArticleRecyclerView().adapter = ArticleDetailAdapter(
            viewLifecycleOwner,
            viewModel,
            this,
            { viewModel.navigateToArticleDetail(it) },
            ::observeTextView,
            {
                viewModel.onAdLoaded()
            },
            viewModel::trackContentFinish
        )

        // combine emits whenever either flow emits and pairs the latest article with the latest
        // comments. This block therefore runs again when comments arrive after the article.
        observe(viewModel.article.combine(viewModel.comments) { article, comments ->
            return@combine Pair(article, comments)
        }) { (article, comments) ->
            when (article) {
                is AppResult.Empty -> {
                    Log.d(TAG, "article is empty")
                    viewModel.showErrorPage.value = true
                    viewModel.useNoInternetConnectionString.value = false
                }
                is AppResult.Error -> {
                    viewModel.showErrorPage.value = true
                    // useNoInternetConnectionString is true exactly when the connection check
                    // returns false.
                    viewModel.useNoInternetConnectionString.value = !connectionDelegate.hasConnectionShowSnackBarIfNot(requireContext())
                    Log.e(TAG, "article has errors " + article.errorMessage)
                }
                is AppResult.Loading -> {
                    handleLoading()
                }
                is AppResult.Success -> {
                    //wait for comments too => first article then the article with comments
                    if (comments is AppResult.Loading) {
                        return@observe
                    }

                    Log.d(TAG, "article for id " + article.value.id.toString() + " is successful")

                    viewModel.setCommentsViewState(comments.value?.commentAreaStatus)

                    viewModel.showErrorPage.value = false

                    connectionDelegate.hasConnectionShowSnackBarIfNot(requireContext())

                    trackInfOnline(article)

                    // The toolbar click navigates to the department index only when the header
                    // carries a departmentId.
                    updateToolBar(article.value.header.department) {
                        val departmentId = article.value.header.departmentId
                        if (departmentId != null) {
                            val id: Int = departmentId.toInt()
                            viewModel.navigateToIndexPage(id, article.value.header.department)
                            viewModel.trackHeaderClicked(article.value.header.department)
                        }
                    }

                    val currentMenu = getBookMarkMenu()
                    // With no bookmark menu, the block returns before bindBookmark and
                    // startBuildList, so no article list is built on such a screen.
                    if (currentMenu == null) {
                        return@observe
                    } else {
                        changeBookmarkIcon(article.value.isBookmarked, currentMenu)
                        bindBookmark()
                    }

                    // The dark-mode flag is read at build time, so the built items follow the
                    // theme active at this moment.
                    viewModel.startBuildList(article.value, DarkModeHelper.isDarkModeOn(requireContext()))
                }
            }
        }

        observe(viewModel.articleItems) {
            val adapter: ArticleDetailAdapter = getArticleRecyclerView().adapter as ArticleDetailAdapter
            // submitList diffs through the adapter's DiffCallback off the main thread, so
            // onArticlesLoaded can run before the new rows are shown.
            adapter.submitList(it)
            onArticlesLoaded()
        }
    }

    protected open fun trackInfOnline(result: AppResult.Success<Article>) {
        viewModel.trackArticleViewed(result.value.ivwCategory)
    }

    protected open fun handleLoading() {
        Log.d(TAG, "article is loading")
    }

    //region bookmark
    private fun bindBookmark() {
        observe(viewModel.isBookmarked) {
            when (it) {
                is AppResult.Empty -> {
                    Log.d(TAG, "get bookmark is empty")
                }
                is AppResult.Error -> {
                    Log.i(
                        TAG,
                        "get bookmark has errors, article is properly not cached errors " + it.errorMessage
                    )
                    // A bookmark lookup error is shown as not bookmarked.
                    changeBookmarkIcon(false, getBookMarkMenu() ?: return@observe)
                }
                is AppResult.Loading -> {
                    Log.d(TAG, "get bookmark is loading")
                }
                is AppResult.Success -> {
                    Log.d(TAG, "get bookmark with value " + it.value.toString() + " is successful")
                    changeBookmarkIcon(it.value, getBookMarkMenu() ?: return@observe)
                }
            }
        }
    }

    private fun changeBookmarkIcon(isBookmarked: Boolean, item: MenuItem) {
        if (isBookmarked) {
            changeMenuForBookmarkSelected(item)
        } else {
            changeMenuForBookmarkNotSelected(item)
        }
    }

    private fun changeMenuForBookmarkSelected(item: MenuItem) {
        item.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_bottom_bookmark_selected)
    }

    private fun changeMenuForBookmarkNotSelected(item: MenuItem) {
        item.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_bottom_bookmark)
    }
    //endregion

    //region audio
    private fun changeMenuForAudioPlay(item: MenuItem) {
        item.title = getString(com.obrarix.wrapper.common.R.string.article_details_stop)
        item.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_bottom_audio_stop)
    }

    private fun changeMenuForAudioStop(item: MenuItem) {
        item.title = getString(com.obrarix.wrapper.common.R.string.article_details_play)
        item.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_bottom_audio_play)
    }
    //endregion

    override fun onTTSPlay(menuItem: MenuItem) {
        changeMenuForAudioPlay(menuItem)
    }

    override fun onTTStop(changeIcon: Boolean) {
        // The reading icon is reset only when the caller asks for it.
        if (changeIcon) getReadingMenu()?.let { changeMenuForAudioStop(it) }
    }

    protected fun shareArticle() {
        val title = viewModel.article.value.value?.header?.title
        val link  = viewModel.article.value.value?.url
        // Sharing needs both a non-blank title and a non-blank URL. They are joined as title,
        // newline, URL inside the sharing message resource.
        if(!title.isNullOrBlank() && !link.isNullOrBlank()) {
            val message = getString(com.obrarix.wrapper.common.R.string.article_details_sharing_message, "$title \n $link")
            shareText(message)
            viewModel.trackShareArticle()
        } else {
            Log.e(TAG, "values are empty. sharing not possible for values title $title and url $link")
        }

    }

    /**
     * Sends a plain text share intent with the given text, not a link only.
     */
    protected fun shareText(link: String) {
        // Builds a plain-text ACTION_SEND intent carrying the message in EXTRA_TEXT and starts it
        // directly, with no chooser.
        val sendIntent = Intent()
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_TEXT, link)
        startActivity(sendIntent)
    }

    override fun onArticleClick(
        nextArticleId: Int,
        nextTrackingContentType: TrackingContentType?,
        nextArticleTitle: String
    ) {
        // Forwards related-article taps from the adapter to the view model together with their
        // tracking type and title.
        viewModel.navigateToArticleDetailForRelatedArticle(nextArticleId, nextTrackingContentType, nextArticleTitle)
    }
}
