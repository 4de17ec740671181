/*
 * Pairs an AdType with its AdVisibility setting as the content of an ad teaser.
 */
package com.obrarix.wrapper.entities.feed.teaserContent

import com.obrarix.wrapper.entities.feed.AdType
import com.obrarix.wrapper.entities.feed.AdVisibility

data class TeaserAdContent(
    val adType: AdType,
    val adVisibility: AdVisibility
)
