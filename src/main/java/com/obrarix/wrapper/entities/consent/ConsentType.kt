/*
 * Lists the consent types, each paired with a title string. The companion lookup maps a string
 * back to its type by comparing titles without regard to case.
 */
package com.obrarix.wrapper.entities.consent

/**
 * Enum that lists all the consent types
 */
public enum class ConsentType(
    public val title: String
) {
    APESTER("Apester"), DATAWRAPPER("Datawrapper"), DEGREES23("23Degrees"), FACEBOOK(
        "Facebook"
    ),
    FLOURISH("Flourish"), FUPA("Fupa"), GOOGLE_MAPS("GoogleMaps"), HAPPYCONTEST(
        "HappyContest"
    ),
    INSTAGRAM("Instagram"), KOMOOT("Komoot"), LAMAPOLL("Lamapoll"), NONE(
        "none"
    ),
    OPINARY("Opinary"), SPOTIFY("Spotify"), TIKTOK("TikTok"), TWITTER(
        "Twitter"
    ),
    YOUTUBE("YouTube"), LOKALOMAT("lokalomat");

    public companion object {
        /**
         * Returns the first entry in declaration order whose title matches. For example, "youtube"
         * gives YOUTUBE, and "NONE" gives NONE. Null or unmatched input returns null.
         */
        public fun getConsentTypeFromStringIgnoreCase(value: String?): ConsentType? =
            entries.firstOrNull { it.title.equals(value, ignoreCase = true) }
    }
}
