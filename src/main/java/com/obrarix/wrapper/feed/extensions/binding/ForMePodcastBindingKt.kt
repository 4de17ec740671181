/*
 * Connects a "for me" podcast row to its view model through data binding, with all observation
 * bound to the caller's lifecycle owner. Snackbar commands and the loading flag are observed
 * before a coroutine is launched that collects the available podcasts. On success the row observes
 * the configured flag, builds an adapter in BIG or SMALL mode, filters the podcasts and sets the
 * empty hint. In configured mode the list waits for the latest episode of each selected podcast.
 * When the coroutine ends, the snackbar and loading observers of this bind are removed.
 */
package com.obrarix.wrapper.feed.extensions.binding

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.obrarix.wrapper.common.command.observeCommand
import com.obrarix.wrapper.common.extensions.replaceBoundJob
import com.obrarix.wrapper.common.helper.SnackBarHelper
import com.obrarix.wrapper.common.state.observe
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.feed.FeedViewItem
import com.obrarix.wrapper.feed.databinding.ItemFeedForMePodcastBinding
import com.obrarix.wrapper.feed.extensions.handleSkeletonLoading
import com.obrarix.wrapper.feed.forme.FeedForMePodcastItemInside
import com.obrarix.wrapper.feed.forme.FeedForMePodcastItemInsideAdapter
import kotlinx.coroutines.launch

/**
 * Binds a "for me" podcast row to its view model; every observer is tied to the given lifecycle
 * owner, and a rebind of the row ends the snackbar and loading observers and the collection of the
 * bind before.
 */
fun ItemFeedForMePodcastBinding.bindPodcastForMe(
    podcastFeedItem: FeedViewItem.ForMePodcastFeedItem,
    parentLifecycleOwner: LifecycleOwner
) {
    viewModel = podcastFeedItem.viewModel
    // Data binding needs a lifecycle owner before LiveData expressions in the layout update on
    // their own.
    lifecycleOwner = parentLifecycleOwner
    podcastFeedItem.viewModel.apply {
        val snackBarObservation = observeCommand(parentLifecycleOwner, snackBarCommand) { args ->
            SnackBarHelper.createSnackBar(args)
        }
        val loadingObserver = Observer<Boolean> { isLoading ->
            loadingSkeleton.layoutShimmer.handleSkeletonLoading(isLoading)
        }
        isLoading.observe(parentLifecycleOwner, loadingObserver)
        // Collection runs in the lifecycle owner's scope, and a rebind of the same row replaces the
        // previous collection; its end removes the snackbar and loading observers of this bind.
        root.replaceBoundJob { parentLifecycleOwner.lifecycleScope.launch {
            // Empty and Error results show the empty hint, and Loading leaves the row as it is.
            getAvailablePodcasts().collect { result ->
                when (result) {
                    is AppResult.Success -> {
                        // A fresh adapter is built for each isConfigured value, so the BIG or
                        // SMALL mode always follows the latest flag.
                        observe(parentLifecycleOwner, podcastFeedItem.viewModel.isConfigured) { isConfigured: Boolean ->
                            val adapter = FeedForMePodcastItemInsideAdapter(
                                parentLifecycleOwner,
                                podcastFeedItem.viewModel,
                                if (isConfigured) FeedForMePodcastItemInsideAdapter.Mode.BIG else FeedForMePodcastItemInsideAdapter.Mode.SMALL
                            )
                            // Unconfigured rows keep every podcast, and configured rows keep only
                            // selected ones; with three podcasts and one selected, that gives
                            // three items or one.
                            val podcasts = result.value.filter { podcast ->
                                !isConfigured || podcast.isSelected == isConfigured
                            }.map { podcast ->
                                FeedForMePodcastItemInside(podcast)
                            }
                            // On an empty list the recycler view's adapter is left unchanged and
                            // only the hint is set.
                            if (podcasts.isEmpty()) {
                                podcastFeedItem.viewModel.showEmptyHint.value = true
                            } else {
                                podcastFeedItem.viewModel.showEmptyHint.value = false
                                // The adapter is attached before any list is submitted, so in
                                // configured mode the slider stays empty until every episode has
                                // resolved.
                                sliderRecyclerView.adapter = adapter
                                if(isConfigured) {
                                    // The list is submitted once the latest episode of every selected podcast has resolved
                                    var episodeCount = 0
                                    // Since configured mode already filtered to selected podcasts,
                                    // this list holds the same items as podcasts.
                                    val selectedPodcasts = podcasts.filter { podcast ->
                                        podcast.podcast.isSelected
                                    }
                                    // Loading does not count toward the total, while Empty, Error
                                    // and Success each add one. With two selected podcasts, a
                                    // Success followed by an Error brings the count to 2, which
                                    // matches the size and triggers submission.
                                    selectedPodcasts.forEach { podcast ->
                                        observe(parentLifecycleOwner, podcastFeedItem.viewModel.getLatestPodcastEpisode(podcast.podcast)) { latestEpisodeResult ->
                                                when (latestEpisodeResult) {
                                                    is AppResult.Empty -> ++episodeCount
                                                    is AppResult.Error -> ++episodeCount
                                                    is AppResult.Loading -> Unit
                                                    is AppResult.Success -> {
                                                        // The episode is stored on the podcast object that
                                                        // the list item wraps, so the adapter sees it once
                                                        // the list is submitted.
                                                        podcast.podcast.latestEpisode = latestEpisodeResult.value
                                                        ++episodeCount
                                                    }
                                                }
                                                if(episodeCount == selectedPodcasts.size) {
                                                    adapter.submitList(podcasts)
                                                }
                                            }
                                    }
                                } else {
                                    adapter.submitList(podcasts)
                                }
                            }
                        }
                    }
                    is AppResult.Empty -> podcastFeedItem.viewModel.showEmptyHint.value = true
                    is AppResult.Error -> podcastFeedItem.viewModel.showEmptyHint.value = true
                    is AppResult.Loading -> Unit
                }
            }
        }.apply {
            invokeOnCompletion {
                // invokeOnCompletion fires whether the job finishes normally or is cancelled by a
                // later rebind.
                snackBarObservation.cancel()
                isLoading.removeObserver(loadingObserver)
            }
        } }
    }
}
