/*
 * Gives the My Place screen its navigation actions by forwarding each call to the same-named
 * action in RootGraphDirections, so this screen reuses the root graph's destinations without
 * defining any of its own.
 */
package com.obrarix.wrapper.myPlace

import androidx.navigation.NavDirections
import com.obrarix.wrapper.RootGraphDirections

/**
 * The private constructor prevents instances; all actions are reached through the companion
 * object.
 */
class MyPlaceFragmentDirections private constructor() {
  /**
   * Each function takes no arguments and returns the NavDirections built by RootGraphDirections
   * unchanged, so any change to a root action shows up here too.
   */
  companion object {
    public fun actionToHomeFragment(): NavDirections = RootGraphDirections.actionToHomeFragment()

    public fun actionToMyPlaceFragment(): NavDirections =
        RootGraphDirections.actionToMyPlaceFragment()

    public fun actionToDiscoverFragment(): NavDirections =
        RootGraphDirections.actionToDiscoverFragment()

    public fun actionToContentFragment(): NavDirections =
        RootGraphDirections.actionToContentFragment()

    public fun actionToContentFeedFragment(): NavDirections =
        RootGraphDirections.actionToContentFeedFragment()

    public fun actionToSearchFragment(): NavDirections = RootGraphDirections.actionToSearchFragment()

    public fun actionToAccountFragment(): NavDirections =
        RootGraphDirections.actionToAccountFragment()

    public fun actionToBookmarksFragment(): NavDirections =
        RootGraphDirections.actionToBookmarksFragment()

    public fun actionToPersonalizationFragment(): NavDirections =
        RootGraphDirections.actionToPersonalizationFragment()

    public fun actionToRegisterFragment(): NavDirections =
        RootGraphDirections.actionToRegisterFragment()

    public fun actionToRegisterWebViewFragment(): NavDirections =
        RootGraphDirections.actionToRegisterWebViewFragment()

    public fun actionToArticleDetailFragment(): NavDirections =
        RootGraphDirections.actionToArticleDetailFragment()

    /**
     * Forwards to its own root action, distinct from the one behind actionToArticleDetailFragment;
     * pick whichever root action the caller needs.
     */
    public fun actionToArticleDetailFragmentPopUntilHome(): NavDirections =
        RootGraphDirections.actionToArticleDetailFragmentPopUntilHome()

    /**
     * The overview, image and article media galleries each map to a different root action.
     */
    public fun actionToGalleryOverviewFragment(): NavDirections =
        RootGraphDirections.actionToGalleryOverviewFragment()

    public fun actionToPaywallFragment(): NavDirections =
        RootGraphDirections.actionToPaywallFragment()

    public fun actionToWebViewFragment(): NavDirections =
        RootGraphDirections.actionToWebViewFragment()

    /**
     * The liveblog and comment web views have their own root actions, separate from the plain web
     * view one.
     */
    public fun actionToWebViewLiveblogFragment(): NavDirections =
        RootGraphDirections.actionToWebViewLiveblogFragment()

    public fun actionToWebViewCommentFragment(): NavDirections =
        RootGraphDirections.actionToWebViewCommentFragment()

    public fun actionToImageGalleryFragment(): NavDirections =
        RootGraphDirections.actionToImageGalleryFragment()

    public fun actionToArticleMediaGalleryFragment(): NavDirections =
        RootGraphDirections.actionToArticleMediaGalleryFragment()
  }
}
