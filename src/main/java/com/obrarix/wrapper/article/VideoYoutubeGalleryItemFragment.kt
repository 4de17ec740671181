package com.obrarix.wrapper.article

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.annotation.LayoutRes
import com.obrarix.wrapper.article.databinding.FragmentArticleVideoYoutubeGalleryItemBinding
import com.obrarix.wrapper.article.state.VideoYoutubeGalleryViewModel
import com.obrarix.wrapper.common.BaseFragment
import com.obrarix.wrapper.common.BottomNavBarConfig
import com.obrarix.wrapper.common.ToolbarConfig
import com.obrarix.wrapper.common.bindingadapter.WebViewBindings.loadContentFromHtml
import com.obrarix.wrapper.entities.article.ArticleMedia
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Fragment showing a single video from a non-glomex source, e.g. youtube. This fragment takes
 * an [ArticleMedia] object as an argument and delegates management of the media data along
 * with the html to its assigned [ViewModel].
 */
class VideoYoutubeGalleryItemFragment :
    BaseFragment.Xml<VideoYoutubeGalleryViewModel, FragmentArticleVideoYoutubeGalleryItemBinding>() {

    /**
     * Resolved lazily from the arguments bundle; without newInstance the view model receives null
     * as its parameter.
     */
    override val viewModel: VideoYoutubeGalleryViewModel by viewModel {
        parametersOf(arguments?.getSerializable(ARG_ARTICLE_MEDIA))
    }

    @LayoutRes
    override val layoutId = R.layout.fragment_article_video_youtube_gallery_item

    override val viewModelResId: Int = com.obrarix.wrapper.article.BR.viewModel

    override val bottomNavBarConfig = BottomNavBarConfig(false, false)
    override val toolbarConfig = ToolbarConfig(false)

    /**
     * Unspecified orientation lets the video follow device rotation.
     */
    override val orientation: Int = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

    override fun doBindings(
        binding: FragmentArticleVideoYoutubeGalleryItemBinding,
        savedInstanceState: Bundle?
    ) {
        // Base bindings run first so the binding holds the view model before the web view loads
        // content.
        super.doBindings(binding, savedInstanceState)

        // Enable JS & html content for player
        binding.webView.apply {
            settings.javaScriptEnabled = true
            // Html is generated once per view creation, and JavaScript is enabled before loading
            // so the player script runs on first load.
            loadContentFromHtml(viewModel.generateHtml())
        }
    }

    companion object {
        private const val ARG_ARTICLE_MEDIA = "arg.article.media"

        /**
         * Create a new instance of [VideoYoutubeGalleryItemFragment]
         */
        fun newInstance(articleMedia: ArticleMedia) = VideoYoutubeGalleryItemFragment().apply {
            arguments = Bundle().apply {
                // Kept in the arguments bundle so the media is restored when the framework
                // recreates the fragment.
                putSerializable(ARG_ARTICLE_MEDIA, articleMedia)
            }
        }
    }
}
