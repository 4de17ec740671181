/*
 * Checks that tracking events the SDK could not send in the foreground are delivered by its
 * WorkManager flush worker once the app is in the background. The test runs in this order. It
 * makes the endpoint fail, waits for the consent string and for a queued event that carries it,
 * then stops the activity so the process lifecycle drops to CREATED. Next it waits for the unique
 * flush work to be ENQUEUED and confirms the queue is still full. Finally it resets the stub and
 * reports a network, so that WorkManager's constraint holds and the worker runs to SUCCEEDED. The
 * queue is read as JSON text from the SDK's shared preferences, where "[]" means empty.
 */
package com.obrarix.wrapper

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.preference.PreferenceManager
import androidx.startup.InitializationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.obrarix.interactor.usecases.tracking.TrackingUseCase
import com.obrarix.wrapper.entities.config.TenantConfig
import com.obrarix.wrapper.interactor.repositories.tracking.AgmaTracking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import de.bravirel.agmasdk.android.getAgmaSharedPreferences
import de.bravirel.agmasdk.android.requestQueue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.server.StubServer
import java.time.Duration

/**
 * The Agma SDK's background flush: events it could not send while the app was in the foreground go out
 * through the worker it hands to WorkManager when the app goes to the background. The SDK keeps them under the
 * consent that the app's consent path gives it at the first start.
 */
class StartAppAgmaFlushTest : AppTest() {

    /**
     * On a device the startup provider (Agma SDK, WorkManager, process lifecycle) runs before RpApp.onCreate;
     * Robolectric creates no manifest providers (robolectric#8461): run it, then RpApp's Agma step again.
     */
    @Before
    override fun runStartupProvider() {
        val context = RuntimeEnvironment.getApplication()
        // The authority is the package name plus ".androidx-startup", under which androidx
        // startup's InitializationProvider is registered; setupContentProvider creates the
        // provider and runs its onCreate.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${context.packageName}.androidx-startup")
        // The agma code is taken from the container's TenantConfig, the same value the app's own
        // init step passes.
        get<AgmaTracking>().initAgmaSdk(get<TenantConfig>().agmaCode)
    }

    @Test
    fun workerQueuedInTheBackgroundSendsTheEventsOnceTheEndpointAnswers() {
        val context = RuntimeEnvironment.getApplication()
        startApp()
        val tracking = get<TrackingUseCase>()
        // the endpoint fails: the event stays queued in the foreground
        StubServer.fail("/v1/prebid-mobile", 503)
        // a first start of an unpaid user: the consent SDK stores its TC string ("Allow All"), which the app hands
        // to the Agma SDK; it keeps events under that consent (without one it drops them)
        val consent = waitFor("the consent SDK's TC string") {
            // waitFor repeats the block until it yields a non-null value and returns it, here the
            // stored TC string.
            PreferenceManager.getDefaultSharedPreferences(context).getString("IABTCF_TCString", null)
        }
        val queued = waitFor("an event kept under the app's consent") {
            // The event is triggered again on every retry, because one sent before the SDK holds
            // the consent is dropped; several events may therefore end up queued.
            tracking.triggerAgmaEvent()
            // takeIf turns "[]" into null, so an empty queue and a missing one both keep waitFor
            // retrying.
            context.getAgmaSharedPreferences().requestQueue?.takeIf { it != "[]" }
        }
        // The consent string appears inside the queued request text, which shows the event was
        // kept under that consent.
        assertTrue(consent in queued)

        // Pausing and then stopping the only activity ends the started state.
        // ProcessLifecycleOwner sends its ON_STOP only after a short delay, so the main looper is
        // idled for a second.
        controller.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // CREATED is the process state after ON_STOP, which marks the app as being in the
        // background.
        assertEquals(Lifecycle.State.CREATED, ProcessLifecycleOwner.get().lifecycle.currentState)
        val workManager = WorkManager.getInstance(context)
        // Unique work has at most one entry under its name, so singleOrNull gives null until the
        // worker is queued.
        fun flushWork() = workManager.getWorkInfosForUniqueWork(FLUSH_WORK).get().singleOrNull()
        waitFor("the flush worker is queued") { flushWork()?.state == WorkInfo.State.ENQUEUED }
        // This is a real sleep rather than a looper idle, since the attempt runs off the main
        // thread.
        Thread.sleep(1000) // the background step's own flush attempt (after queuing the worker) fails meanwhile
        // The queue still holds events after that failed attempt, so only the worker can empty it.
        assertNotEquals(null, context.getAgmaSharedPreferences().requestQueue?.takeIf { it != "[]" })

        // the endpoint answers again and the network is there: the worker sends the queued events
        StubServer.reset()
        // Without a reported network the worker stays ENQUEUED under its network constraint, even
        // though the endpoint answers again.
        networkAvailable(context)
        // The !! holds because the work was already seen as ENQUEUED.
        waitFor("the worker succeeded") { flushWork()!!.state == WorkInfo.State.SUCCEEDED }
        // The result is compared with "[]" rather than null, because the SDK writes an empty list
        // once it has sent the events.
        assertEquals("[]", context.getAgmaSharedPreferences().requestQueue)
    }

    /** The OS reports a validated internet connection to the callbacks registered so far (WorkManager's network constraint). */
    private fun networkAvailable(context: Context) {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        // The !! fails fast if the shadow reports no active network to attach the capabilities to.
        val network = connectivity.activeNetwork!!
        // INTERNET, VALIDATED and NOT_RESTRICTED over Wi-Fi make up an ordinary usable connection,
        // which is what a connected-network constraint checks for.
        val capabilities = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
        }
        // setNetworkCapabilities changes what later queries for this network return, and the
        // callbacks below tell the listeners that registered earlier.
        shadowOf(connectivity).setNetworkCapabilities(network, capabilities)
        shadowOf(connectivity).networkCallbacks.forEach {
            // Both onAvailable and onCapabilitiesChanged are called, because a listener may act on
            // either one.
            it.onAvailable(network)
            it.onCapabilitiesChanged(network, capabilities)
        }
    }

    /**
     * FLUSH_WORK must match the SDK's work name exactly; otherwise flushWork always returns null
     * and the waits time out.
     */
    companion object {
        /** The unique work name the SDK queues its flush under (BatchDispatcher.UNIQUE_FLUSH_WORK). */
        const val FLUSH_WORK = "de.bravirel.agmasdk.android.flush.v1"
    }
}
