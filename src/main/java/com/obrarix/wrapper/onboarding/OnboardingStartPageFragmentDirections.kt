/*
 * Supplies the NavDirections used when leaving the onboarding start page. Two actions belong to
 * this page: one moves on to the onboarding ad page and one goes straight to home. The remaining
 * accessors forward to RootGraphDirections. None take parameters, so each returned object carries
 * only what its action id or the root graph directions give it.
 */
package com.obrarix.wrapper.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obrarix.wrapper.RootGraphDirections

/**
 * Only the companion is used; the private constructor blocks instances.
 */
class OnboardingStartPageFragmentDirections private constructor() {
  companion object {
    /**
     * Built with ActionOnlyNavDirections, so the ad page opens with an empty arguments bundle.
     */
    fun actionOnboardingStartPageFragmentToOnboardingAdPageFragment(): NavDirections =
        ActionOnlyNavDirections(com.obrarix.wrapper.R.id.action_onboardingStartPageFragment_to_onboardingAdPageFragment)

    /**
     * A second route from this page that reaches home without passing through the ad page. It also
     * carries no arguments.
     */
    fun actionOnboardingStartPageFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(com.obrarix.wrapper.R.id.action_onboardingStartPageFragment_to_homeFragment)

    /**
     * From here on, every accessor returns the same-named RootGraphDirections result. This matches
     * the list in the ad page's directions, so both pages reach the same global destinations.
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
     * Last forwarder. A global action left out of this list cannot be reached through this class.
     */
    fun actionToArticleMediaGalleryFragment(): NavDirections =
        RootGraphDirections.actionToArticleMediaGalleryFragment()
  }
}
