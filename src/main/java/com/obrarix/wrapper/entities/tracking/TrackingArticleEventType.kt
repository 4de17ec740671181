package com.obrarix.wrapper.entities.tracking

/**
 * Maps article interaction events to their string codes.
 */
enum class TrackingArticleEventType(val value: String) {
    SHARE("share"),
    ARTICLE_GIFT_ICON("article_gift_icon"),
    /**
     * The gift button sends article_gift, while the icon sends article_gift_icon.
     */
    ARTICLE_GIFT_BUTTON("article_gift"),
    BOOKMARK("bookmark"),
    COMMENT("comment"),
    FONT_SIZE_S("font_size_s"),
    FONT_SIZE_M("font_size_m"),
    FONT_SIZE_L("font_size_l"),
}
