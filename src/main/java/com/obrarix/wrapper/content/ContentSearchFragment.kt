/*
 * Shows a content search screen whose state all lives in the ViewModel. A Compose search field
 * writes each edit to the ViewModel and starts a search on submit. Observers then map the
 * ViewModel's UI state, sort order, results and loading flag onto views and the feed adapter.
 * Reaching the bottom of the list asks the ViewModel for more results, and the loading flag
 * appends a placeholder row meanwhile.
 */
package com.obrarix.wrapper.content

import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.obrarix.wrapper.common.BaseFragment
import com.obrarix.wrapper.common.BottomNavBarConfig
import com.obrarix.wrapper.common.ToolbarConfig
import com.obrarix.wrapper.common.helper.ConnectionHelper
import com.obrarix.wrapper.common.recyclerview.RecyclerViewHelper
import com.obrarix.wrapper.common.state.UiState
import com.obrarix.wrapper.common.state.observe
import com.obrarix.wrapper.common.theme.RpTheme
import com.obrarix.wrapper.content.databinding.FragmentContentSearchBinding
import com.obrarix.wrapper.content.screen.SearchField
import com.obrarix.wrapper.content.state.ContentSearchViewModel
import com.obrarix.wrapper.entities.config.BottomNavBarIndex
import com.obrarix.wrapper.feed.FeedItemAdapter
import com.obrarix.wrapper.feed.FeedViewItem
import com.obrarix.wrapper.feed.mappers.mapToFeedItems
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.obrarix.wrapper.common.R as CommonR

class ContentSearchFragment : BaseFragment.Xml<ContentSearchViewModel, FragmentContentSearchBinding>() {

    override val viewModel: ContentSearchViewModel by viewModel()
    override val layoutId: Int = R.layout.fragment_content_search
    override val viewModelResId: Int = BR.viewModel
    override val bottomNavBarConfig: BottomNavBarConfig = BottomNavBarConfig(true, true, BottomNavBarIndex.CONTENT)
    override val toolbarConfig: ToolbarConfig = ToolbarConfig(true, showBackButton = false)

    override fun doBindings(binding: FragmentContentSearchBinding, savedInstanceState: Bundle?) {
        super.doBindings(binding, savedInstanceState)

        // Recycler View
        bindRecyclerView()

        // Search Field
        binding.searchBar.setContent {
            // collectAsStateWithLifecycle recomposes the field with the current term and collects
            // only while the lifecycle is at least STARTED.
            val searchTerm by viewModel.searchTerm.collectAsStateWithLifecycle()

            RpTheme {
                // onValueChange pushes every keystroke to the ViewModel, so by the time onSearch
                // calls search() the ViewModel already holds the typed term.
                SearchField(
                    onSearch = {
                        viewModel.search()
                        viewModel.trackInfonlineSearch()
                        hideKeyboard()
                    },
                    searchTerm = searchTerm,
                    onValueChange = viewModel::updateSearchTerm,
                )
            }
        }

        binding.searchOrder.setOnClickListener {
            // The new order is the inverse of the current flag, and it is stored before search()
            // is called so the repeated search follows the toggled order.
            val isOrderAsc = !viewModel.isSearchOrderAsc.value
            viewModel.setSearchOrderAsc(isOrderAsc)
            viewModel.search()
        }

        // Observables
        observe(this, viewModel.uiState) { uiState ->
            when (uiState) {
                // Every branch sets the visibility of all five views explicitly, so nothing left
                // over from the previous state stays on screen.
                UiState.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    binding.searchResultsRecyclerView.visibility = View.VISIBLE
                    binding.numberOfHitsText.visibility = View.VISIBLE
                    binding.searchOrder.visibility = View.VISIBLE
                    binding.errorPage.errorPageRoot.visibility = View.GONE
                }
                UiState.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.searchResultsRecyclerView.visibility = View.GONE
                    binding.numberOfHitsText.visibility = View.GONE
                    binding.searchOrder.visibility = View.GONE
                    binding.errorPage.errorPageRoot.visibility = View.GONE
                }
                UiState.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    binding.searchResultsRecyclerView.visibility = View.GONE
                    binding.numberOfHitsText.visibility = View.GONE
                    binding.searchOrder.visibility = View.GONE
                    binding.errorPage.errorPageRoot.visibility = View.VISIBLE
                    binding.errorPage.retryButton.visibility = View.VISIBLE
                    binding.errorPage.title.text = resources.getString(CommonR.string.error_no_internet)
                    binding.errorPage.label.text = resources.getString(CommonR.string.error_no_internet_hint)
                }
                // EMPTY reuses the error page with the no-results texts but hides the retry
                // button, which ERROR shows.
                UiState.EMPTY -> {
                    binding.progressBar.visibility = View.GONE
                    binding.searchResultsRecyclerView.visibility = View.GONE
                    binding.numberOfHitsText.visibility = View.GONE
                    binding.searchOrder.visibility = View.GONE
                    binding.errorPage.errorPageRoot.visibility = View.VISIBLE
                    binding.errorPage.retryButton.visibility = View.GONE
                    binding.errorPage.title.text = resources.getString(CommonR.string.error_no_results)
                    binding.errorPage.label.text = resources.getString(CommonR.string.error_no_results_hint)
                }
            }
        }

        // Ascending order is labelled as oldest first with a down arrow, descending as newest
        // first with an up arrow.
        observe(this, viewModel.isSearchOrderAsc) { isAsc ->
            if (isAsc) {
                binding.searchOrder.text = resources.getString(CommonR.string.search_order_old_first)
                binding.searchOrder.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0)
            } else {
                binding.searchOrder.text = resources.getString(CommonR.string.search_order_new_first)
                binding.searchOrder.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0)
            }
        }

        // Only true acts here. The placeholder goes away when the next results list is submitted,
        // because that list replaces the adapter's whole list.
        observe(this, viewModel.showLoadingItem) { doShow ->
            if (doShow) addLoadingItem()
        }
    }

    /**
     * This runs on every start, so the title is reset and a screen view is tracked each time the
     * screen becomes visible again.
     */
    override fun onStart() {
        super.onStart()
        updateToolBar(getString(CommonR.string.search))
        viewModel.trackScreen()
    }

    private fun addLoadingItem() {
        // If the adapter is not a FeedItemAdapter, nothing is added.
        val adapter = binding.searchResultsRecyclerView.adapter as? FeedItemAdapter
        if (adapter != null) {
            // currentList is read-only, so a mutable copy is extended and resubmitted as a new
            // list.
            val mutableList = adapter.currentList.toMutableList()
            // The placeholder's key is the current size, so a list of 20 items gets a loading item
            // keyed "20".
            mutableList.add(FeedViewItem.LoadingFeedItem(adapter.currentList.size.toString()))
            adapter.submitList(mutableList)
        }
    }

    private fun bindRecyclerView() {
        val dividerItemDecorator = RecyclerViewHelper.createDividerItemDecoration(
            binding.searchResultsRecyclerView.context,
            AppCompatResources.getDrawable(binding.searchResultsRecyclerView.context, CommonR.drawable.divider_grey))
        binding.searchResultsRecyclerView.addItemDecoration(dividerItemDecorator)
        val adapter = FeedItemAdapter(
            parentLifecycleOwner = viewLifecycleOwner,
            useGlobalArticleFilter = false,
            onArticleClick = { position -> viewModel.navigateToArticleDetail(position) },
            onBannerButtonClick = viewModel::onBannerButtonClick,
            onAdLoaded = { viewModel.onAdLoaded() },
            getGlomexVideos = null,
        )
        binding.searchResultsRecyclerView.adapter = adapter

        // This observer also toggles the hit count and order button, so they stay hidden for an
        // empty list even though the SUCCESS state shows them.
        observe(this, viewModel.searchResults) { items ->
            if (items.isEmpty()) {
                binding.numberOfHitsText.visibility = View.GONE
                binding.searchOrder.visibility = View.GONE
            } else {
                binding.searchOrder.visibility = View.VISIBLE
                binding.numberOfHitsText.visibility = View.VISIBLE
                // The hit count and the search term are read from the ViewModel when the results
                // arrive.
                binding.numberOfHitsText.text =
                    String.format(resources.getString(CommonR.string.search_results), viewModel.numberOfHits, viewModel.searchTerm.value)
            }
            adapter.submitList(items.mapToFeedItems(null))
        }

        binding.searchResultsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false once the list cannot move further down, i.e. the
                // user has reached the bottom.
                if (!recyclerView.canScrollVertically(1)) {
                    // More results are only requested when the ViewModel allows paging and a
                    // connection exists; otherwise the scroll event is ignored.
                    if (viewModel.canLoadMore() && ConnectionHelper.hasInternetConnection(recyclerView.context)) {
                        viewModel.loadMore()
                        // The 200 ms delay gives the ViewModel time to publish the appended
                        // loading item before the list scrolls to the last index.
                        recyclerView.postDelayed({
                            recyclerView.smoothScrollToPosition(adapter.currentList.lastIndex)
                        }, 200)
                    }
                }
            }
        })
    }
}
