/*
 * Hosts a ViewPager2 that pages through gallery items handed over in the fragment arguments.
 * newInstance stores the list under ARG_IMAGES, onCreate reads it back, and onViewCreated builds
 * the adapter and attaches it. If the arguments hold no list, images stays null and the pager
 * never gets an adapter.
 */
package com.obrarix.wrapper.discover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.obrarix.wrapper.discover.state.model.DiscoverGalleryItem

class DiscoverGalleryFragment : Fragment() {

    /**
     * Null until onCreate finds a list in the arguments.
     */
    private var images: List<DiscoverGalleryItem>? = null
    private lateinit var viewPager : ViewPager2
    /**
     * Both lateinit fields are assigned only when images is non-null, so reading them otherwise
     * throws.
     */
    private lateinit var galleryAdapter : DiscoverGalleryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            images = it.getParcelableArrayList<DiscoverGalleryItem>(ARG_IMAGES)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_discover_gallery, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        images?.let {
            galleryAdapter = DiscoverGalleryAdapter(it)
            viewPager = view.findViewById(R.id.discoverGallery)
            viewPager.adapter = galleryAdapter
        }
    }

    companion object {
        /**
         * Key shared by newInstance when writing and onCreate when reading.
         */
        private const val ARG_IMAGES = "arg.images"

        /**
         * Callers should create the fragment through this method so that onCreate finds the list.
         */
        fun newInstance(imagesList: List<DiscoverGalleryItem>): DiscoverGalleryFragment {
            return DiscoverGalleryFragment().apply {
                arguments = Bundle().apply {
                    // The list is copied into an ArrayList, so any List may be passed, for
                    // example one from listOf.
                    putParcelableArrayList(ARG_IMAGES, ArrayList(imagesList))
                }
            }
        }
    }
}
