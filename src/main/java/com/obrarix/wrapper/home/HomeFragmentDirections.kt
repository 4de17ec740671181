/*
 * Exposes the navigation actions reachable from the home screen as a holder whose companion
 * functions each delegate to the function of the same name in RootGraphDirections and return its
 * NavDirections unchanged. Callers hand the result to a navigation controller. Because every
 * function here only forwards, an action's destination, arguments and pop behaviour are set in
 * RootGraphDirections, and a change there reaches home-screen callers without touching this
 * holder.
 */
package com.obrarix.wrapper.home

import androidx.navigation.NavDirections

import com.obrarix.wrapper.RootGraphDirections

/**
 * The private constructor means the class is never instantiated; the companion functions are the
 * only way to use it.
 */
class HomeFragmentDirections private constructor() {
    companion object {
        fun actionToHomeFragment(): NavDirections = RootGraphDirections.actionToHomeFragment()

        fun actionToMyPlaceFragment(): NavDirections =
            RootGraphDirections.actionToMyPlaceFragment()

        fun actionToDiscoverFragment(): NavDirections =
            RootGraphDirections.actionToDiscoverFragment()

        fun actionToContentFragment(): NavDirections =
            RootGraphDirections.actionToContentFragment()

        fun actionToContentFeedFragment(): NavDirections =
            RootGraphDirections.actionToContentFeedFragment()

        fun actionToSearchFragment(): NavDirections = RootGraphDirections.actionToSearchFragment()

        fun actionToAccountFragment(): NavDirections = RootGraphDirections.actionToAccountFragment()

        fun actionToBookmarksFragment(): NavDirections =
            RootGraphDirections.actionToBookmarksFragment()

        fun actionToPersonalizationFragment(): NavDirections =
            RootGraphDirections.actionToPersonalizationFragment()

        fun actionToRegisterFragment(): NavDirections =
            RootGraphDirections.actionToRegisterFragment()

        fun actionToRegisterWebViewFragment(): NavDirections =
            RootGraphDirections.actionToRegisterWebViewFragment()

        fun actionToArticleDetailFragment(): NavDirections =
            RootGraphDirections.actionToArticleDetailFragment()

        /**
         * Kept apart from actionToArticleDetailFragment so a caller can pick either root action;
         * how the two differ is decided in RootGraphDirections.
         */
        fun actionToArticleDetailFragmentPopUntilHome(): NavDirections =
            RootGraphDirections.actionToArticleDetailFragmentPopUntilHome()

        fun actionToGalleryOverviewFragment(): NavDirections =
            RootGraphDirections.actionToGalleryOverviewFragment()

        fun actionToPaywallFragment(): NavDirections = RootGraphDirections.actionToPaywallFragment()

        fun actionToWebViewFragment(): NavDirections = RootGraphDirections.actionToWebViewFragment()

        fun actionToWebViewLiveblogFragment(): NavDirections =
            RootGraphDirections.actionToWebViewLiveblogFragment()

        fun actionToWebViewCommentFragment(): NavDirections =
            RootGraphDirections.actionToWebViewCommentFragment()

        fun actionToImageGalleryFragment(): NavDirections =
            RootGraphDirections.actionToImageGalleryFragment()

        fun actionToArticleMediaGalleryFragment(): NavDirections =
            RootGraphDirections.actionToArticleMediaGalleryFragment()
    }
}
