/*
 * Groups a list of InfoItem entries with an optional TeaserDetail.
 */
package com.obrarix.wrapper.entities.article

data class InfoCollection constructor(
    val teaserDetail: TeaserDetail?,
    val infoList: List<InfoItem>
)
