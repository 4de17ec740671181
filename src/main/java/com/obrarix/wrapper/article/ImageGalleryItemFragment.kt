/*
 * Shows one gallery image as a full-screen page. newInstance packs the media and the promoted flag
 * into the fragment arguments, and the view model is created from those same arguments. doBindings
 * then renders the subtitle with links and offsets the layout from the system bars. The status bar
 * turns black when the view is created and goes back to its base color in onStop, so these two
 * calls bracket the page's visible life.
 */
package com.obrarix.wrapper.article

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.obrarix.wrapper.article.databinding.FragmentArticleImageGalleryItemBinding
import com.obrarix.wrapper.article.state.ImageGalleryItemViewModel
import com.obrarix.wrapper.common.BaseFragment
import com.obrarix.wrapper.common.BottomNavBarConfig
import com.obrarix.wrapper.common.ToolbarConfig
import com.obrarix.wrapper.common.extensions.enableHtmlLinking
import com.obrarix.wrapper.common.extensions.getInsets
import com.obrarix.wrapper.entities.article.ArticleMedia
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ImageGalleryItemFragment :
    BaseFragment.Xml<ImageGalleryItemViewModel, FragmentArticleImageGalleryItemBinding>() {

    companion object {

        private const val ARG_ARTICLE_MEDIA = "arg.article.media"
        private const val ARG_IS_PROMOTED = "arg.is.promoted"

        fun newInstance(
            articleMedia: ArticleMedia?,
            isPromoted: Boolean
        ): ImageGalleryItemFragment {
            val fragment = ImageGalleryItemFragment()
            val args = Bundle()
            // The media is stored as a Serializable, so a null media is kept as a null entry
            // rather than failing.
            args.putSerializable(ARG_ARTICLE_MEDIA, articleMedia)
            args.putBoolean(ARG_IS_PROMOTED, isPromoted)
            fragment.arguments = args
            return fragment
        }
    }

    override val layoutId: Int = R.layout.fragment_article_image_gallery_item
    override val viewModelResId: Int = BR.viewModel
    /**
     * The arguments are read only on first access to viewModel, so they must already be set, as
     * newInstance does. If there are no arguments, both parameters arrive as null.
     */
    override val viewModel: ImageGalleryItemViewModel by viewModel {
        parametersOf(
            arguments?.getSerializable(ARG_ARTICLE_MEDIA),
            arguments?.getBoolean(ARG_IS_PROMOTED)
        )
    }
    override val bottomNavBarConfig = BottomNavBarConfig(false, false)
    override val toolbarConfig = ToolbarConfig(false)
    /**
     * Leaves rotation to the system, so the page can turn with the device.
     */
    override val orientation: Int = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

    override fun doBindings(binding: FragmentArticleImageGalleryItemBinding, savedInstanceState: Bundle?) {
        super.doBindings(binding, savedInstanceState)
        // If the media or its subtitle is null, this step is skipped and titleText stays as the
        // layout defines it.
        viewModel.articleMedia?.subTitle?.let {
            binding.titleText.enableHtmlLinking(it, com.obrarix.wrapper.common.R.color.primaryBase)
        }
        adaptToSystemBars(binding)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Set status bar to black
        setStatusBarToBlack()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun adaptToSystemBars(binding: FragmentArticleImageGalleryItemBinding) {
        // The top system-bar inset becomes rootLayout's top margin and the bottom inset becomes
        // sourceText's bottom margin. For example, a 24 px status bar moves the content down by 24
        // px.
        binding.root.getInsets(false) { insets ->
            binding.rootLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = insets.systemBarsInsets.top
            }
            binding.sourceText.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = insets.systemBarsInsets.bottom
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Reset status bar to base color
        setStatusBarToBaseColor()
    }
}
