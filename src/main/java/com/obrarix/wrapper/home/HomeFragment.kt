/*
 * Shows the home feed: the fragment binds its XML layout to HomeViewModel, fills a RecyclerView
 * with feed items, and shows a Compose top navigation bar only when the feed returns sections.
 * Data flows from viewModel.feeds, where a Success result is handed to buildFeed, to feedsVisible,
 * whose pairs are mapped to feed items and submitted to the adapter. The fragment and the view
 * model share the selected section in both directions: clicking a navigation item scrolls the
 * list, and the scroll listener updates selectedSection. The feed observer reads
 * connectionDelegate, which is assigned only at the end of doBindings.
 */
package com.obrarix.wrapper.home

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.getValue
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obrarix.wrapper.audioPlayer.state.AudioPlayerViewModel
import com.obrarix.wrapper.common.BaseFragment
import com.obrarix.wrapper.common.BottomNavBarConfig
import com.obrarix.wrapper.common.ConnectionDelegate
import com.obrarix.wrapper.common.ToolbarConfig
import com.obrarix.wrapper.common.command.observeCommand
import com.obrarix.wrapper.common.extensions.getInsets
import com.obrarix.wrapper.common.recyclerview.RecyclerViewHelper
import com.obrarix.wrapper.common.state.observe
import com.obrarix.wrapper.common.theme.RpTheme
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.config.BottomNavBarIndex
import com.obrarix.wrapper.entities.config.CustomAppearance
import com.obrarix.wrapper.feed.FeedItemAdapter
import com.obrarix.wrapper.feed.FeedViewItem
import com.obrarix.wrapper.feed.components.TopNavigation
import com.obrarix.wrapper.feed.extensions.addTopNavigationScrollListener
import com.obrarix.wrapper.feed.mappers.mapToFeedItems
import com.obrarix.wrapper.home.databinding.FragmentHomeBinding
import com.obrarix.wrapper.home.state.HomeViewModel
import kotlinx.coroutines.flow.combine
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.obrarix.wrapper.common.R as CommonR

class HomeFragment : BaseFragment.Xml<HomeViewModel, FragmentHomeBinding>() {
    companion object {
        private const val TAG = "HomeFragment"
    }

    override val viewModel: HomeViewModel by viewModel()
    override val layoutId = R.layout.fragment_home
    /**
     * Data binding variable id under which the layout receives the view model.
     */
    override val viewModelResId = BR.viewModel
    override val bottomNavBarConfig = BottomNavBarConfig(
        shouldChangeVisibility = true,
        bottomNavBarIndex = BottomNavBarIndex.HOME,
        isStickyAdVisible = true
    )

    override val toolbarConfig: ToolbarConfig = ToolbarConfig(false)
    /**
     * Scoped to the hosting activity by Koin, so this instance is shared with every other fragment
     * that asks for it in that activity.
     */
    private val audioPlayerViewModel: AudioPlayerViewModel by activityViewModel()

    private lateinit var connectionDelegate: ConnectionDelegate

    override fun doBindings(
        binding: FragmentHomeBinding,
        savedInstanceState: Bundle?
    ) {
        // The base binding runs before the fragment's own setup.
        super.doBindings(binding, savedInstanceState)
        adaptToSystemBars(binding)

        bindRecyclerView(binding)

        // Pull-to-refresh only asks the view model to reload; the isLoading observer below turns
        // the spinner on and off.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }

        observe(viewModel.isLoading) { isLoading ->
            binding.swipeRefreshLayout.isRefreshing = isLoading
        }

        // The combined flow emits only after both sources have emitted, then again whenever either
        // changes. For example, logged in with XMAS appearance gives ic_profile_filled_xmas, and
        // logged out with NONE gives ic_profile.
        observe(viewModel.isUserLoggedIn().combine(viewModel.getCustomAppearance()) { i, c -> Pair(i, c)}) {
            val imageResource = when (it.second) {
                CustomAppearance.NONE -> if (it.first) CommonR.drawable.ic_profile_filled else CommonR.drawable.ic_profile
                CustomAppearance.XMAS -> if (it.first) CommonR.drawable.ic_profile_filled_xmas else CommonR.drawable.ic_profile_xmas
                CustomAppearance.CARNIVAL -> if (it.first) CommonR.drawable.ic_profile_filled_carnival else CommonR.drawable.ic_profile_carnival
            }

            binding.profileIcon.setImageDrawable(
                AppCompatResources.getDrawable(
                    requireContext(),
                    imageResource
                )
            )
        }

        // Checked once when the view is bound; if it is false, the logo keeps whatever the layout
        // sets.
        if (viewModel.supportsNavigationLogoAppearance()) {
            observe(viewModel.getNavigationLogoAppearance()) {
                val logo = viewModel.getToolbarLogo(it)
                binding.logoTitleIcon.setImageDrawable(
                    AppCompatResources.getDrawable(
                        requireContext(),
                        logo
                    )
                )
            }
        }

        // Receives the refresh state as a Boolean read at this moment, not a live value. The feeds
        // observer needs this assignment to have happened before it handles a Success or Error
        // result.
        connectionDelegate = ConnectionDelegate(
            binding.root,
            viewModel,
            binding.swipeRefreshLayout.isRefreshing
        )
    }

    private fun bindRecyclerView(binding: FragmentHomeBinding) {
        val dividerItemDecoration = RecyclerViewHelper.createDividerItemDecoration(
            binding.feedRecyclerView.context,
            AppCompatResources.getDrawable(
                binding.feedRecyclerView.context,
                CommonR.drawable.divider_grey
            )
        )
        binding.feedRecyclerView.addItemDecoration(dividerItemDecoration)

        // Click, banner, index-page, ad-loaded and video callbacks are all routed to the view
        // model, so the adapter holds no navigation logic itself.
        binding.feedRecyclerView.adapter = FeedItemAdapter(
            viewLifecycleOwner,
            true,
            viewModel,
            viewModel::navigateToArticleDetail,
            viewModel::onBannerButtonClick,
            viewModel::navigateToIndexPage,
            { viewModel.onAdLoaded() },
            viewModel::getGlomexVideos
        )

        observe(viewModel.feeds) {
            when (it) {
                is AppResult.Success -> {
                    Log.d(TAG, "loading feed is successful")
                    // A successful load hides any earlier error page before the feed is rebuilt
                    // from the teaser items.
                    viewModel.showErrorPage.value = false
                    connectionDelegate.hasConnectionShowSnackBarIfNot(requireContext())
                    viewModel.buildFeed(it.value.teaserItems)
                    val topNavigation = it.value.topNavigation
                    // When sections exist, the first one is preselected and the ids are stored for
                    // the scroll listener added in the feedsVisible observer.
                    if (!topNavigation.isNullOrEmpty()) {
                        viewModel.setSelectedSection(topNavigation.first().id)
                        viewModel.topNavigationIds = topNavigation.map { item -> item.id }
                        binding.topNavigation.visibility = View.VISIBLE
                        // The Compose content collects selectedSection, so the highlighted item
                        // changes both on click and on scroll.
                        binding.topNavigation.setContent {
                            val selectedSection by viewModel.selectedSection.collectAsStateWithLifecycle()
                            RpTheme {
                                TopNavigation(
                                    topNavigationItems = topNavigation,
                                    selectedId = selectedSection,
                                    onItemClick = ::scrollToSection
                                )
                            }
                        }
                    } else {
                        binding.topNavigation.visibility = View.GONE
                    }
                }

                is AppResult.Error -> {
                    Log.e(TAG, "getting feed fail: ${it.errorMessage}")
                    viewModel.showErrorPage.value = true
                    // The no-internet text is used only when the connection check reports no
                    // connection; otherwise the generic error text applies.
                    viewModel.useNoInternetConnectionString.value = !connectionDelegate.hasConnectionShowSnackBarIfNot(requireContext())
                }

                is AppResult.Empty -> {
                    Log.d(TAG, "getting feed is empty")
                    viewModel.showErrorPage.value = true
                    // An empty feed counts as an error page, but never as a connectivity problem.
                    viewModel.useNoInternetConnectionString.value = false
                }

                is AppResult.Loading -> {
                    Log.d(TAG, "getting feed is loading")
                }
            }
        }

        // Each emission is a pair that is turned into feed items; a null emission leaves the list
        // as it is.
        observe(viewModel.feedsVisible) { feeds ->
            feeds?.let {
                val feedItems =
                    it.first.mapToFeedItems(it.second)
                // Only the first podcast item in the list gets its open-player command connected
                // to the shared audio player.
                val podcastItem = feedItems.filterIsInstance<FeedViewItem.ForMePodcastFeedItem>().firstOrNull()
                podcastItem?.let { podcast ->
                    observeCommand(podcast.viewModel.getOpenAudioPlayerCommand()) { audioInfo ->
                        audioPlayerViewModel.playAudio(
                            audioInfo
                        )
                    }
                }
                (binding.feedRecyclerView.adapter as FeedItemAdapter).also { adapter ->
                    adapter.clearArticleIds()
                    adapter.submitList(feedItems)

                    // The listener uses the section ids stored by the feeds observer, so sections
                    // only track scrolling once a feed with top navigation has loaded.
                    binding.feedRecyclerView.addTopNavigationScrollListener(
                        topNavigationIds = viewModel.topNavigationIds,
                        setSelectedSection = viewModel::setSelectedSection
                    )
                }
            }
        }

        // A change in the for-me visibilities asks the view model to rebuild the feed.
        observe(viewModel.forMeVisibilities) {
            viewModel.triggerBuildForVisibility()
        }
    }

    override fun onStart() {
        super.onStart()

        // Tracking runs in onStart, so it is sent each time the fragment becomes visible again,
        // not only on creation.
        viewModel.trackScreen()
        viewModel.trackInfonlineHome()
    }

    /**
     * Scrolls to the adapter index of the first item of a section; if the adapter is missing or
     * has no index for the id, nothing happens.
     */
    private fun scrollToSection(sectionId: Int) {
        val indexTarget =
            (binding.feedRecyclerView.adapter as? FeedItemAdapter)?.getIndexFor(sectionId)
        indexTarget?.let {
            binding.feedRecyclerView.scrollToPosition(it)
            // scroll once more after a short delay so the target position is kept after layout
            binding.feedRecyclerView.postDelayed({
                binding.feedRecyclerView.scrollToPosition(it)
            }, RecyclerViewHelper.SCROLL_TO_SECTION_DELAY)
        }
    }

    private fun adaptToSystemBars(binding: FragmentHomeBinding) {
        // Applies the top system bar inset as the toolbar's top margin; for example, a 24 px
        // status bar inset gives a 24 px top margin.
        binding.root.getInsets(false) { insets ->
            binding.toolbarHome.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = insets.systemBarsInsets.top
            }
        }
    }

}
