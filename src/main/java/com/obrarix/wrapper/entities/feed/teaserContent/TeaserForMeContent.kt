/*
 * Wraps one required, non-null ForMeType value for a for-me teaser.
 */
package com.obrarix.wrapper.entities.feed.teaserContent

import com.obrarix.wrapper.entities.feed.ForMeType

data class TeaserForMeContent(
    val forMeType: ForMeType
)
