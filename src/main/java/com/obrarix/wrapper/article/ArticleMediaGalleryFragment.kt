/*
 * Shows an article's media items in a swipeable pager with one child fragment per item, plus a
 * page indicator, a loading spinner and a close icon. Navigation arguments seed the view model,
 * and its mediaList drives the pager. Each binding builds a fresh MediaFragmentStateAdapter from
 * the current list, and that adapter picks a fragment type for each item's media type. Page
 * changes and screen starts are reported through the view model's tracking calls.
 */
package com.obrarix.wrapper.article

import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.obrarix.wrapper.article.databinding.FragmentArticleMediaGalleryBinding
import com.obrarix.wrapper.article.state.ArticleMediaGalleryViewModel
import com.obrarix.wrapper.common.BaseFragment
import com.obrarix.wrapper.common.BottomNavBarConfig
import com.obrarix.wrapper.common.ToolbarConfig
import com.obrarix.wrapper.common.extensions.getInsets
import com.obrarix.wrapper.common.state.observe
import com.obrarix.wrapper.entities.article.ArticleMedia
import com.obrarix.wrapper.entities.feed.MediaType
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ArticleMediaGalleryFragment :
    BaseFragment.Xml<ArticleMediaGalleryViewModel, FragmentArticleMediaGalleryBinding>() {

    companion object {
        private const val TAG = "ArticleMediaGalleryFragment"
    }

    private val args: ArticleMediaGalleryFragmentArgs by navArgs()

    /**
     * Tracks every page selection, including programmatic jumps made with setCurrentItem.
     */
    private val pageChangeCallback = object: ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            viewModel.trackImageChanged()
        }
    }

    /**
     * The arguments are passed positionally, so their order must match what the view model's Koin
     * definition expects.
     */
    override val viewModel: ArticleMediaGalleryViewModel by viewModel { parametersOf(args.articleId, args.contentElementId, args.articleMediaList, args.articleContentType, args.startIndex) }

    override val layoutId = R.layout.fragment_article_media_gallery

    override val viewModelResId = BR.viewModel
    override val bottomNavBarConfig = BottomNavBarConfig(true, false)

    override val toolbarConfig = ToolbarConfig(false)

    override fun doBindings(binding: FragmentArticleMediaGalleryBinding, savedInstanceState: Bundle?) {
        super.doBindings(binding, savedInstanceState)
        bindViewPager(binding)
        // The pager is bound once from the current value, then rebuilt with a new adapter whenever
        // mediaList emits.
        observe(viewModel.mediaList) {
            bindViewPager(binding)
        }
        bindProgressBar(binding)
        adaptToSystemBars(binding)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the fragment becomes visible again, so tracking repeats on every
        // return, but only for articles opened from the feed.
        if (viewModel.isArticleOpenFromFeed()) {
            viewModel.trackScreen(args.articleContentType)
        }
    }

    private fun bindProgressBar(binding: FragmentArticleMediaGalleryBinding) {
        viewModel.isLoading.observe(viewLifecycleOwner) {
            binding.loadingProgressBar.isVisible = it
        }
    }

    private fun bindViewPager(binding: FragmentArticleMediaGalleryBinding) {
        val mediaList = viewModel.mediaList.value
        val adapter = MediaFragmentStateAdapter(this, mediaList, args.isPromoted)
        binding.viewpager.adapter = adapter

        // With one item the indicator is hidden; with two or more, the mediator's empty
        // configuration lambda yields one unlabeled tab per adapter item.
        if (mediaList.size > 1) {
            binding.pageIndicator.isVisible = true
            TabLayoutMediator(binding.pageIndicator, binding.viewpager) { _, _ -> }.attach()
        } else {
            binding.pageIndicator.isVisible = false
        }

        // Removing the callback before adding it keeps a single registration across rebinds, so
        // one page change never triggers trackImageChanged twice.
        binding.viewpager.unregisterOnPageChangeCallback(pageChangeCallback)
        binding.viewpager.registerOnPageChangeCallback(pageChangeCallback)
        // Page 0 is already shown after setting an adapter; other start pages are jumped to
        // without animation, and each rebind returns to startIndex.
        if (viewModel.startIndex != 0) {
            binding.viewpager.setCurrentItem(viewModel.startIndex, false)
        }
    }

    private fun adaptToSystemBars(binding: FragmentArticleMediaGalleryBinding) {
        // The close icon's top margin is set to the top system bar inset so it clears the status
        // bar area.
        binding.root.getInsets(false) {
            binding.closeIcon.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = it.systemBarsInsets.top
            }
        }
    }

    class MediaFragmentStateAdapter(
        fragment: Fragment,
        private val mediaList: List<ArticleMedia>,
        private val isPromoted: Boolean
    ) : FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int = mediaList.size

        override fun createFragment(position: Int): Fragment {
            // getOrNull turns an out-of-range position into null, which falls into the null
            // branch.
            val media = mediaList.getOrNull(position)
            return when (media?.mediaType) {
                MediaType.IMAGE -> ImageGalleryItemFragment.newInstance(media, isPromoted)
                MediaType.GLOMEX -> VideoGlomexGalleryItemFragment.newInstance(media)
                MediaType.YOUTUBE -> VideoYoutubeGalleryItemFragment.newInstance(media)
                // JULEP items and missing media are logged and shown with the image fragment,
                // always with isPromoted false.
                MediaType.JULEP -> {
                    Log.e(TAG, "illegal MediaType. JULEP not supported in ArticleMediaGalleryFragment")
                    ImageGalleryItemFragment.newInstance(media, false)
                }
                null -> {
                    Log.e(TAG, "illegal MediaType. null not supported in ArticleMediaGalleryFragment")
                    ImageGalleryItemFragment.newInstance(media, false)
                }
            }
        }
    }
}
