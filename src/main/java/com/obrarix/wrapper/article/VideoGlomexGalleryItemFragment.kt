package com.obrarix.wrapper.article

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.annotation.LayoutRes
import com.obrarix.wrapper.article.databinding.FragmentArticleVideoGlomexGalleryItemBinding
import com.obrarix.wrapper.article.state.VideoGlomexGalleryViewModel
import com.obrarix.wrapper.common.BaseFragment
import com.obrarix.wrapper.common.BottomNavBarConfig
import com.obrarix.wrapper.common.ToolbarConfig
import com.obrarix.wrapper.common.bindingadapter.WebViewBindings.loadHtmlWithBaseURL
import com.obrarix.wrapper.entities.article.ArticleMedia
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Fragment showing a single video from a Glomex gallery. This fragment takes an
 * [ArticleMedia] object as an argument and delegates management of the media data along
 * with the html to its assigned [ViewModel].
 */
class VideoGlomexGalleryItemFragment :
    BaseFragment.Xml<VideoGlomexGalleryViewModel, FragmentArticleVideoGlomexGalleryItemBinding>() {

    /**
     * The view model is resolved lazily on first access, so arguments are read then; a fragment
     * not built through newInstance passes null as the parameter.
     */
    override val viewModel: VideoGlomexGalleryViewModel by viewModel {
        parametersOf(arguments?.getSerializable(ARG_ARTICLE_MEDIA))
    }

    @LayoutRes
    override val layoutId = R.layout.fragment_article_video_glomex_gallery_item

    override val viewModelResId: Int = com.obrarix.wrapper.article.BR.viewModel

    /**
     * Navigation and toolbar are hidden so the player fills the screen.
     */
    override val bottomNavBarConfig = BottomNavBarConfig(false, false)
    override val toolbarConfig = ToolbarConfig(false)

    /**
     * Unspecified orientation lets the video rotate with the device instead of inheriting a locked
     * orientation.
     */
    override val orientation: Int = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

    override fun doBindings(
        binding: FragmentArticleVideoGlomexGalleryItemBinding,
        savedInstanceState: Bundle?
    ) {
        // Base bindings run first so the view model is attached to the binding before the web view
        // is configured.
        super.doBindings(binding, savedInstanceState)

        // Enable JS
        binding.webView.settings.javaScriptEnabled = true

        // Bind data to the Glomex player webview
        viewModel.html.observe(viewLifecycleOwner) { html ->
            binding.webView.loadHtmlWithBaseURL(html, "https://www.newspaper.example/")
        }
    }

    companion object {
        private const val ARG_ARTICLE_MEDIA = "arg.article.media"

        /**
         * Create a new instance of [VideoGlomexGalleryItemFragment]
         */
        fun newInstance(articleMedia: ArticleMedia) = VideoGlomexGalleryItemFragment().apply {
            arguments = Bundle().apply {
                // Stored in the arguments bundle rather than a field so the media survives
                // fragment recreation by the framework.
                putSerializable(ARG_ARTICLE_MEDIA, articleMedia)
            }
        }
    }
}
