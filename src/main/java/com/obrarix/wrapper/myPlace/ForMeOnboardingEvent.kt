/*
 * Names the two click events, close and personalize, that onboarding handlers distinguish.
 */
package com.obrarix.wrapper.myPlace

enum class ForMeOnboardingEvent {
    CLOSE_CLICK,
    PERSONALIZE_CLICK,
}
