/*
 * Shows the discover feed as a swipeable pager. Each Success result from the view model's feed
 * installs a new adapter that builds an article or gallery page for each item, up to nine pages,
 * and then attaches dot indicators. Empty and Error results raise the view model's error-page
 * flags instead; the Error case picks the no-connection wording when the connection check reports
 * no connection. The status bar is transparent while the view exists and is restored when the view
 * is destroyed. Tracking calls run on every start and whenever the user begins dragging the pager.
 */
package com.obrarix.wrapper.discover

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.obrarix.wrapper.common.BaseFragment
import com.obrarix.wrapper.common.BottomNavBarConfig
import com.obrarix.wrapper.common.ConnectionDelegate
import com.obrarix.wrapper.common.ToolbarConfig
import com.obrarix.wrapper.common.state.observe
import com.obrarix.wrapper.discover.databinding.FragmentDiscoverBinding
import com.obrarix.wrapper.discover.state.DiscoverViewModel
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.config.BottomNavBarIndex
import com.obrarix.wrapper.entities.discover.Discover
import com.obrarix.wrapper.entities.discover.DiscoverType
import org.koin.androidx.viewmodel.ext.android.viewModel

class DiscoverFragment : BaseFragment.Xml<DiscoverViewModel, FragmentDiscoverBinding>() {

    companion object {

        /**
         * Upper bound on pager pages: getItemCount takes the smaller of the feed size and this
         * value.
         */
        private const val MAX_DISCOVER_ARTICLE_COUNT = 9
        private const val TAG = "DiscoverFragment"
    }

    override val viewModel: DiscoverViewModel by viewModel()
    override val layoutId: Int = R.layout.fragment_discover
    override val viewModelResId: Int = BR.viewModel
    override val bottomNavBarConfig: BottomNavBarConfig = BottomNavBarConfig(
        true,
        bottomNavBarIndex = BottomNavBarIndex.DISCOVER
    )
    override val toolbarConfig: ToolbarConfig = ToolbarConfig(visible = false)
    /**
     * Assigned at the end of doBindings, after the feed observer is registered. The Error branch
     * of that observer reads it, so it must be set before any Error result is handled.
     */
    private lateinit var connectionDelegate : ConnectionDelegate

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so returning to this screen from another screen or from the
        // background tracks it again.
        viewModel.trackScreen()
        viewModel.trackInfonlineTopicNews()
    }

    override fun doBindings(binding: FragmentDiscoverBinding, savedInstanceState: Bundle?) {
        super.doBindings(binding, savedInstanceState)
        updateFullscreenMargins()

        bindProgressBar()
        bindDiscoverFeed()
        registerViewPagerCallback()
        connectionDelegate = ConnectionDelegate(binding.root, viewModel, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Set before super inflates the view; onDestroyView undoes it, so the transparent bar
        // lasts only as long as this view.
        setStatusBarToTransparent()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        setStatusBarToBaseColor()
    }

    private fun updateFullscreenMargins(){
        // Content is drawn edge to edge under the transparent status bar
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout) { view: View, _: WindowInsetsCompat ->
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // Forced to zero on every insets pass regardless of the inset values, so the
                // layout stays under the status bar rather than below it.
                topMargin = 0
            }
            // Consuming the insets stops them from being passed on to child views, so none of them
            // add their own status-bar padding.
            WindowInsetsCompat.CONSUMED
        }
    }

    private fun bindProgressBar() {
        observe(viewModel.isLoading) {
            binding.loadingProgressBar.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    private fun bindDiscoverFeed() {
        observe(viewModel.discoverFeed) { appResult ->
            when (appResult) {
                is AppResult.Empty -> {
                    Log.d(TAG, "Discover feed is empty")
                    // An empty feed shows the error page with the general message rather than the
                    // no-connection one.
                    viewModel.showErrorPage.value = true
                    viewModel.useNoInternetConnectionString.value = false
                }
                is AppResult.Error -> {
                    Log.e(TAG, "Discover feed request has errors ${appResult.errorMessage}")
                    viewModel.showErrorPage.value = true
                    // hasConnectionShowSnackBarIfNot returns true when connected, so the negation
                    // selects the no-connection string only when offline; the call may also show a
                    // snackbar.
                    viewModel.useNoInternetConnectionString.value = !connectionDelegate.hasConnectionShowSnackBarIfNot(requireContext())
                }
                is AppResult.Loading -> {
                    Log.d(TAG, "Discover feed is loading")
                }
                is AppResult.Success -> {
                    viewModel.showErrorPage.value = false
                    // A fresh adapter on each Success makes the pager rebuild its pages from the
                    // new list.
                    binding.viewPager.adapter = DiscoverStateAdapter(this, appResult.value.discoverItems)
                    // Called after the adapter is set because TabLayoutMediator.attach requires
                    // the ViewPager2 to already have one.
                    bindPageIndicator()
                }
            }
        }
    }

    private fun registerViewPagerCallback() {
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // Only the start of a user drag counts. Settling, idle and programmatic page
                // changes do not trigger tracking.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    viewModel.trackInfonlineTopicNews()
                }
            }
        })
    }

    private fun bindPageIndicator() {
        TabLayoutMediator(binding.pageIndicator, binding.viewPager) { _, _ ->
            // Tabs only act as page indicator dots
        }.attach()
        observe(viewModel.isSuccessLoaded) {
            binding.pageIndicator.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    private inner class DiscoverStateAdapter(
        fragment: Fragment,
        val feed: List<Discover>
    ) : FragmentStateAdapter(fragment) {

        /**
         * For example, 12 feed items give 9 pages and 4 items give 4 pages.
         */
        override fun getItemCount(): Int = minOf(feed.size, MAX_DISCOVER_ARTICLE_COUNT)

        override fun createFragment(position: Int): Fragment {
            val discover = feed.getOrNull(position)
            // A null type covers both a missing item at this position and an item whose type is
            // null.
            return when (discover?.type) {
                DiscoverType.ARTICLE -> DiscoverArticleFragment.newInstance(discover.article)
                // The gallery page receives its image list from the view model rather than
                // straight from the feed item.
                DiscoverType.IMAGES_LIST -> DiscoverGalleryFragment.newInstance(viewModel.getGalleryImagesList(discover))
                // The fallback is an article page with no article, so the pager still has a page
                // at every counted position.
                null, -> DiscoverArticleFragment.newInstance(null)
            }
        }
    }
}
