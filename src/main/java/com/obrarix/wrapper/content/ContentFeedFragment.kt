/*
 * Shows a pull-to-refresh list of feed items for one index page, with a sticky header naming the
 * section at the top of the screen. The navigation arguments configure the view model when it is
 * created. doBindings sets up the list, the refresh gesture, a connection helper and a scroll
 * listener. Feed results flow from the view model through a mapper into the adapter. Scrolling
 * sends the first visible section back to the view model, whose sticky header observable then
 * shows, hides or relabels the header. The feed observer reads connectionDelegate, so that field
 * must be assigned before the first feed result arrives.
 */
package com.obrarix.wrapper.content

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obrarix.wrapper.common.BaseFragment
import com.obrarix.wrapper.common.BottomNavBarConfig
import com.obrarix.wrapper.common.ConnectionDelegate
import com.obrarix.wrapper.common.ToolbarConfig
import com.obrarix.wrapper.common.components.text.SectionTitle
import com.obrarix.wrapper.common.recyclerview.RecyclerViewHelper
import com.obrarix.wrapper.common.state.observe
import com.obrarix.wrapper.common.theme.RpTheme
import com.obrarix.wrapper.content.databinding.FragmentContentFeedBinding
import com.obrarix.wrapper.content.state.ContentFeedViewModel
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.config.BottomNavBarIndex
import com.obrarix.wrapper.feed.FeedItemAdapter
import com.obrarix.wrapper.feed.FeedViewItem
import com.obrarix.wrapper.feed.mappers.mapToFeedItems
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import androidx.navigation.fragment.navArgs

internal class ContentFeedFragment :
    BaseFragment.Xml<ContentFeedViewModel, FragmentContentFeedBinding>() {

    companion object {
        private const val TAG = "ContentFeedFragment"
    }

    private val args: ContentFeedFragmentArgs by navArgs()

    /**
     * The four navigation arguments are passed to Koin in this order the first time the view model
     * is created.
     */
    override val viewModel: ContentFeedViewModel by viewModel<ContentFeedViewModel> {
        parametersOf(
            args.indexId,
            args.title,
            args.ivwCategory,
            args.isPromoted
        )
    }

    override val layoutId: Int = R.layout.fragment_content_feed
    override val viewModelResId: Int = BR.viewModel
    override val bottomNavBarConfig: BottomNavBarConfig = BottomNavBarConfig(
        true,
        bottomNavBarIndex = BottomNavBarIndex.CONTENT
    )
    override val toolbarConfig: ToolbarConfig = ToolbarConfig(true, null, true, true)
    private lateinit var connectionDelegate: ConnectionDelegate

    override fun doBindings(binding: FragmentContentFeedBinding, savedInstanceState: Bundle?) {
        super.doBindings(binding, savedInstanceState)
        bindRecyclerView()
        bindSwipeAndRefresh()
        // The refresh state is read once here and passed as a plain Boolean, so later changes to
        // the spinner do not reach the delegate through this argument.
        connectionDelegate =
            ConnectionDelegate(
                binding.root,
                viewModel,
                binding.swipeRefreshLayout.isRefreshing
            )
        // Runs on each view binding, while trackScreen in onResume runs on every resume.
        viewModel.trackScreenOpen()

        // Wird aufgerufen wenn gescrollt wurde
        val onScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // With any other layout manager the safe cast gives null and the listener does
                // nothing.
                val layoutManager = (recyclerView.layoutManager as? LinearLayoutManager)
                layoutManager?.run {
                    val navigator = binding.feedRecyclerView.adapter as FeedItemAdapter
                    // Only a section item yields header data; an article or other item in first
                    // position gives null, which hides the header.
                    val item =
                        navigator.getItemAtPosition(findFirstVisibleItemPosition()) as? FeedViewItem.SectionItem
                    val data =
                        if (item != null && item.title.isNotEmpty())
                            ContentFeedViewModel.StickyHeaderData(
                                item.title,
                                item.indexPageId
                            )
                        else
                            null

                    // Only titles are compared, so a new indexPageId with the same title is not
                    // stored, and null against null is skipped.
                    if (data?.title != viewModel.stickyHeaderData.value?.title) {
                        // nur setzen, wenn sich der Titel geändert hat
                        viewModel.setStickyHeaderData(data)
                    }
                }

            }
        }
        binding.feedRecyclerView.addOnScrollListener(onScrollListener)

        // A tap navigates only when the stored data has an indexPageId; a missing title becomes an
        // empty name and the tag page flag is false.
        binding.stickyHeader.setOnClickListener {
            viewModel.stickyHeaderData.value?.let { data ->
                data.indexPageId?.let { id ->
                    viewModel.navigateToIndexPage(id, data.title ?: "", false)
                }
            }
        }
        // A blank or null title leaves the previous header content in place, while visibility
        // depends only on whether the data itself is null.
        observe(this, viewModel.stickyHeaderData) { data ->
            val headerText = data?.title?.ifBlank { null }
            headerText?.let {
                binding.titleText.setContent {
                    RpTheme {
                        SectionTitle(it)
                    }
                }
            }
            binding.stickyHeader.visibility = if (data != null) View.VISIBLE else View.GONE
        }
    }

    private fun bindSwipeAndRefresh() {
        val swipeRefreshLayout = binding.swipeRefreshLayout

        // A swipe only asks the view model to reload; the spinner is then driven by isLoading
        // below.
        swipeRefreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        observe(this, viewModel.isLoading) {
            swipeRefreshLayout.isRefreshing = it
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreen()
    }

    override fun onStart() {
        super.onStart()
        // The toolbar title is set again on every start, so it is restored after returning from
        // another screen.
        updateToolBar(viewModel.title)
    }

    // -------- Private Functions --------
    private fun bindRecyclerView() {
        binding.feedRecyclerView.apply{
            val itemDecoration = RecyclerViewHelper.createDividerItemDecoration(context,
                AppCompatResources.getDrawable(context, com.obrarix.wrapper.common.R.drawable.divider_grey))
            binding.feedRecyclerView.addItemDecoration(itemDecoration)
            // The adapter sends item clicks back to the view model, and article clicks carry the
            // promoted flag from the navigation arguments.
            adapter = FeedItemAdapter(
                viewLifecycleOwner,
                false,
                viewModel,
                { viewModel.navigateToArticleDetail(it,viewModel.isPromoted) }, viewModel::onBannerButtonClick,
                {id, name, isTagpage -> viewModel.navigateToIndexPage(id, name, isTagpage)},
                {viewModel.onAdLoaded()},
                viewModel::getGlomexVideos
            )
        }
        // Each emission pairs the load result with extra data that the mapper needs.
        observe(this, viewModel.feed){(result, additionalData) ->
            when (result) {
                is AppResult.Success -> {
                    Log.d(TAG, "loading content feed is successful")
                    viewModel.showErrorPage.value = false
                    // Here the return value is ignored and only the snackbar side effect is
                    // wanted.
                    connectionDelegate.hasConnectionShowSnackBarIfNot(this@ContentFeedFragment.requireContext())
                    val feed = result.value.teaserItems
                    val adapter = binding.feedRecyclerView.adapter as FeedItemAdapter
                    adapter.submitList(feed.mapToFeedItems(additionalData, viewModel.isPromoted))
                }

                is AppResult.Error -> {
                    Log.e(TAG, "getting content feed fail: ${result.errorMessage}")
                    viewModel.showErrorPage.value = true
                    // The return value is inverted, so when there is no connection the call
                    // returns false and the error page uses the no-internet text.
                    viewModel.useNoInternetConnectionString.value =
                        !connectionDelegate.hasConnectionShowSnackBarIfNot(this@ContentFeedFragment.requireContext())
                }

                is AppResult.Empty -> {
                    Log.d(TAG, "getting content feed is empty")
                    viewModel.showErrorPage.value = true
                    // An empty feed always shows the error page with the generic text, whatever
                    // the connection state.
                    viewModel.useNoInternetConnectionString.value = false
                }

                is AppResult.Loading -> {
                    // Loading leaves the current list and error state unchanged.
                    Log.d(TAG, "getting content feed is loading")
                }
            }
        }
    }
}
