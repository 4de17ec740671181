/*
 * Immutable snapshot of the data and visibility flags the content screen renders.
 */
package com.obrarix.wrapper.entities.content

import com.obrarix.wrapper.entities.appConfig.Topic

internal data class ContentScreenState(
    val paidUser: Boolean,
    val topics: List<Topic>,
    val topicalChips: List<TopicalChip>,
    val hideManageSubscriptions: Boolean,
    val hideNewsletter: Boolean
)
