/*
 * Shows the "for me" feed screen: a swipe-to-refresh list of feed items, a Compose top navigation
 * strip and a Compose onboarding container. Data arrives through viewModel.forMeFeed; a successful
 * result is handed back to viewModel.buildFeed, and the list itself is rebuilt from each
 * feedsVisible emission. Changes to forMeVisibilities ask the view model to rebuild. The top
 * navigation and the list share the selected section: scrolling the list updates it, and tapping a
 * strip item scrolls the list. Podcast items forward their open-player command to an
 * activity-scoped audio player.
 */
package com.obrarix.wrapper.my_place

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obrarix.wrapper.common.BaseFragment
import com.obrarix.wrapper.common.BottomNavBarConfig
import com.obrarix.wrapper.common.ConnectionDelegate
import com.obrarix.wrapper.common.ToolbarConfig
import com.obrarix.wrapper.common.recyclerview.RecyclerViewHelper
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.config.BottomNavBarIndex
import com.obrarix.wrapper.feed.FeedItemAdapter
import com.obrarix.wrapper.feed.FeedViewItem
import com.obrarix.wrapper.feed.compose.TopNavigation
import com.obrarix.wrapper.feed.extensions.addTopNavigationScrollListener
import com.obrarix.wrapper.feed.mappers.mapToFeedItems
import com.obrarix.wrapper.my_place.databinding.FragmentMyPlaceBinding
import com.obrarix.wrapper.presentation.audio_player.AudioPlayerViewModel
import com.obrarix.wrapper.presentation.command.observeCommand
import com.obrarix.wrapper.presentation.my_place.MyPlaceViewModel
import com.obrarix.wrapper.presentation.state.observe
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyPlaceFragment :
    BaseFragment.Xml<MyPlaceViewModel, FragmentMyPlaceBinding>() {

    companion object {
        private const val TAG = "MyPlaceFragment"
    }

    override val viewModel: MyPlaceViewModel by viewModel()

    override val layoutId = R.layout.fragment_my_place

    /**
     * Data binding variable id under which the view model is bound into fragment_my_place.
     */
    override val viewModelResId: Int = BR.viewModel

    override val bottomNavBarConfig = BottomNavBarConfig(
        shouldShow = true,
        selectedItem = BottomNavBarIndex.MY_PLACE,
    )

    override val toolbarConfig =
        ToolbarConfig(
            shouldShow = true,
            titleId = com.obrarix.wrapper.presentation.R.string.tab_for_me,
            isTitleVisible = true
        )

    /**
     * Assigned in doBindings only after bindRecyclerView has registered the forMeFeed observer,
     * which reads it, so that observer must not run before the assignment.
     */
    private lateinit var connectionDelegate: ConnectionDelegate
    /**
     * Activity-scoped, so this instance is shared with other fragments of the same activity rather
     * than tied to this fragment.
     */
    private val audioPlayerViewModel by activityViewModel<AudioPlayerViewModel>()

    override fun doBindings(binding: FragmentMyPlaceBinding, savedInstanceState: Bundle?) {
        super.doBindings(binding, savedInstanceState)
        bindSwipeAndRefresh()
        bindRecyclerView()
        // Passes the refresh flag as it is at this moment; later changes made by the isLoading
        // observer do not reach the delegate through this argument.
        connectionDelegate = ConnectionDelegate(
            binding.root,
            viewModel,
            isRefreshing = binding.swipeRefreshLayout.isRefreshing
        )
        bindForMeOnboarding()
    }

    private fun bindSwipeAndRefresh() {
        val swipe = binding.swipeRefreshLayout
        swipe.setOnRefreshListener {
            viewModel.refresh()
        }
        // The spinner follows isLoading, so it stops when the view model reports loading finished,
        // not when refresh() returns.
        viewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            swipe.isRefreshing = loading
        }
    }

    private fun bindRecyclerView() {
        observeSelectedItems()

        val divider = RecyclerViewHelper.createDividerItemDecoration(
            context = binding.locationFeedRecyclerView.context,
            drawing = binding.locationFeedRecyclerView.context.let {
                AppCompatResources.getDrawable(it, com.obrarix.wrapper.common.R.drawable.divider_grey)
            },
        )
        binding.locationFeedRecyclerView.addItemDecoration(divider)

        binding.locationFeedRecyclerView.apply {
            adapter = FeedItemAdapter(
                viewLifecycleOwner = viewLifecycleOwner,
                isOnHomeScreen = false,
                feedItemListener = viewModel,
                navigateToArticleDetail = { id -> viewModel.navigateToArticleDetail(id) },
                onBannerButtonClick = viewModel::onBannerButtonClick,
                navigateToIndexPage = viewModel::navigateToIndexPage,
                onAdLoaded = { viewModel.onAdLoaded() },
                onAiInfoTapped = null,
            )
        }

        // pair.first holds the teaser data and pair.second the visibility result; Loading and null
        // emissions are skipped so the list is never built from a half-known state.
        observe(viewModel.feedsVisible) { pair ->
            // wait until the visibility result is known before building the list
            if (pair == null || pair.second is AppResult.Loading) return@observe
            // A null value counts as false, so an Error without a value builds the list as if the
            // feed were not valid.
            val feedHasValidValue = pair.second.value ?: false
            val submitList = pair.first.mapToFeedItems(
                feedHasValidValue = feedHasValidValue,
                isOnForMeScreen = true
            )
            // Only the first podcast item found in the list gets its open-player command forwarded
            // to the audio player.
            submitList.filterIsInstance<FeedViewItem.ForMePodcastFeedItem>().firstOrNull()?.let { podcastFeedItem ->
                observeCommand(podcastFeedItem.viewModel.openAudioPlayerCommand) { podcast ->
                    audioPlayerViewModel.playPodcast(podcast)
                }
            }
            // Section ids are read from the current topNavigation value, so the scroll listener
            // reports only sections known at this emission.
            binding.locationFeedRecyclerView.addTopNavigationScrollListener(
                sections = viewModel.topNavigation.value.map { it.id },
                scrollListener = viewModel::setSelectedSection,
            )

            (binding.locationFeedRecyclerView.adapter as FeedItemAdapter).submitList(submitList)
        }
        // Any change in visibilities triggers a rebuild, which in turn produces a new feedsVisible
        // emission for the observer above.
        observe(viewModel.forMeVisibilities) {
            viewModel.triggerBuildForVisibility(requireContext())
        }
    }

    private fun observeSelectedItems() {
        // Error and Empty are handled alike: both show the error page, and the no-internet text is
        // used only when the connection check fails.
        observe(viewModel.forMeFeed) {
            if (it is AppResult.Success) {
                Log.d(TAG, "loading location feed is successful")
                viewModel.showErrorPage.value = false
                // Even on success the connection is checked, so an offline user still sees the
                // snackbar while cached content shows.
                connectionDelegate.hasConnectionShowSnackBarIfNot(requireContext())
                val value = it.value

                viewModel.buildFeed(requireContext(), feedTeasers = value.teaserItems)
            } else if (it is AppResult.Error) {
                Log.e(TAG, "getting location feed fail: ${it.errorMessage}")
                viewModel.showErrorPage.value = true
                viewModel.useNoInternetConnectionString.value =
                    !connectionDelegate.hasConnectionShowSnackBarIfNot(requireContext())
            } else if (it is AppResult.Empty) {
                Log.d(TAG, "getting location feed is empty")
                viewModel.showErrorPage.value = true
                viewModel.useNoInternetConnectionString.value =
                    !connectionDelegate.hasConnectionShowSnackBarIfNot(requireContext())
            } else if (it is AppResult.Loading) {
                Log.d(TAG, "getting location feed is loading")
            }
        }

        // An empty list hides the strip; otherwise each emission resets the selection to the first
        // item.
        observe(viewModel.topNavigation) { barItems ->
            if (barItems.isEmpty()) {
                binding.topNavigation.visibility = View.GONE
            } else {
                viewModel.setSelectedSection(barItems.first().id)
                binding.topNavigation.visibility = View.VISIBLE
                binding.topNavigation.setContent {
                    // selectedId is collected from the view model, so the highlight follows both
                    // taps and the list's scroll listener.
                    TopNavigation(
                        items = barItems,
                        selectedId = viewModel.selectedSection.collectAsStateWithLifecycle().value,
                        onClick = { scrollToSection(it) }
                    )
                }
            }
        }
    }

    private fun scrollToSection(sectionId: Int) {
        // getIndexFor may yield null for an unknown section, in which case nothing scrolls.
        val position = (binding.locationFeedRecyclerView.adapter as? FeedItemAdapter)?.getIndexFor(sectionId)
        position?.let {
            binding.locationFeedRecyclerView.scrollToPosition(it)
            // The same position is scrolled to again 200 ms later, using the captured index rather
            // than a fresh lookup.
            binding.locationFeedRecyclerView.postDelayed({
                binding.locationFeedRecyclerView.scrollToPosition(it)
            }, 200)
        }
    }


    private fun bindForMeOnboarding() {
        binding.forMeOnboardingContainer.setContent {
            ForMeOnboardingDialog(viewModel = viewModel)
        }
    }

    /**
     * Tracking runs in onStart, so it fires each time the screen becomes visible again, not only
     * on first creation.
     */
    override fun onStart() {
        super.onStart()
        viewModel.trackScreen()
        viewModel.trackInfonlineTopicNews()
    }
}
