/*
 * Sealed set of user actions the content screen can emit, so handlers can match them exhaustively.
 */
package com.obrarix.wrapper.entities.content

import com.obrarix.wrapper.entities.appConfig.Topic

sealed class ContentScreenEvent {
    data object OnSearch : ContentScreenEvent()
    data object OnBookmarksClick : ContentScreenEvent()
    /**
     * The context is typed Any, so receivers must cast it themselves.
     */
    data class OnSubscriptionClick(val context: Any) : ContentScreenEvent()
    data class OnNewsletterClick(val context: Any) : ContentScreenEvent()
    data class OnChipClick(val topicalChip: TopicalChip) : ContentScreenEvent()
    data class OnRessortClick(val topic: Topic) : ContentScreenEvent()
}
