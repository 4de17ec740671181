/*
 * Closed set of three teaser media modes, so an exhaustive when must cover all three.
 */
package com.obrarix.wrapper.entities.feed

enum class TeaserMediaType { NONE, SINGLE, GALLERY }
