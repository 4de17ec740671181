/*
 * Maps content and page types to German label strings, where each PLUS variant puts Plus before
 * its base label, as VIDEO gives Video and PLUS_VIDEO gives PlusVideo.
 */
package com.obrarix.wrapper.entities.tracking

enum class TrackingContentType(val value: String) {
    ARTICLE("Artikel"),
    PLUS_ARTICLE("PlusArtikel"),
    IMAGE_GALLERY("Bilderstrecke"),
    PLUS_IMAGE_GALLERY("PlusBilderstrecke"),
    INFO_GALLERY("Infostrecke"),
    PLUS_INFO_GALLERY("PlusInfostrecke"),
    VIDEO("Video"),
    PLUS_VIDEO("PlusVideo"),
    /**
     * Unlike the other labels, this one contains spaces.
     */
    LIVE_BLOG("Artikel Live Blog"),
    INDEX("Index"),
    SEARCH("Suche"),
    USER_PROFILE("Benutzerkonto"),
    FOR_ME("FuerMich"),
    WORDLE("Rätsel"),
    DISCOVER("Entdecken"),
}
