/*
 * Shows a single image or video gallery from the feed in a RecyclerView. Two navigation arguments
 * drive the screen. indexId goes to the view model through Koin, and teaserType picks which teaser
 * to take from the loaded feed. doBindings sets up a MediaGalleryAdapter that reaches the view
 * model, binds the view model to the layout and observes newsFeed. On success it maps the first
 * teaser of the requested type to gallery items and submits them. Other results are only logged.
 */
package com.obrarix.wrapper.feed.gallery_overview

import android.os.Bundle
import android.util.Log
import androidx.navigation.fragment.navArgs
import com.obrarix.wrapper.common.BaseFragment
import com.obrarix.wrapper.common.BottomNavBarConfig
import com.obrarix.wrapper.common.MediaGalleryHolder
import com.obrarix.wrapper.common.ToolbarConfig
import com.obrarix.wrapper.common.state.observe
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.BasicTeaser
import com.obrarix.wrapper.entities.feed.TeaserType
import com.obrarix.wrapper.feed.BR
import com.obrarix.wrapper.feed.MediaGalleryAdapter
import com.obrarix.wrapper.feed.R
import com.obrarix.wrapper.feed.databinding.FragmentGalleryOverviewBinding
import com.obrarix.wrapper.feed.mappers.toImageGalleryItem
import com.obrarix.wrapper.feed.mappers.toVideoGalleryItem
import com.obrarix.wrapper.feed.state.GalleryOverviewViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class GalleryOverviewFragment : BaseFragment.Xml<GalleryOverviewViewModel,
        FragmentGalleryOverviewBinding>() {
    companion object {
        private const val TAG = "GalleryOverviewFragment"
    }

    /**
     * The parameter lambda runs when the view model is first created, not while the fragment is
     * being constructed. That is why it can read args even though args is declared further down.
     */
    override val viewModel: GalleryOverviewViewModel by viewModel {
        parametersOf(args.indexId)
    }

    override val layoutId: Int = R.layout.fragment_gallery_overview
    override val viewModelResId: Int = BR.viewModel
    override val bottomNavBarConfig: BottomNavBarConfig =
        BottomNavBarConfig(shouldChangeVisibility = true, isVisible = true)
    override val toolbarConfig: ToolbarConfig =
        ToolbarConfig(visible = true)


    private val args: GalleryOverviewFragmentArgs by navArgs()

    override fun doBindings(binding: FragmentGalleryOverviewBinding, savedInstanceState: Bundle?) {
        super.doBindings(binding, savedInstanceState)

        // This cast has no check, so GalleryOverviewViewModel must implement MediaGalleryHolder.
        // Otherwise the cast throws when the bindings are set up.
        val adapter = MediaGalleryAdapter(viewModel as MediaGalleryHolder)
        binding.galleryOverviewRecyclerView.adapter = adapter

        binding.viewModel = viewModel

        observe(viewModel.newsFeed) { result ->
            when (result) {
                is AppResult.Success -> {
                    // If teaserType is neither IMAGE_LIST nor VIDEO_LIST, nothing is submitted and
                    // the adapter keeps its current list.
                    if (args.teaserType == TeaserType.IMAGE_LIST) {
                        // Both mappings use alwaysDarkColors = false and firstBig = false, since
                        // this screen shows the gallery on its own, not nested in the feed.
                        adapter.submitList(
                            result.value.teaserItems.firstOrNull {
                                // Only the first teaser of this type is used, and any later ones
                                // are ignored. If there is no such teaser, or it is not an
                                // ImageGalleryTeaser, the chain yields null and that null is
                                // passed to submitList.
                                it.teaserType == TeaserType.IMAGE_LIST
                            }?.let { it as? BasicTeaser.ImageGalleryTeaser }
                                ?.toImageGalleryItem(firstBig = false, alwaysDarkColors = false)
                                ?.feedItems
                        )
                    } else if (args.teaserType == TeaserType.VIDEO_LIST) {
                        adapter.submitList(
                            result.value.teaserItems.firstOrNull {
                                // This branch matches the image branch: it takes the first
                                // VIDEO_LIST teaser, and a missing teaser or one that is not a
                                // VideoGalleryTeaser gives null to submitList.
                                it.teaserType == TeaserType.VIDEO_LIST
                            }?.let { it as? BasicTeaser.VideoGalleryTeaser }
                                ?.toVideoGalleryItem(firstBig = false, alwaysDarkColors = false)
                                ?.feedItems
                        )
                    }
                }
                is AppResult.Loading -> {
                    // The Loading, Empty and Error results change nothing on screen. They only
                    // write a log line at a different level each.
                    Log.d(
                        TAG,
                        "getting feed is loading"
                    )
                }
                is AppResult.Empty -> {
                    Log.w(
                        TAG,
                        "getting feed is empty"
                    )
                }
                is AppResult.Error -> {
                    Log.e(
                        TAG,
                        "getting feed fail: ${result.errorMessage}"
                    )
                }
            }
        }
    }
}
