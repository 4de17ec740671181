/*
 * Shows the user's bookmarked articles as a list, where a swipe on a row asks the view model to
 * delete that bookmark. The view model is registered as a lifecycle observer in onCreate, then
 * doBindings wires the progress bar to isLoading and the list to the feed result. Each feed
 * emission either refills the adapter and switches between list and empty message, or reports a
 * failure. A swipe goes from the touch callback to removeAt, which maps the row position to an
 * article id in the feed the view model currently holds.
 */
package com.obrarix.wrapper.account

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.obrarix.wrapper.account.databinding.FragmentBookmarksBinding
import com.obrarix.wrapper.account.state.BookmarksViewModel
import com.obrarix.wrapper.common.BaseFragment
import com.obrarix.wrapper.common.BottomNavBarConfig
import com.obrarix.wrapper.common.ToolbarConfig
import com.obrarix.wrapper.common.helper.ToastHelper
import com.obrarix.wrapper.common.recyclerview.RecyclerViewHelper
import com.obrarix.wrapper.common.recyclerview.SwipeToDeleteCallback
import com.obrarix.wrapper.common.state.observe
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.feed.FeedItemAdapter
import com.obrarix.wrapper.feed.mappers.mapToFeedItems
import org.koin.androidx.viewmodel.ext.android.viewModel

class BookmarksFragment : BaseFragment.Xml<BookmarksViewModel, FragmentBookmarksBinding>() {
    companion object {
        private const val TAG = "BookmarksFragment"
    }

    override val viewModel: BookmarksViewModel by viewModel()
    override val layoutId = R.layout.fragment_bookmarks
    override val viewModelResId = BR.viewModel
    override val bottomNavBarConfig: BottomNavBarConfig =
        BottomNavBarConfig(false, false)
    override val toolbarConfig =
        ToolbarConfig(
            true,
            com.obrarix.wrapper.common.R.string.account_my_space_bookmarks,
            true
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here ties the view model to the fragment's lifecycle rather than its view,
        // so this happens once per fragment instance.
        lifecycle.addObserver(viewModel)
    }

    override fun doBindings(binding: FragmentBookmarksBinding, savedInstanceState: Bundle?) {
        super.doBindings(binding, savedInstanceState)
        bindProgressBar()
        bindRecyclerView()
    }

    private fun bindProgressBar() {
        // Only isLoading drives the spinner; the feed's Loading state below logs and changes no
        // visibility.
        observe(this, viewModel.isLoading) { isLoading ->
            binding.loadingProgressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
    }

    private fun bindRecyclerView() {
        val dividerItemDecoration =
            RecyclerViewHelper.createDividerItemDecoration(
                requireContext(),
                AppCompatResources.getDrawable(
                    requireContext(),
                    com.obrarix.wrapper.common.R.drawable.divider_grey
                )
            )

        val adapter =
            FeedItemAdapter(
                parentLifecycleOwner = viewLifecycleOwner,
                useGlobalArticleFilter = false,
                onArticleClick = { viewModel.navigateToArticleDetailPage(it) },
                onAdLoaded = { viewModel.onAdLoaded() },
                getGlomexVideos = null
            )
        // Swiping a bookmark away removes it
        val swipeHandler =
            object : SwipeToDeleteCallback(requireContext()) {
                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                    // adapterPosition can be RecyclerView.NO_POSITION (-1) if the holder is no
                    // longer bound; removeAt then finds no item and does nothing.
                    removeAt(viewHolder.adapterPosition)
                }
            }
        val touchItemHelper = ItemTouchHelper(swipeHandler)
        touchItemHelper.attachToRecyclerView(binding.bookmarkRecyclerView)
        binding.bookmarkRecyclerView.addItemDecoration(dividerItemDecoration)
        // The adapter must be set before the feed observer runs, because the Success branch casts
        // the RecyclerView's adapter back to FeedItemAdapter.
        binding.bookmarkRecyclerView.adapter = adapter

        observe(this, viewModel.feed) { feedResult ->
            when (feedResult) {
                is AppResult.Success -> {
                    Log.d(TAG, "loading bookmark is successful")
                    (binding.bookmarkRecyclerView.adapter as FeedItemAdapter)
                        .submitList(feedResult.value.mapToFeedItems(userLoginStatusOrNull = null).toMutableList())
                    // The empty state is taken from the raw article list, so a Success with zero
                    // articles hides the list just like AppResult.Empty.
                    setEmptyView(feedResult.value.isEmpty())
                }
                is AppResult.Error -> {
                    Log.e(TAG, "getting bookmarks failed: ${feedResult.errorMessage}")
                    // An error leaves the list and empty views as they were, so a failed reload
                    // keeps the previously shown bookmarks on screen.
                    ToastHelper.showDefaultErrorMessage(requireContext())
                }
                is AppResult.Empty -> {
                    Log.d(TAG, "getting bookmarks is empty")
                    setEmptyView(true)
                }
                is AppResult.Loading -> {
                    Log.d(TAG, "getting feed is loading")
                }
            }
        }
    }

    @VisibleForTesting
    fun removeAt(position: Int) {
        // Nothing here changes the adapter; the row goes away only when the view model emits a new
        // feed. A position outside the list, such as -1, makes getOrNull return null, so no
        // removal is requested.
        viewModel.feed.value.value?.getOrNull(position)?.let {
            viewModel.removeBookmark(it.teaserArticleContent.articleSnipped.id)
        }
    }

    /**
     * The empty title and description are always shown together and the list is always shown
     * opposite them, so exactly one of the two appears.
     */
    private fun setEmptyView(isEmpty: Boolean) {
        binding.bookmarksEmptyTitle.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.bookmarksEmptyDescription.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.bookmarkRecyclerView.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }
}
