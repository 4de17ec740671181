/*
 * Shows the articles the user last read as a read-only list, with an empty message when there are
 * none. doBindings links the progress bar to the view model's isLoading and the list to its feed
 * result. Each feed emission either refills the adapter and switches between list and empty
 * message, or shows an error toast. Screen tracking is triggered from onStart, not from view
 * creation.
 */
package com.obrarix.wrapper.account

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.obrarix.wrapper.account.databinding.FragmentLastReadBinding
import com.obrarix.wrapper.account.state.LastReadViewModel
import com.obrarix.wrapper.common.BaseFragment
import com.obrarix.wrapper.common.BottomNavBarConfig
import com.obrarix.wrapper.common.ToolbarConfig
import com.obrarix.wrapper.common.helper.ToastHelper
import com.obrarix.wrapper.common.recyclerview.RecyclerViewHelper
import com.obrarix.wrapper.common.state.observe
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.feed.FeedItemAdapter
import com.obrarix.wrapper.feed.mappers.mapToFeedItems
import org.koin.androidx.viewmodel.ext.android.viewModel

class LastReadFragment : BaseFragment.Xml<LastReadViewModel, FragmentLastReadBinding>() {
    companion object {
        private const val TAG = "LastReadFragment"
    }

    override val viewModel: LastReadViewModel by viewModel()
    override val layoutId = R.layout.fragment_last_read
    override val viewModelResId = BR.viewModel
    override val bottomNavBarConfig: BottomNavBarConfig =
        BottomNavBarConfig(
            false,
            false
        )
    override val toolbarConfig =
        ToolbarConfig(
            true,
            com.obrarix.wrapper.common.R.string.account_my_space_read,
            true
        )

    override fun onStart() {
        super.onStart()
        // onStart runs every time the fragment becomes visible again, including returns from an
        // opened article, so trackScreen can fire several times per view.
        viewModel.trackScreen()
    }

    override fun doBindings(binding: FragmentLastReadBinding, savedInstanceState: Bundle?) {
        super.doBindings(binding, savedInstanceState)
        bindProgressBar()
        bindRecyclerView()
    }

    private fun bindProgressBar() {
        // The spinner follows only isLoading; the feed's Loading branch below just logs.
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

        binding.lastReadRecyclerView.addItemDecoration(dividerItemDecoration)
        // Set before the feed observer is registered, because the Success branch casts the
        // RecyclerView's adapter back to FeedItemAdapter.
        binding.lastReadRecyclerView.adapter = adapter

        observe(this, viewModel.feed) { feedResult ->
            when (feedResult) {
                is AppResult.Success -> {
                    Log.d(TAG, "loading last read is successful")
                    (binding.lastReadRecyclerView.adapter as FeedItemAdapter)
                        .submitList(
                            feedResult.value.mapToFeedItems(userLoginStatusOrNull = null).toMutableList()
                        )
                    // A Success with an empty list is treated the same as AppResult.Empty and
                    // shows the empty message instead of the list.
                    setEmptyView(feedResult.value.isEmpty())
                }
                is AppResult.Error -> {
                    Log.e(TAG, "getting last read failed: ${feedResult.errorMessage}")
                    // An error changes no visibility, so whatever list or empty message was
                    // showing stays in place under the toast.
                    ToastHelper.showDefaultErrorMessage(requireContext())
                }
                is AppResult.Empty -> {
                    setEmptyView(true)
                    Log.d(TAG, "getting last read is empty")
                }
                is AppResult.Loading -> {
                    Log.d(TAG, "last read is loading")
                }
            }
        }
    }

    /**
     * The title and description always share one visibility and the list takes the opposite one,
     * so exactly one of the two states appears.
     */
    private fun setEmptyView(isEmpty: Boolean) {
        binding.lastReadEmptyTitle.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.lastReadEmptyDescription.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.lastReadRecyclerView.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }
}
