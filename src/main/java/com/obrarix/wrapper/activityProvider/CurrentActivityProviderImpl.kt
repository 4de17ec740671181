package com.obrarix.wrapper.activityProvider

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Follows the activity lifecycle of the application and keeps the activity last created, started
 * or resumed. Must be created before the first activity, so RpApp resolves it at start.
 */
class CurrentActivityProviderImpl(application: Application) : CurrentActivityProvider,
    Application.ActivityLifecycleCallbacks {

    private var activity: Activity? = null

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    /**
     * Throws when no activity exists yet or the last one was destroyed.
     */
    override fun currentActivity(): Activity = checkNotNull(activity) { "No current activity" }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        this.activity = activity
    }

    override fun onActivityStarted(activity: Activity) {
        this.activity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        this.activity = activity
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (this.activity === activity) {
            this.activity = null
        }
    }
}
