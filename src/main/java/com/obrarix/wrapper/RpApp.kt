/*
 * Starts dependency injection when the application process is created and then initialises the
 * tracking SDKs and a startup hook.
 */
package com.obrarix.wrapper

import android.app.Application
import android.webkit.WebView

import com.obrarix.wrapper.activityProvider.CurrentActivityProvider
import com.obrarix.wrapper.entities.config.TenantConfig
import com.obrarix.wrapper.entities.extensions.getInitInjection
import com.obrarix.wrapper.interactor.repositories.tracking.AgmaTracking
import com.obrarix.wrapper.interactor.repositories.tracking.GA4Tracking
import com.obrarix.wrapper.interactor.repositories.tracking.InfonlineTracking

import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin

class RpApp : Application() {

    /**
     * These `by inject()` delegates resolve lazily on first access, so reading any of them before
     * initKoin has run in onCreate would fail.
     */
    private val infonlineTracking: InfonlineTracking by inject()
    private val ga4Tracking: GA4Tracking by inject()
    private val agmaTracking: AgmaTracking by inject()
    private val currentActivityProvider: CurrentActivityProvider by inject()
    private val tenantConfig: TenantConfig by inject()

    override fun onCreate() {
        super.onCreate()
        // Koin must start first, because every later step reads one of the injected properties.
        initKoin()
        enableWebDebugging()
        initTracking()
        initAgma()
        getInitInjection(currentActivityProvider)
    }

    private fun initKoin() {
        // Start Koin
        startKoin {
            androidLogger()
            androidContext(this@RpApp)
            modules(Koin.modules)
        }
    }

    private fun enableWebDebugging() {
        // Passing false keeps remote debugging of WebView contents off for every WebView in the
        // process.
        WebView.setWebContentsDebuggingEnabled(false)
    }

    private fun initTracking() {
        infonlineTracking.initInfonline()
        ga4Tracking.init()
    }

    private fun initAgma() {
        // The Agma SDK is configured with the tenant-specific code, so this also forces
        // TenantConfig to resolve from Koin.
        agmaTracking.initAgmaSdk(tenantConfig.agmaCode)
    }
}
