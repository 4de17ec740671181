/*
 * Waits half a second, then asks AdFactory to load the given sticky ad view.
 */
package com.obrarix.wrapper.ui

import com.google.android.gms.ads.admanager.AdManagerAdView
import com.obrarix.wrapper.common.AdFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun loadStickyAdAfterDelay(stickyAd: AdManagerAdView) {
    delay(500)
    // Main.immediate skips redispatching when already on the main thread, and keeps the view call
    // off background threads.
    withContext(Dispatchers.Main.immediate) {
        with(AdFactory) { stickyAd.loadSimpleAd() }
    }
}
