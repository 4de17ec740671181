/*
 * Gives this fragment its own set of navigation actions by forwarding each call to the matching
 * function on RootGraphDirections. No function adds arguments or logic of its own, so every
 * action's target and behaviour come from the root graph. Callers in the discover screen can
 * therefore reach any listed destination through this class alone.
 */
package com.obrarix.wrapper.discover

import androidx.navigation.NavDirections
import com.obrarix.wrapper.RootGraphDirections

/**
 * The private constructor means the class is never instantiated; it is used only through its
 * companion functions.
 */
class DiscoverFragmentDirections private constructor() {

    companion object {

        fun actionToHomeFragment(): NavDirections = RootGraphDirections.actionToHomeFragment()

        fun actionToMyPlaceFragment(): NavDirections = RootGraphDirections.actionToMyPlaceFragment()

        /**
         * Forwards like the others even though it targets this same screen. What navigating to it
         * does depends on the root graph's definition of that action.
         */
        fun actionToDiscoverFragment(): NavDirections = RootGraphDirections.actionToDiscoverFragment()

        fun actionToContentFragment(): NavDirections = RootGraphDirections.actionToContentFragment()

        fun actionToContentFeedFragment(): NavDirections = RootGraphDirections.actionToContentFeedFragment()

        fun actionToSearchFragment(): NavDirections = RootGraphDirections.actionToSearchFragment()

        fun actionToAccountFragment(): NavDirections = RootGraphDirections.actionToAccountFragment()

        fun actionToBookmarksFragment(): NavDirections = RootGraphDirections.actionToBookmarksFragment()

        fun actionToPersonalizationFragment(): NavDirections = RootGraphDirections.actionToPersonalizationFragment()

        fun actionToRegisterFragment(): NavDirections = RootGraphDirections.actionToRegisterFragment()

        fun actionToRegisterWebViewFragment(): NavDirections = RootGraphDirections.actionToRegisterWebViewFragment()

        fun actionToArticleDetailFragment(): NavDirections = RootGraphDirections.actionToArticleDetailFragment()

        /**
         * This is a separate root-graph action from actionToArticleDetailFragment. Any difference
         * in back-stack handling comes from the root graph, not from this class.
         */
        fun actionToArticleDetailFragmentPopUntilHome(): NavDirections = RootGraphDirections.actionToArticleDetailFragmentPopUntilHome()

        fun actionToGalleryOverviewFragment(): NavDirections = RootGraphDirections.actionToGalleryOverviewFragment()

        fun actionToPaywallFragment(): NavDirections = RootGraphDirections.actionToPaywallFragment()

        fun actionToWebViewFragment(): NavDirections = RootGraphDirections.actionToWebViewFragment()

        fun actionToWebViewLiveblogFragment(): NavDirections = RootGraphDirections.actionToWebViewLiveblogFragment()

        fun actionToWebViewCommentFragment(): NavDirections = RootGraphDirections.actionToWebViewCommentFragment()

        fun actionToImageGalleryFragment(): NavDirections = RootGraphDirections.actionToImageGalleryFragment()

        /**
         * As with every function here, it returns directions without arguments, so any data the
         * destination needs must come from elsewhere.
         */
        fun actionToArticleMediaGalleryFragment(): NavDirections = RootGraphDirections.actionToArticleMediaGalleryFragment()
    }
}
