/*
 * Shows a settings screen where the user's podcast choices appear as a list of available podcasts,
 * with a loading skeleton and an empty hint. Two view models work together: the setting one only
 * decides whether the show button appears, while the podcast one supplies loading state, the
 * empty-hint flag and the flow of podcasts. Both are wired in doBindings, and pausing the screen
 * sends the current selection through updatePodcasts.
 */
package com.obrarix.wrapper.account.forme

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.obrarix.wrapper.account.BR
import com.obrarix.wrapper.account.R
import com.obrarix.wrapper.account.databinding.FragmentForMePodcastSettingBinding
import com.obrarix.wrapper.account.forme.state.ForMePodcastSettingViewModel
import com.obrarix.wrapper.common.BaseFragment
import com.obrarix.wrapper.common.BottomNavBarConfig
import com.obrarix.wrapper.common.ToolbarConfig
import com.obrarix.wrapper.common.state.observe
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.feed.extensions.handleSkeletonLoading
import com.obrarix.wrapper.feed.forme.FeedForMePodcastItemInside
import com.obrarix.wrapper.feed.forme.FeedForMePodcastItemInsideAdapter
import com.obrarix.wrapper.feed.state.ForMePodcastViewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForMePodcastSettingFragment : BaseFragment.Xml<ForMePodcastSettingViewModel, FragmentForMePodcastSettingBinding>() {

    override val viewModel by viewModel<ForMePodcastSettingViewModel>()
    override val layoutId: Int = R.layout.fragment_for_me_podcast_setting
    override val viewModelResId: Int = BR.viewModel
    override val bottomNavBarConfig = BottomNavBarConfig(
        isVisible = false,
        shouldChangeVisibility = false,
    )
    override val toolbarConfig = ToolbarConfig(
        true,
        com.obrarix.wrapper.common.R.string.feed_for_me_podcast,
        true,
    )

    /**
     * The same instance is handed to each list adapter, so items and this screen act on one shared
     * podcast state.
     */
    val forMeViewModel by viewModel<ForMePodcastViewModel>()

    /**
     * Runs the base class's binding first, then attaches the observers for each view model.
     */
    override fun doBindings(binding: FragmentForMePodcastSettingBinding, savedInstanceState: Bundle?) {
        super.doBindings(binding, savedInstanceState)
        bindSettingViewModel()
        bindForMeViewModel()
    }

    override fun onPause() {
        // Persist the podcast selection even after this fragment's scope is gone
        GlobalScope.launch {
            forMeViewModel.updatePodcasts()
        }

        // The launch above is not awaited, so pausing carries on while the update runs.
        super.onPause()
    }

    private fun bindSettingViewModel() {
        observe(viewModel.isForMePodcastVisible) {
            // Inverts the flag, for example a visible podcast section (true) hides the show
            // button.
            binding.showButton.isVisible = !it
        }
    }

    private fun bindForMeViewModel() {
        // Exposes the podcast view model to layout expressions, such as ones reading
        // showEmptyHint.
        binding.forMePodcastViewModel = forMeViewModel

        forMeViewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            val skeleton = binding.loadingSkeleton.layoutShimmer
            // Each change to isLoading turns the shimmer on or off.
            skeleton.handleSkeletonLoading(loading)
        }

        // Collection runs in the view's lifecycle scope, so it stops when the view is destroyed
        // and no longer writes to the binding after the view is gone.
        viewLifecycleOwner.lifecycleScope.launch {
            forMeViewModel.getAvailablePodcasts().collect { result ->
                when (result) {
                    is AppResult.Success -> {
                        // A fresh adapter is built on every Success, but it is attached only when
                        // the list has items.
                        val adapter = FeedForMePodcastItemInsideAdapter(
                            viewLifecycleOwner,
                            forMeViewModel,
                            FeedForMePodcastItemInsideAdapter.Mode.SMALL
                        )
                        val data = result.value.map { FeedForMePodcastItemInside(it) }
                        // An empty Success is handled like Empty and Error: the hint shows, and
                        // the recycler keeps any adapter it already had.
                        if (data.isEmpty()) {
                            forMeViewModel.showEmptyHint.value = true
                        } else {
                            forMeViewModel.showEmptyHint.value = false
                            binding.sliderRecyclerView.adapter = adapter
                            adapter.submitList(data.toMutableList())
                        }
                    }

                    is AppResult.Loading -> Unit

                    is AppResult.Empty -> forMeViewModel.showEmptyHint.value = true

                    is AppResult.Error -> forMeViewModel.showEmptyHint.value = true
                }
            }
        }
    }
}
