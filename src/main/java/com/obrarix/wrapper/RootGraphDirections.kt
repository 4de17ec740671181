/*
 * Builds argument-free navigation directions for the app's root navigation graph, one static
 * factory per destination action. Each factory wraps a generated action resource id in an
 * ActionOnlyNavDirections, which carries that id and an empty arguments bundle. A caller passes
 * the result to a NavController's navigate call, so all transition details come from the matching
 * action in the graph.
 */
package com.obrarix.wrapper

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor blocks instantiation, so the companion factories are the only entry
 * point.
 */
public class RootGraphDirections private constructor() {
  public companion object {
    /**
     * Resource ids mix lowercase and capitalised forms, as in action_to_homeFragment and
     * action_to_DiscoverFragment, so renaming an action in the graph must keep each referenced id
     * name matching exactly or the build fails.
     */
    public fun actionToHomeFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_homeFragment)

    public fun actionToMyPlaceFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_myPlaceFragment)

    public fun actionToDiscoverFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_DiscoverFragment)

    public fun actionToContentFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_ContentFragment)

    public fun actionToContentFeedFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_ContentFeedFragment)

    public fun actionToSearchFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_SearchFragment)

    public fun actionToAccountFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_AccountFragment)

    public fun actionToBookmarksFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_BookmarksFragment)

    public fun actionToPersonalizationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_PersonalizationFragment)

    public fun actionToRegisterFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_RegisterFragment)

    public fun actionToRegisterWebViewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_RegisterWebViewFragment)

    public fun actionToArticleDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_ArticleDetailFragment)

    /**
     * Only the wrapped action id differs from actionToArticleDetailFragment; any back-stack
     * popping comes from that action's definition in the graph.
     */
    public fun actionToArticleDetailFragmentPopUntilHome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_articleDetailFragment_pop_until_home)

    public fun actionToGalleryOverviewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_GalleryOverviewFragment)

    public fun actionToPaywallFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_paywallFragment)

    public fun actionToWebViewFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_webViewFragment)

    public fun actionToWebViewLiveblogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_WebViewLiveblogFragment)

    public fun actionToWebViewCommentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_WebViewCommentFragment)

    public fun actionToImageGalleryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_ImageGalleryFragment)

    public fun actionToArticleMediaGalleryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_articleMediaGalleryFragment)
  }
}
