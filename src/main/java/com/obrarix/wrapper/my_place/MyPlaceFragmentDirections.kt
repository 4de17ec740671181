/*
 * Exposes argument-free navigation actions for the my-place screen by forwarding each call to
 * RootGraphDirections, so each action here is the root graph's action of the same name and any
 * destination or back-stack behavior is defined there.
 */
package com.obrarix.wrapper.my_place

import androidx.navigation.NavDirections
import com.obrarix.wrapper.RootGraphDirections

/**
 * The private constructor blocks instances, so callers use only the companion functions, for
 * example MyPlaceFragmentDirections.actionToSearchFragment().
 */
class MyPlaceFragmentDirections private constructor() {
    companion object {
        /**
         * Each function returns whatever RootGraphDirections produces, ready to pass to a
         * NavController's navigate call; changing a destination means editing the root graph
         * action, not this class.
         */
        fun actionToHomeFragment(): NavDirections = RootGraphDirections.actionToHomeFragment()
        fun actionToMyPlaceFragment(): NavDirections = RootGraphDirections.actionToMyPlaceFragment()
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
         * Maps to its own root-graph action, separate from actionToArticleDetailFragment above, so
         * the two can differ in how they handle the back stack.
         */
        fun actionToArticleDetailFragmentPopUntilHome(): NavDirections = RootGraphDirections.actionToArticleDetailFragmentPopUntilHome()
        fun actionToGalleryOverviewFragment(): NavDirections = RootGraphDirections.actionToGalleryOverviewFragment()
        fun actionToPaywallFragment(): NavDirections = RootGraphDirections.actionToPaywallFragment()
        fun actionToWebViewFragment(): NavDirections = RootGraphDirections.actionToWebViewFragment()
        fun actionToWebViewLiveblogFragment(): NavDirections = RootGraphDirections.actionToWebViewLiveblogFragment()
        fun actionToWebViewCommentFragment(): NavDirections = RootGraphDirections.actionToWebViewCommentFragment()
        fun actionToImageGalleryFragment(): NavDirections = RootGraphDirections.actionToImageGalleryFragment()
        fun actionToArticleMediaGalleryFragment(): NavDirections = RootGraphDirections.actionToArticleMediaGalleryFragment()
    }
}
