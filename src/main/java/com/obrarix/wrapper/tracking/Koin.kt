/*
 * Registers the four tracking interfaces in a Koin module, each bound to one shared helper, so any
 * class asking Koin for an interface gets the helper built here.
 */
package com.obrarix.wrapper.tracking

import com.obrarix.wrapper.interactor.repositories.tracking.AgmaTracking
import com.obrarix.wrapper.interactor.repositories.tracking.CleverPushTracking
import com.obrarix.wrapper.interactor.repositories.tracking.GA4Tracking
import com.obrarix.wrapper.interactor.repositories.tracking.InfonlineTracking
import com.obrarix.wrapper.tracking.agma.AgmaHelper
import com.obrarix.wrapper.tracking.cleverpush.CleverPushHelper
import com.obrarix.wrapper.tracking.ga4.GA4AnalyticsHelper
import com.obrarix.wrapper.tracking.infonline.InfonlineHelper
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Koin helper to provide instances.
 */
object Koin {

    /**
     * Creates Koin module for tracking.
     */
    val trackingModule = module {
        // Koin builds each single on first request and reuses it; androidContext() fails unless
        // Koin was started with an Android context.
        single<InfonlineTracking> {
            InfonlineHelper(androidContext())
        }
        single<GA4Tracking> {
            // GA4AnalyticsHelper is the only helper here constructed without a context.
            GA4AnalyticsHelper()
        }
        single<CleverPushTracking> {
            CleverPushHelper(androidContext())
        }
        single<AgmaTracking> {
            AgmaHelper(androidContext())
        }
    }
}
