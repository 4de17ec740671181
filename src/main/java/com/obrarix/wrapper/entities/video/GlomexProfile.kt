/*
 * Enumerates video size profiles, each paired with the string value it carries.
 */
package com.obrarix.wrapper.entities.video

enum class GlomexProfile(val value: String) {
    SIZE_ORIGIN("original"),
    SIZE_960X540("player-960x540"),
    SIZE_444X250("example-444x250"),
    SIZE_224X126("new-video-224x126")
}
