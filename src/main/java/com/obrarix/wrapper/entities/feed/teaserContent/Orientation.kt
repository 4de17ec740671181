/*
 * Two-valued enum telling portrait from landscape, carrying no extra data.
 */
package com.obrarix.wrapper.entities.feed.teaserContent

enum class Orientation {
    PORTRAIT,
    LANDSCAPE
}
