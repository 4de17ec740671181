/*
 * Shows one article's detail screen and connects its view model to Android views: a bottom
 * navigation bar whose items drive reading aloud, bookmarking, font sizing, sharing and gifting,
 * plus a swipe-to-refresh list and a font-size bar. Every dialog is drawn into the single Compose
 * container composeDialogContainer, where each opener replaces the content and closeDialog empties
 * it, so at most one dialog is visible at a time. View-model streams drive snackbars, dialogs, the
 * loading spinner, screen tracking and icon highlighting. An activity-scoped audio player view
 * model shares playback state and switches the bottom bar between shown and hidden.
 */
package com.obrarix.wrapper.article

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.obrarix.wrapper.article.databinding.FragmentArticleDetailBinding
import com.obrarix.wrapper.article.screens.GiftArticleDialog
import com.obrarix.wrapper.article.screens.LoginForBookmarkingDialog
import com.obrarix.wrapper.article.state.ArticleDetailViewModel
import com.obrarix.wrapper.audioPlayer.state.AudioPlayerViewModel
import com.obrarix.wrapper.common.BottomNavBarConfig
import com.obrarix.wrapper.common.ConnectionDelegate
import com.obrarix.wrapper.common.FONT_SIZE_BIGGER
import com.obrarix.wrapper.common.FONT_SIZE_BIGGEST
import com.obrarix.wrapper.common.FONT_SIZE_NORMAL
import com.obrarix.wrapper.common.R as CommonR
import com.obrarix.wrapper.common.ToolbarConfig
import com.obrarix.wrapper.common.command.observeCommand
import com.obrarix.wrapper.common.components.dialog.ErrorDialog
import com.obrarix.wrapper.common.extensions.applySystemWindowInsets
import com.obrarix.wrapper.common.state.observe
import com.obrarix.wrapper.common.theme.RpTheme
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.article.DialogType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ArticleDetailFragment : ArticleDetailBaseFragment<FragmentArticleDetailBinding>() {
    override val TAG = "ArticleDetailFragment"
    private val args: ArticleDetailFragmentArgs by navArgs()
    /**
     * Koin receives the navigation arguments and the fragment itself as parameters, so args must
     * be readable the first time viewModel is touched.
     */
    override val viewModel by viewModel<ArticleDetailViewModel> { parametersOf(args.articleId, args.isPromoted, args.articleFallback, this) }
    /**
     * activityViewModel hands back the instance held by the host activity, so playback state is
     * shared beyond this fragment's lifetime.
     */
    private val audioPlayerViewModel by activityViewModel<AudioPlayerViewModel>()
    override val layoutId = R.layout.fragment_article_detail
    override val bottomNavBarConfig = BottomNavBarConfig(true, false)
    override val toolbarConfig = ToolbarConfig(visible = true, showBackButton = true, showProfileIcon = true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A true result shows a snackbar with a shortcut to the bookmarks. A false result may show
        // a login hint.
        observe(viewModel.bookmarkingSucceeded) { success ->
            val context = context ?: return@observe
            if (success == true) {
                Snackbar.make(
                    context,
                    binding.bottomNavigation,
                    getString(CommonR.string.article_detail_bookmarked_feedback),
                    Snackbar.LENGTH_LONG
                ).apply {
                    setBackgroundTint(ContextCompat.getColor(context, CommonR.color.solidBlack))
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            CommonR.color.solidWhite
                        )
                    )
                    setActionTextColor(
                        ContextCompat.getColor(context, CommonR.color.primaryBase)
                    )
                    setAction(CommonR.string.article_detail_to_bookmarks) { viewModel.openBookmarks() }
                    show()
                }
            }
            // Runs for every emission, including true, so any dialog already in the shared
            // container is replaced. The login hint only appears for a false result while the user
            // is logged out.
            binding.composeDialogContainer.setContent {
                // The initial value is false, so until the stream emits, the user is treated as
                // logged out and a false result shows the hint.
                val loggedIn = viewModel.loggedIn.collectAsStateWithLifecycle(false)

                RpTheme {
                    if (success == false && !loggedIn.value) {
                        LoginForBookmarkingDialog(
                            onLoginClick = {
                                viewModel.openLogin(requireContext())
                            },
                            onDismissRequest = {
                                viewModel.onDismissLoginHintDialog()
                            }
                        )
                    }
                }
            }
        }
        // Each dialog type maps to one opener. All of them write into the same container, so a new
        // emission replaces whatever dialog is showing.
        observe(viewModel.showDialog) { loginRequired ->
            when (loginRequired) {
                is DialogType.ErrorDialog -> openErrorDialog(
                    loginRequired.highLightTitle,
                    loginRequired.text1,
                    loginRequired.text2,
                    loginRequired.buttonText,
                    loginRequired.buttonText2,
                    loginRequired.button1Click,
                    loginRequired.button2Click
                )
                is DialogType.GiftArticleDialog -> openGiftArticleDialog(loginRequired.articleSharesLeft)
                is DialogType.NoRemainingGiftsDialog -> openNoRemainingGiftsDialog()
            }
        }
    }

    override fun doBindings(binding: FragmentArticleDetailBinding, savedInstanceState: Bundle?) {
        super.doBindings(binding, savedInstanceState)

        viewModel.loadComments()
        viewModel.addAudioEventListener()

        bindRecyclerView()
        bindTrackScreenTracking()
        bindSwipeAndRefresh()
        bindBottomNavBar()
        bindFontSizeBar()

        // isRefreshing is passed as the Boolean the spinner holds at this moment, not as a live
        // link to the layout.
        connectionDelegate =
            ConnectionDelegate(
                rootView = binding.root,
                connectionCheckable = viewModel,
                isRefreshing = binding.swipeRefreshLayout.isRefreshing
            )

        // isArticleFree is a flow, and only its first value is read. A later switch between free
        // and paid does not add or remove the paywall scroll listener.
        lifecycleScope.launch {
            if (!viewModel.isArticleFree().first()) {
                initPaywallOnScrollListener(binding.articleRecyclerView)
            }
        }

        bindAudioPlayerCommands()
        adaptToSystemBars(binding)
    }

    /**
     * The share button empties the container before requesting the link, so the gift dialog is
     * gone before any error dialog or system share sheet appears.
     */
    fun openGiftArticleDialog(articleSharesLeft: Int) {
        binding.composeDialogContainer.setContent {
            RpTheme {
                GiftArticleDialog(
                    articleSharesLeft,
                    onShareClick = {
                        viewModel.trackGiftArticleButton()
                        binding.composeDialogContainer.setContent {}  // close dialog
                        viewModel.getGiftLink(requireContext()) { link ->
                            if (link == null) {
                                // Unexpected error
                                Log.w(TAG, "Gift link is null")
                                // With every optional argument null, the error dialog shows only
                                // this message, and its buttons and close simply clear the
                                // container.
                                val errorMessage = resources.getString(
                                    CommonR.string.gift_article_generic_error
                                )
                                openErrorDialog(false, errorMessage, null, null, null, null, null)
                            } else {
                                // A non-null link is logged at debug level in full before it is
                                // handed to the share sheet.
                                Log.d(TAG, "Gift link: $link")
                                // hand off link to system
                                shareText(link)
                            }
                        }
                    },
                    onDismissRequest = ::closeDialog
                )
            }
        }
    }

    /**
     * The button and the close action both just clear the container; no view-model call follows.
     */
    fun openNoRemainingGiftsDialog() {
        binding.composeDialogContainer.setContent {
            RpTheme {
                ErrorDialog(
                    false,
                    resources.getString(CommonR.string.gift_article_no_gifts_left),
                    resources.getString(CommonR.string.gift_article_share_instead_gift),
                    null,
                    button1Click = ::closeDialog,
                    close = ::closeDialog
                )
            }
        }
    }

    /**
     * Each caller's callback is wrapped so the dialog always closes after it runs. A null callback
     * makes the button only close the dialog.
     */
    fun openErrorDialog(
        highLightTitle: Boolean,
        text1: String,
        text2: String?,
        buttonText: String?,
        buttonText2: String?,
        button1Click: (() -> Unit)?,
        button2Click: (() -> Unit)?
    ) {
        binding.composeDialogContainer.setContent {
            RpTheme {
                ErrorDialog(
                    highLightTitle = highLightTitle,
                    text1 = text1,
                    text2 = text2,
                    iconId = null,
                    buttonText = buttonText,
                    buttonText2 = buttonText2,
                    button1Click = {
                        button1Click?.invoke()
                        closeDialog()
                    },
                    button2Click = {
                        button2Click?.invoke()
                        closeDialog()
                    },
                    close = ::closeDialog
                )
            }
        }
    }

    /**
     * Setting empty content removes whichever dialog currently occupies the shared container.
     */
    fun closeDialog() {
        binding.composeDialogContainer.setContent {}
    }

    /**
     * Links the article's text-to-speech commands to the shared audio player, and lets the
     * player's visibility decide whether the bottom navigation shows.
     */
    private fun bindAudioPlayerCommands() {
        observeCommand(viewModel.openAudioPlayerCommand) {
            audioPlayerViewModel.playAudio(it)
        }
        observeCommand(viewModel.closeAudioPlayerCommand) {
            // Only a true payload closes the player and stops reading; false is ignored.
            if (it) {
                audioPlayerViewModel.close()
                onTTStop(true)
            }
        }

        observeCommand(audioPlayerViewModel.showAudioPlayerCommand) {
            // A null payload means the player was hidden, so the bottom bar returns and reading
            // stops. Any other payload hides the bar.
            if (it == null) {
                showBottomBar()
                onTTStop(true)
            } else {
                hideBottomBar()
            }
        }

        // Reads the current playing state once, so the bar is also hidden at bind time when audio
        // is already playing, independent of any command emission.
        if (audioPlayerViewModel.isPlaying.value) {
            hideBottomBar()
        }
    }

    private fun bindSwipeAndRefresh() {

        val swipeRefreshLayout = binding.swipeRefreshLayout

        swipeRefreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }

        // The spinner follows isLoading in both directions, so it also shows for loads not started
        // by a swipe and stops when loading ends.
        observe(viewModel.isLoading) {
            swipeRefreshLayout.isRefreshing = it
        }
    }

    private fun bindTrackScreenTracking() {
        // Empty and Error both track the screen without an article, Loading tracks nothing, and
        // every Success emission tracks again with its value.
        observe(viewModel.article) { article ->
            when (article) {
                is AppResult.Empty -> viewModel.trackScreen(null)
                is AppResult.Error -> viewModel.trackScreen(null)
                is AppResult.Loading -> {}
                is AppResult.Success -> viewModel.trackScreen(article.value)
            }
        }
    }

    /**
     * The three buttons map to multipliers 1, 1.2 and 1.4. The observer below compares against the
     * same constants, so a new size must be added in both places or no icon will be
     * highlighted.
     */
    private fun bindFontSizeBar() {
        // Each button stores its size and then closes the bar, so picking a size always hides it.
        binding.fontSize1.setOnClickListener {
            viewModel.setFontSize(FONT_SIZE_NORMAL)
            viewModel.hideFontSizeBar()
        }
        binding.fontSize2.setOnClickListener {
            viewModel.setFontSize(FONT_SIZE_BIGGER)
            viewModel.hideFontSizeBar()
        }
        binding.fontSize3.setOnClickListener {
            viewModel.setFontSize(FONT_SIZE_BIGGEST)
            viewModel.hideFontSizeBar()
        }
        observe(viewModel.showFontSizeBar) {
            binding.fontSizeBar.isVisible = it
        }
        // For example, when the multiplier equals FONT_SIZE_BIGGER, fontSize2 gets the coloured
        // medium icon while fontSize1 and fontSize3 get grey ones.
        observe(viewModel.fontSizeMultiplicator) {
            binding.fontSize1.setImageDrawable(
                AppCompatResources.getDrawable(
                    requireContext(),
                    if (it == FONT_SIZE_NORMAL) CommonR.drawable.ic_font_size_small else CommonR.drawable.ic_font_size_small_grey
                )
            )
            binding.fontSize2.setImageDrawable(
                AppCompatResources.getDrawable(
                    requireContext(),
                    if (it == FONT_SIZE_BIGGER) CommonR.drawable.ic_font_size_medium else CommonR.drawable.ic_font_size_medium_grey
                )
            )
            binding.fontSize3.setImageDrawable(
                AppCompatResources.getDrawable(
                    requireContext(),
                    if (it == FONT_SIZE_BIGGEST) CommonR.drawable.ic_font_size_large else CommonR.drawable.ic_font_size_large_grey
                )
            )
        }
    }

    private fun initPaywallOnScrollListener(articleRecyclerView: RecyclerView) {

        // The same listener object is added and removed below, so removal matches the instance
        // that was added.
        val onScrollListener = object : RecyclerView.OnScrollListener() {
            // Fires on every scroll state change, including the settle to idle. Each change queues
            // a jump back to the top and asks the view model for the paywall.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // post defers the jump until after the current scroll-state dispatch has finished.
                articleRecyclerView.post {
                    articleRecyclerView.scrollToPosition(0)
                }
                viewModel.openPaywall()
            }
        }

        // Only Success with true attaches the listener. Loading, Error, Empty or false detach it,
        // and scrolling becomes free again.
        observe(viewModel.showPayWall()) {
            if (it is AppResult.Success && it.value) {
                articleRecyclerView.addOnScrollListener(onScrollListener)
            } else {
                articleRecyclerView.removeOnScrollListener(onScrollListener)
            }
        }
    }

    /**
     * Shows the bottom navigation again, the counterpart to hideBottomBar.
     */
    private fun showBottomBar() {
        binding.bottomNavigation.visibility = View.VISIBLE
    }

    /**
     * GONE rather than INVISIBLE, so the hidden bar also gives up its layout space.
     */
    private fun hideBottomBar() {
        binding.bottomNavigation.visibility = View.GONE
    }

    /**
     * Applies system-bar insets to the audio bar and the bottom navigation.
     */
    private fun adaptToSystemBars(binding: FragmentArticleDetailBinding) {
        updateBottomAudioBarInsets()
        binding.bottomNavigation.applySystemWindowInsets()
    }

    /**
     * isArticleGiftingAvailable is awaited inside the lifecycle coroutine. If the gift item is
     * missing from the menu, nothing changes.
     */
    private fun setGiftIconVisibility() {
        lifecycleScope.launch {
            getGiftMenu()?.isVisible = viewModel.isArticleGiftingAvailable()
        }
    }

    private fun giftArticle() {
        viewModel.giftArticle(requireContext())
    }

    /**
     * Screen tracking is switched back on before the superclass handles onStop.
     */
    override fun onStop() {
        viewModel.enableScreenTracking()
        super.onStop()
    }

    /**
     * The audio bar inset is reset to 0 before the superclass handles destruction.
     */
    override fun onDestroy() {
        updateBottomAudioBarInsets(0)
        super.onDestroy()
    }

    /**
     * The listener returns true for every item, so each tap counts as a selection even for ids not
     * listed here.
     */
    override fun bindBottomNavBar() {
        getNavBar().setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.article_reading -> viewModel.handleTTSPlaying(item)
                R.id.article_bookmark -> viewModel.setBookmark()
                R.id.article_font_size -> viewModel.toggleFontSizeBar()
                R.id.article_share -> shareArticle()
                R.id.article_gift -> giftArticle()
            }
            true
        }
    }

    override fun getNavBar() = binding.bottomNavigation

    override fun getArticleRecyclerView() = binding.articleRecyclerView

    override fun getBookMarkMenu() = binding.bottomNavigation.menu.findItem(R.id.article_bookmark)

    override fun getReadingMenu() = binding.bottomNavigation.menu.findItem(R.id.article_reading)

    override fun getShareMenu() = binding.bottomNavigation.menu.findItem(R.id.article_share)

    override fun getGiftMenu() = binding.bottomNavigation.menu.findItem(R.id.article_gift)

    /**
     * Gift icon visibility is only decided once articles have loaded, through
     * setGiftIconVisibility.
     */
    override fun onArticlesLoaded() {
        setGiftIconVisibility()
    }

}
