package com.obrarix.wrapper

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.security.keystore.KeyGenParameterSpec
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obrarix.interactor.usecases.user.OnboardingUseCase
import com.obrarix.wrapper.entities.config.BottomNavBarIndex
import com.obrarix.wrapper.entities.config.TenantConfig
import com.obrarix.wrapper.interactor.repositories.tracking.AgmaTracking
import com.obrarix.wrapper.databinding.ActivityMainBinding
import com.obrarix.wrapper.ui.MainActivity
import de.bravirel.agmasdk.android.AgmaSdkInitializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.jetbrains.compose.resources.AndroidContextProvider
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import stubs.server.StubServer
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.time.Duration
import java.util.Collections
import java.util.Date
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * Base of the tests that run the app: the replacement server (stubs/server) answers for the app's hosts, and
 * Robolectric starts RpApp, and with it Koin, anew for each test.
 *
 * After each test the app ends as its process would: every activity the test started is destroyed (a running
 * activity outlives its test in the JVM and keeps observing that test's stores: AppCompat recreates it on each
 * night mode change, and its Compose views keep work queued on the main looper, which Robolectric drops between
 * tests, leaving Compose's static AndroidUiDispatcher waiting for a message that never comes), the main looper
 * runs what that queued, and the process-wide night mode is the default again.
 *
 * The helpers below start the app and wait for what it shows; those of one test area stay in that area.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    /**
     * Filled by trackActivities and emptied by onActivityDestroyed; stopApp closes whatever is
     * left.
     */
    private val runningActivities = mutableSetOf<Activity>()

    /** The last error that reached the main thread's uncaught-exception handler (e.g. a crash while composing a screen). */
    private var mainThreadCrash: Throwable? = null

    /**
     * Set by startApp; reading activity or navController before startApp throws.
     */
    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    val navController: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment).navController

    /** The name of the destination shown (its id in the navigation graph). */
    val destinationName: String?
        get() = navController.currentDestination?.let { activity.resources.getResourceEntryName(it.id) }

    /**
     * The manifest's provider that the Compose screens need, made as a device makes it at the process's start
     * (Robolectric makes no manifest providers): Compose resources read their files through its context.
     */
    @Before
    fun createResourcesProvider() {
        // Built from the application's package name, so it follows whichever package the test runs
        // as.
        val authority = "${RuntimeEnvironment.getApplication().packageName}.resources.AndroidContextProvider"
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, authority)
    }

    /**
     * The manifest's startup provider, which on a device runs before RpApp.onCreate, as far as it can run for each
     * test (Robolectric makes no manifest providers, and WorkManager and the process lifecycle can be set up once per
     * JVM): the Agma SDK's initializer makes the SDK's instance, to which the app hands the consent at each start,
     * and RpApp's Agma step configures it again. The Agma flush test runs the whole provider instead.
     */
    @Before
    open fun runStartupProvider() {
        // Must run before initAgmaSdk, which configures the instance that this call creates.
        AgmaSdkInitializer().create(RuntimeEnvironment.getApplication())
        get<AgmaTracking>().initAgmaSdk(get<TenantConfig>().agmaCode)
    }

    @Before
    fun trackActivities() {
        // Main-thread crashes are recorded rather than ending the test at once; waitFor reports
        // them on time-out and stopApp rethrows them.
        Looper.getMainLooper().thread.setUncaughtExceptionHandler { _, e -> mainThreadCrash = e }
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { runningActivities += activity }
            override fun onActivityDestroyed(activity: Activity) { runningActivities -= activity }
            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
        })
    }

    @After
    fun stopApp() {
        val mainLooper = shadowOf(Looper.getMainLooper())
        mainLooper.idle() // e.g. a recreation the test's last step queued
        // Iterates over a copy, because closing an activity removes it from the set through
        // onActivityDestroyed.
        runningActivities.toList().forEach { activity ->
            ReflectionHelpers.getField<ActivityController<*>?>(shadowOf(activity), "controller")?.close()
        }
        // Reset only after the activities are closed, so the change recreates no activity.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        // Runs what the closing and the night-mode reset queued while Koin is still up.
        mainLooper.idle()
        // Koin stops after the looper is idle, so queued work still finds its dependencies.
        stopKoin()
        StubServer.reset()
        // Thrown last, so all cleanup has run even when the app crashed.
        mainThreadCrash?.let { throw AssertionError("the app crashed on the main thread", it) }
    }

    /**
     * Reads the running Koin, which exists only from RpApp's start until stopApp.
     */
    inline fun <reified T> get(): T = KoinJavaComponent.get(T::class.java)

    /**
     * MainActivity as a launcher starts it, once its navigation graph is set; unless [onboarded] is false, the
     * onboarding is stored as done first, so the app opens on the home tab as for a returning user.
     */
    fun startApp(intent: Intent? = null, onboarded: Boolean = true): MainActivity {
        // Stored before the activity is built, so MainActivity finds it at its first start.
        if (onboarded) offMainThread("the onboarding stored as done") { get<OnboardingUseCase>().setOnbaordingDone() }
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        // setup() can return before the graph is set; until then navController has no current
        // destination.
        waitFor("the navigation graph set") { navController.currentDestination != null }
        return activity
    }

    /** MainActivity's bottom bar (an article page in Discover holds a bar under the same id, found first by id). */
    val bottomBar: BottomNavigationView
        get() = DataBindingUtil.getBinding<ActivityMainBinding>(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.bottomNavigation

    /** Opens a bottom tab, as the user does. */
    inline fun <reified F : Fragment> openTab(tab: BottomNavBarIndex): F {
        val bottomNavigation = bottomBar
        // Selects by menu position, so BottomNavBarIndex's order must match the order of the menu
        // items.
        bottomNavigation.selectedItemId = bottomNavigation.menu.getItem(tab.ordinal).itemId
        return waitForScreen()
    }

    /**
     * Runs [block] off the main thread and runs the main looper until it is done, and gives its result: DataStore
     * runs an edit's transform in its caller's context, so an edit the app queued from the main thread would wait
     * for a main thread blocked here.
     */
    fun <T> offMainThread(what: String, block: suspend () -> T): T {
        // Runs on IO rather than the test thread, so the main looper can keep running while block
        // waits on it.
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        waitFor(what) { result.isCompleted }
        // Already completed here; runBlocking only unwraps the result or rethrows block's failure.
        return runBlocking { result.await() }
    }

    /**
     * Runs the main looper a frame at a time (so Compose recomposes) until [condition] gives a value other than
     * null or false, and returns it, for up to 10 s (the app's coroutines run on real IO threads). On time-out the
     * condition's last error, else the main thread's last crash, is the cause.
     */
    fun <T : Any> waitFor(what: String, condition: () -> T?): T {
        // Wall-clock time, because the app's work runs on real threads and not on Robolectric's
        // clock.
        val end = System.currentTimeMillis() + 10_000
        var failure: Throwable? = null
        while (true) {
            // 16 ms is about one frame at 60 Hz, enough for frame callbacks and recomposition to
            // fire.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            val result = runCatching(condition)
            // A Boolean true is returned as is; false and null both count as not yet.
            result.getOrNull()?.takeIf { it != false }?.let { return it }
            // Keeps the last error even when a later attempt only returns null.
            failure = result.exceptionOrNull() ?: failure
            if (System.currentTimeMillis() > end) throw AssertionError("not within 10 s: $what", failure ?: mainThreadCrash)
            // Gives the IO threads time before the next frame is run.
            Thread.sleep(50)
        }
    }

    /** The screen of type [F] in the navigation host (a page or a bottom sheet), once it is resumed. */
    inline fun <reified F : Fragment> waitForScreen(): F = waitFor("${F::class.java.simpleName} shown") {
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container)!!
            .childFragmentManager.fragments.lastOrNull { it is F && it.isResumed } as F?
    }

    /** The view model a screen (BaseFragment) shows: its own instance, read through its `viewModel` property. */
    @Suppress("UNCHECKED_CAST")
    fun <M> Fragment.screenViewModel(): M = generateSequence<Class<*>>(javaClass) { it.superclass }
        .firstNotNullOf { type -> type.declaredMethods.firstOrNull { it.name == "getViewModel" && it.parameterCount == 0 } }
        .apply { isAccessible = true }.invoke(this) as M

    /** The texts of the shown, non-blank text views in this view, in layout order. */
    fun View.texts(): List<String> = when {
        visibility != View.VISIBLE -> emptyList()
        this is TextView -> listOf(text.toString()).filter { it.isNotBlank() }
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /**
     * Login as the browser finishes it: the browser opens the authorize page that the app started (with the app's
     * PKCE challenge) on the identity server, the user picks [email] there (its `login_hint`; without one the server
     * signs in its default reader, who has no paid permissions), and the redirect to MainActivity brings the code.
     */
    fun finishLoginInBrowser(email: String? = null) {
        val authorize = waitFor("browser opened with the authorize page") {
            // Pulls started activities in order until the authorize page appears; the intents
            // skipped on the way are consumed.
            generateSequence { shadowOf(activity.application).nextStartedActivity }
                .firstOrNull { it.action == Intent.ACTION_VIEW && "oauth/authorize" in it.data.toString() }?.data
        }
        val page = authorize.buildUpon().apply { email?.let { appendQueryParameter("login_hint", it) } }.build()
        // Redirects are not followed, because the Location holds the app's redirect URI with the
        // code, which is handed to MainActivity below.
        val connection = (URL(page.toString()).openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false }
        val redirect = connection.getHeaderField("Location")
            ?: throw AssertionError("the authorize page answered ${connection.responseCode} without a redirect")
        // Delivered to the running activity as a new intent, as a browser redirect would be.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(redirect)))
        // Runs what handling the redirect queued before the test reads the result.
        shadowOf(Looper.getMainLooper()).idle()
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
            // The provider lives for the whole JVM, so only the first test class installs it.
            if (Security.getProvider(TestKeyStore.NAME) == null) Security.addProvider(TestKeyStore())
        }
    }
}

/**
 * The device's "AndroidKeyStore" provider, which Robolectric lacks (the app's SecurityUtil keeps its AES key
 * there): secret keys made by its AES KeyGenerator are held in memory under the spec's alias.
 */
private class TestKeyStore : Provider(NAME, "1.0", "AndroidKeyStore for tests") {
    init {
        // Only two services exist: KeyStore under NAME and an AES KeyGenerator.
        putService(object : Service(this, "KeyStore", NAME, Store::class.java.name, null, null) {
            override fun newInstance(constructorParameter: Any?) = Store()
        })
        putService(object : Service(this, "KeyGenerator", "AES", Generator::class.java.name, null, null) {
            override fun newInstance(constructorParameter: Any?) = Generator()
        })
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetEntry(alias: String, protParam: KeyStore.ProtectionParameter?) =
            keys[alias]?.let { KeyStore.SecretKeyEntry(it) }
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        /**
         * No creation time is kept, so any present alias reports the current time.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (alias in keys) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            // Holds only secret keys; any other key type throws ClassCastException.
            keys[alias] = key as SecretKey
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        /**
         * Enumerates a copy, so later changes to keys do not affect it.
         */
        override fun engineAliases() = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String) = alias in keys
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = alias in keys
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    class Generator : KeyGeneratorSpi() {
        private var alias: String? = null
        override fun engineInit(random: SecureRandom?) = Unit
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            // Only KeyGenParameterSpec is accepted; any other spec throws ClassCastException.
            alias = (params as KeyGenParameterSpec).keystoreAlias
        }
        override fun engineInit(keysize: Int, random: SecureRandom?) = Unit
        override fun engineGenerateKey(): SecretKey =
            SecretKeySpec(ByteArray(32).also { SecureRandom().nextBytes(it) }, "AES").also { key -> alias?.let { keys[it] = key } }
    }

    companion object {
        const val NAME = "AndroidKeyStore"
        /**
         * Shared by every Store and every test in the JVM, and never cleared between tests.
         */
        val keys = mutableMapOf<String, SecretKey>()
    }
}
