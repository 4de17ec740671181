/*
 * Binds one yes/no row of the For Me feed: it hands the view model and lifecycle owner to the data
 * binding, prepares the horizontal list, and registers observers for configuration, snackbar
 * commands and the loading skeleton. It then starts a coroutine that loads teaser articles into
 * the list while settings are hidden. The adapter must be attached before that coroutine starts.
 * When the coroutine's job completes, it removes every observer that this bind registered.
 */
package com.obrarix.wrapper.feed.extensions.binding

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.obrarix.wrapper.common.command.observeCommand
import com.obrarix.wrapper.common.extensions.replaceBoundJob
import com.obrarix.wrapper.common.helper.SnackBarHelper
import com.obrarix.wrapper.common.recyclerview.RecyclerViewHelper
import com.obrarix.wrapper.common.state.observe
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.BasicForMeItem
import com.obrarix.wrapper.feed.databinding.ItemFeedForMeYesNoBinding
import com.obrarix.wrapper.feed.extensions.handleSkeletonLoading
import com.obrarix.wrapper.feed.forme.FeedForMeSliderInsideItemAdapter
import com.obrarix.wrapper.feed.forme.addEmptyView
import com.obrarix.wrapper.feed.mappers.toForMeSliderInside
import com.obrarix.wrapper.feed.state.ForMeViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun ItemFeedForMeYesNoBinding.bindYesNo(
    currentViewModel: ForMeViewModel,
    parentLifecycleOwner: LifecycleOwner,
    onArticleClick: (id: Int) -> Unit,
) {
    // The context is only used to read the spacing dimension for the item decoration.
    val context = descriptionText.context
    // A new adapter is made on every bind and replaces the list's previous adapter below.
    val adapter = FeedForMeSliderInsideItemAdapter(onArticleClick)

    viewModel = currentViewModel
    lifecycleOwner = parentLifecycleOwner

    // The two values are inverse: an unconfigured row sets isSettingsShown to true, and the
    // collection below then skips loading teasers. The handle is kept so it can be cancelled when
    // the bound job ends.
    val configuredObservation = parentLifecycleOwner.observe(currentViewModel.isConfigured) { isConfigured ->
        currentViewModel.isSettingsShown.value = !isConfigured
    }

    // A recycled row keeps its decorations, so without this check each rebind would add another
    // 24dp spacing between items.
    if (RecyclerViewHelper.isItemDecorationMissing(feedForMeRecyclerView)) {
        val itemDecoration = RecyclerViewHelper.createHorizontalSpaceItemDecoration(
            context.resources.getDimension(com.obrarix.wrapper.common.R.dimen.spacing_24),
        )
        feedForMeRecyclerView.addItemDecoration(itemDecoration)
    }
    feedForMeRecyclerView.adapter = adapter

    val snackBarObservation = parentLifecycleOwner.observeCommand(currentViewModel.snackBarCommand) { message ->
        SnackBarHelper.createSnackBar(message)
    }

    // The observer is stored in a value so that this same instance can be passed to removeObserver
    // later.
    val loadingObserver = Observer<Boolean> { isLoading ->
        loadingSkeleton.layoutShimmer.handleSkeletonLoading(isLoading)
    }
    currentViewModel.isLoading.observe(parentLifecycleOwner, loadingObserver)

    // Started after the adapter is attached, so results are submitted to the adapter that is
    // already on screen; a rebind of the same row replaces the previous collection, and its end
    // removes the observers that this bind added.
    root.replaceBoundJob {
        observeSettingsForYesNo(currentViewModel, adapter, parentLifecycleOwner).apply {
            // The completion handler runs whether the job finishes, fails or is cancelled by a
            // rebind.
            invokeOnCompletion {
                configuredObservation.cancel()
                snackBarObservation.cancel()
                currentViewModel.isLoading.removeObserver(loadingObserver)
            }
        }
    }
}

private fun observeSettingsForYesNo(
    currentViewModel: ForMeViewModel,
    adapter: FeedForMeSliderInsideItemAdapter,
    parentLifecycleOwner: LifecycleOwner,
): Job {
    return parentLifecycleOwner.lifecycleScope.launch {
        // collectLatest cancels the block for the previous settings value, including any teaser
        // collection still running.
        currentViewModel.isSettingsShown.collectLatest {
            // Teaser content is only loaded while the settings are hidden
            if (it) return@collectLatest

            // Runs within the lifecycle scope and is cancelled when a newer settings value
            // arrives, so only one collection is active at a time.
            coroutineScope {
                currentViewModel.getTeaserContent().collect { state ->
                    when (state) {
                        is AppResult.Success -> {
                            (state.value as BasicForMeItem.Articles).articleSnippets.let {
                                // An empty snippet list shows the empty view, just like the Empty
                                // and Error results. Loading results leave the current list
                                // unchanged.
                                if (it.isEmpty()) {
                                    adapter.addEmptyView()
                                } else {
                                    // Each snippet is mapped to a slider item and submitted as a
                                    // whole new list.
                                    adapter.submitList(it.map { snippet -> snippet.toForMeSliderInside() })
                                }
                            }
                        }

                        is AppResult.Loading -> Unit
                        is AppResult.Empty, is AppResult.Error -> adapter.addEmptyView()
                    }
                }
            }
        }
    }
}
