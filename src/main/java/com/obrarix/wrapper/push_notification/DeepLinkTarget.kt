/*
 * Lists the fixed set of destinations a push notification deep link can point to, from articles
 * and the paywall to personal sections.
 */
package com.obrarix.wrapper.push_notification

enum class DeepLinkTarget {
    APPEARANCE,
    ARTICLE,
    DISCOVER,
    INDEXPAGE,
    LINK_ACCOUNT,
    LOGIN_VIEW,
    MY_ALERTS,
    MY_CLUB,
    MY_DISTRICT,
    MY_LOCAL_SPORT,
    MY_LOCATION,
    MY_PODCASTS,
    MY_TOPICS,
    MY_TRAFFIC,
    MY_WEATHER,
    PAYWALL,
    PERSONALIZATION,
    PUSHES,
    WORDLE,
}
