package de.bravirel.agmasdk.android

import android.content.Context
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.startup.Initializer
import androidx.work.WorkManagerInitializer

/**
 * Creates the shared AgmaSdk instance at app start, so that AgmaSdk.configure() finds it. Runs
 * after the process lifecycle (observed by the SDK) and WorkManager (used by the flush worker) are
 * set up.
 */
class AgmaSdkInitializer : Initializer<Unit> {
    /**
     * Returns Unit, so callers reach the instance through AgmaSdk rather than through the startup
     * result.
     */
    override fun create(context: Context) {
        AgmaSdk.initialize(context)
    }

    /**
     * Startup creates these first, so AgmaSdk.initialize can rely on the process lifecycle and
     * WorkManager being ready.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> =
        listOf(ProcessLifecycleInitializer::class.java, WorkManagerInitializer::class.java)
}
