/*
 * Supplies the NavDirections used when leaving the onboarding ad page. One action belongs to this
 * page and leads to home. The rest are pass-through accessors to the graph-wide actions held in
 * RootGraphDirections. No function takes parameters, so each returned object carries only what its
 * action id or RootGraphDirections gives it.
 */
package com.obrarix.wrapper.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obrarix.wrapper.RootGraphDirections

/**
 * The private constructor blocks instances, so the companion functions are the only way to use
 * this class.
 */
class OnboardingAdPageFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections wraps just the action id with an empty arguments bundle, so home is
     * reached from this page with no arguments.
     */
    fun actionOnboardingAdPageFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(com.obrarix.wrapper.R.id.action_onboardingAdPageFragment_to_homeFragment)

    /**
     * Each accessor from here on returns the same-named RootGraphDirections result. Changing a
     * global action in the root graph therefore changes what these return.
     */
    fun actionToHomeFragment(): NavDirections = RootGraphDirections.actionToHomeFragment()

    fun actionToMyPlaceFragment(): NavDirections = RootGraphDirections.actionToMyPlaceFragment()

    fun actionToDiscoverFragment(): NavDirections = RootGraphDirections.actionToDiscoverFragment()

    fun actionToContentFragment(): NavDirections = RootGraphDirections.actionToContentFragment()

    fun actionToContentFeedFragment(): NavDirections =
        RootGraphDirections.actionToContentFeedFragment()

    fun actionToSearchFragment(): NavDirections = RootGraphDirections.actionToSearchFragment()

    fun actionToAccountFragment(): NavDirections = RootGraphDirections.actionToAccountFragment()

    fun actionToBookmarksFragment(): NavDirections =
        RootGraphDirections.actionToBookmarksFragment()

    fun actionToPersonalizationFragment(): NavDirections =
        RootGraphDirections.actionToPersonalizationFragment()

    fun actionToRegisterFragment(): NavDirections = RootGraphDirections.actionToRegisterFragment()

    fun actionToRegisterWebViewFragment(): NavDirections =
        RootGraphDirections.actionToRegisterWebViewFragment()

    fun actionToArticleDetailFragment(): NavDirections =
        RootGraphDirections.actionToArticleDetailFragment()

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

    /**
     * Last forwarder. A global action that has no forwarder in this list cannot be reached through
     * this class.
     */
    fun actionToArticleMediaGalleryFragment(): NavDirections =
        RootGraphDirections.actionToArticleMediaGalleryFragment()
  }
}
