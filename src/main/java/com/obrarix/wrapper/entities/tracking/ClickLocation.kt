/*
 * Pairs each click location with the string label held in its value.
 */
package com.obrarix.wrapper.entities.tracking

enum class ClickLocation(val value: String) {
    /**
     * The label differs from the member name: ARTICLE_NEXT_VIEW sends article_body_recommendation.
     */
    ARTICLE_NEXT_VIEW("article_body_recommendation"),
    HEADER_CLICK_LOCATION("header_navigation"),
    PERSONALIZATION_HEADER("personalization_header"),
    SOCIALBAR("socialbar"),
}
