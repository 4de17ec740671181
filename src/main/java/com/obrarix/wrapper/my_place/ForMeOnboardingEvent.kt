/*
 * Enumerates the two click events the onboarding flow reports: close and personalize.
 */
package com.obrarix.wrapper.my_place

enum class ForMeOnboardingEvent {
    CLOSE_CLICK,
    PERSONALIZE_CLICK,
}
