/*
 * Shows the image gallery as a Compose screen inside the app's fragment base class. Navigation
 * arguments are read lazily, and three of them are passed to the view model that Koin builds.
 * setContent returns a ComposeView that renders ImageGalleryScreen inside RpTheme.
 */
package com.obrarix.wrapper.article

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.navArgs
import com.obrarix.wrapper.article.screens.ImageGalleryScreen
import com.obrarix.wrapper.common.BaseFragment
import com.obrarix.wrapper.common.BottomNavBarConfig
import com.obrarix.wrapper.common.ToolbarConfig
import com.obrarix.wrapper.common.imageGallery.ImageGalleryViewModel
import com.obrarix.wrapper.common.theme.RpTheme
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ImageGalleryFragment : BaseFragment.Compose<ImageGalleryViewModel>() {

    /**
     * Resolved from the fragment's arguments on first access, so it must not be read before the
     * fragment has its arguments.
     */
    private val args: ImageGalleryFragmentArgs by navArgs()

    override val viewModel: ImageGalleryViewModel by viewModel {
        // Three of the five navigation arguments reach the view model, in the order of its
        // Koin definition: article id, media list, promoted flag.
        parametersOf(args.articleId, args.articleMediaList, args.isPromoted)
    }

    /**
     * The flags are positional, so their meaning follows the constructor order of
     * BottomNavBarConfig and ToolbarConfig.
     */
    override val bottomNavBarConfig = BottomNavBarConfig(false, false)
    override val toolbarConfig = ToolbarConfig(false)

    override fun setContent(): View {
        return ComposeView(requireContext()).apply {
            setContent {
                RpTheme {
                    // The first composition reads viewModel here, which runs the Koin delegate and
                    // so reads args at that point.
                    ImageGalleryScreen(viewModel)
                }
            }
        }
    }
}
