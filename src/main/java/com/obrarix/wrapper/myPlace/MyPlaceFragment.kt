/*
 * Shows a personalised feed in a RecyclerView with pull-to-refresh, a Compose section bar above it
 * and a Compose onboarding dialog. The view model's forMeFeed result decides between error page
 * and content; on success its teaser items go to buildFeed, and each non-null feedsVisible pair is
 * mapped to FeedItemAdapter rows and submitted. topNavigation fills the section bar and sets the
 * default section. Tapping a section scrolls the list to it, and scrolling the list updates the
 * selected section. Podcast rows open audio through the activity-scoped AudioPlayerViewModel.
 */
package com.obrarix.wrapper.myPlace

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obrarix.wrapper.audioPlayer.state.AudioPlayerViewModel
import com.obrarix.wrapper.common.BaseFragment
import com.obrarix.wrapper.common.BottomNavBarConfig
import com.obrarix.wrapper.common.ConnectionDelegate
import com.obrarix.wrapper.common.ToolbarConfig
import com.obrarix.wrapper.common.command.observeCommand
import com.obrarix.wrapper.common.recyclerview.RecyclerViewHelper
import com.obrarix.wrapper.common.state.observe
import com.obrarix.wrapper.common.theme.RpTheme
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.config.BottomNavBarIndex
import com.obrarix.wrapper.feed.FeedItemAdapter
import com.obrarix.wrapper.feed.FeedViewItem
import com.obrarix.wrapper.feed.components.TopNavigation
import com.obrarix.wrapper.feed.extensions.addTopNavigationScrollListener
import com.obrarix.wrapper.feed.mappers.mapToFeedItems
import com.obrarix.wrapper.myPlace.databinding.FragmentMyPlaceBinding
import com.obrarix.wrapper.myPlace.state.MyPlaceViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.obrarix.wrapper.common.R as CommonR

class MyPlaceFragment : BaseFragment.Xml<MyPlaceViewModel, FragmentMyPlaceBinding>() {
    override val viewModel by viewModel<MyPlaceViewModel>()
    override val layoutId = R.layout.fragment_my_place
    override val viewModelResId = BR.viewModel
    override val bottomNavBarConfig =
        BottomNavBarConfig(true, true, BottomNavBarIndex.MY_PLACE, false)
    override val toolbarConfig =
        ToolbarConfig(true, CommonR.string.tab_for_me)

    /**
     * Scoped to the activity, so the player that receives podcasts here is the one the activity
     * and its other fragments share.
     */
    private val audioPlayerViewModel by activityViewModel<AudioPlayerViewModel>()

    /**
     * Set in doBindings; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var connectionDelegate: ConnectionDelegate

    override fun doBindings(binding: FragmentMyPlaceBinding, savedInstanceState: Bundle?) {
        super.doBindings(binding, savedInstanceState)
        bindSwipeAndRefresh()
        bindRecyclerView()
        // Receives isRefreshing as a Boolean read at this moment, not a live link to the refresh
        // layout.
        connectionDelegate = ConnectionDelegate(
            binding.root,
            viewModel,
            binding.swipeRefreshLayout.isRefreshing
        )
        bindForMeOnboarding()
    }

    private fun bindSwipeAndRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.refresh() }
        // Drives the spinner from the view model, so loads not started by a pull also show it and
        // a finished pull hides it.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            binding.swipeRefreshLayout.isRefreshing = it
        }
    }

    private fun bindRecyclerView() {
        observeSelectedItems()

        binding.locationFeedRecyclerView.addItemDecoration(RecyclerViewHelper.createDividerItemDecoration(
            binding.locationFeedRecyclerView.context,
            AppCompatResources.getDrawable(binding.locationFeedRecyclerView.context, CommonR.drawable.divider_grey)
        ))

        // The click and ad callbacks route straight into the view model, so the adapter makes no
        // navigation decisions itself.
        binding.locationFeedRecyclerView.adapter = FeedItemAdapter(viewLifecycleOwner,
            false, viewModel,
            {
                viewModel.navigateToArticleDetail(
                    it
                )
            },
            viewModel::onBannerButtonClick, viewModel::navigateToIndexPage,
            { viewModel.onAdLoaded() }, null)

        // A null pair is skipped and leaves the current list in place. Otherwise the first element
        // is mapped using the second as its argument.
        observe(this, viewModel.feedsVisible) {
            if (it != null) {
                val teaserItems = it.first.mapToFeedItems(
                    it.second
                )

                // Only the first ForMePodcastFeedItem in the list is wired up; its open command
                // passes the podcast to the shared player.
                teaserItems.filterIsInstance<FeedViewItem.ForMePodcastFeedItem>().firstOrNull()?.let { podcastItem ->
                    observeCommand(this, podcastItem.viewModel.getOpenAudioPlayerCommand()) { podcast ->
                        audioPlayerViewModel.playAudio(podcast)
                    }
                }

                // Section ids come from the current topNavigation value, and the listener reports
                // the section reached while scrolling back through setSelectedSection.
                binding.locationFeedRecyclerView.addTopNavigationScrollListener(
                    viewModel.topNavigation.value.map { navigationItem -> navigationItem.id },
                    viewModel::setSelectedSection
                )

                (binding.locationFeedRecyclerView.adapter as FeedItemAdapter).submitList(teaserItems)

                Log.d(TAG, "adapter::submitList:" + teaserItems)
            }
        }

        // The emitted value is not read; any change only asks the view model to rebuild with the
        // current context.
        observe(this, viewModel.forMeVisibilities) {
            viewModel.triggerBuildForVisibility(requireContext())
        }
    }

    private fun observeSelectedItems() {
        // handle location feed data
        observe(this, viewModel.forMeFeed) { result ->
            when (result) {
                is AppResult.Success -> {
                    Log.d(TAG, "loading location feed is successful")
                    // Success still checks the connection, so an offline user sees the snackbar
                    // while cached content stays visible.
                    viewModel.showErrorPage.value = false
                    connectionDelegate.hasConnectionShowSnackBarIfNot(requireContext())
                    val feed = result.value
                    viewModel.buildFeed(requireContext(), feed.teaserItems)
                }

                is AppResult.Error -> {
                    Log.e(TAG, "getting location feed fail: ${result.errorMessage}")
                    viewModel.showErrorPage.value = true
                    // The flag is the inverse of the connection check. Offline, the check returns
                    // false, so the error page uses the no-connection text.
                    viewModel.useNoInternetConnectionString.value =
                        !connectionDelegate.hasConnectionShowSnackBarIfNot(requireContext())
                }

                is AppResult.Empty -> {
                    Log.d(TAG, "getting location feed is empty")
                    viewModel.showErrorPage.value = true
                    viewModel.useNoInternetConnectionString.value =
                        !connectionDelegate.hasConnectionShowSnackBarIfNot(requireContext())
                }

                is AppResult.Loading -> Log.d(TAG, "getting location feed is loading")
            }
        }

        observe(this, viewModel.topNavigation) { topNavigationItems ->
            if (topNavigationItems.isEmpty()) {
                binding.topNavigation.visibility = View.GONE
            } else {
                // Each new list resets the selection to its first section, replacing any section
                // selected earlier.
                viewModel.setSelectedSection(topNavigationItems.first().id)
                binding.topNavigation.visibility = View.VISIBLE
                binding.topNavigation.setContent {
                    // Collecting the selected section as state makes TopNavigation recompose and
                    // highlight the new section whenever it changes.
                    val sectionId = viewModel.selectedSection.collectAsStateWithLifecycle()

                    RpTheme {
                        TopNavigation(
                            topNavigationItems,
                            sectionId.value,
                            ::scrollToSection
                        )
                    }
                }
            }
        }
    }

    private fun bindForMeOnboarding() {
        // The dialog receives the view model, so its visibility and actions come from that shared
        // state.
        binding.forMeOnboardingContainer.setContent {
            RpTheme {
                ForMeOnboardingDialog(viewModel)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to this screen from another one is tracked again.
        viewModel.trackScreen()
        viewModel.trackInfonlineTopicNews()
    }

    /**
     * Does nothing if the adapter is not a FeedItemAdapter or has no index for the section id. The
     * first scroll jumps right away, and the delayed second one repeats it after
     * SCROLL_TO_SECTION_DELAY.
     */
    private fun scrollToSection(sectionId: Int) {
        (binding.locationFeedRecyclerView.adapter as? FeedItemAdapter)?.getIndexFor(sectionId)
            ?.let { index ->
                binding.locationFeedRecyclerView.scrollToPosition(index)
                // scroll again once the list has settled
                binding.locationFeedRecyclerView.postDelayed({
                    binding.locationFeedRecyclerView.scrollToPosition(index)
                }, RecyclerViewHelper.SCROLL_TO_SECTION_DELAY)
                Log.d(TAG, "scroll to position " + index)
            }
    }

    companion object {
        private const val TAG = "MyPlaceFragment"
    }
}
