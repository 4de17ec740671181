/*
 * Holds the url and title of a web view page and logs a screen-view tracking event for its screen
 * when asked.
 */
package com.obrarix.wrapper.common.webview

import androidx.lifecycle.ViewModel
import com.obrarix.interactor.usecases.tracking.TrackingUseCase
import com.obrarix.wrapper.entities.tracking.ScreenTracking
import com.obrarix.wrapper.entities.tracking.TrackingContentType
import com.obrarix.wrapper.entities.tracking.TrackingEvent

class WebViewViewModel(
    val url: String,
    val title: String,
    private val screen: ScreenTracking?,
    private val trackingUseCase: TrackingUseCase
) : ViewModel() {

    /**
     * Does nothing when screen is null. Only the Wordle screen gets a content type; every other
     * screen is logged with a null content type.
     */
    fun trackScreen() {
        screen?.let {
            val contentType = if (screen == ScreenTracking.Wordle) {
                TrackingContentType.WORDLE
            } else {
                null
            }
            trackingUseCase.logTrackEvent(
                TrackingEvent.ScreenView(
                    screen,
                    trackingContentType = contentType
                )
            )
        }
    }
}
