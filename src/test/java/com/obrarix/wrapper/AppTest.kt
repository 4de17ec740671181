package com.obrarix.wrapper

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.security.keystore.KeyGenParameterSpec
import androidx.appcompat.app.AppCompatDelegate
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import stubs.server.StubServer
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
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
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    private val runningActivities = mutableSetOf<Activity>()

    @Before
    fun trackActivities() {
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
        runningActivities.toList().forEach { activity ->
            ReflectionHelpers.getField<ActivityController<*>?>(shadowOf(activity), "controller")?.close()
        }
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        mainLooper.idle()
        stopKoin()
        StubServer.reset()
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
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
        override fun engineGetCreationDate(alias: String): Date? = if (alias in keys) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            keys[alias] = key as SecretKey
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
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
            alias = (params as KeyGenParameterSpec).keystoreAlias
        }
        override fun engineInit(keysize: Int, random: SecureRandom?) = Unit
        override fun engineGenerateKey(): SecretKey =
            SecretKeySpec(ByteArray(32).also { SecureRandom().nextBytes(it) }, "AES").also { key -> alias?.let { keys[it] = key } }
    }

    companion object {
        const val NAME = "AndroidKeyStore"
        val keys = mutableMapOf<String, SecretKey>()
    }
}
