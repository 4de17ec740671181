package com.obrarix.wrapper.account

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.obrarix.interactor.usecases.user.OnboardingUseCase
import com.obrarix.wrapper.AppTest
import com.obrarix.wrapper.R
import com.obrarix.wrapper.StartAppKeyStore
import com.obrarix.wrapper.common.helper.LoginHelper
import com.obrarix.wrapper.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.server.StubServer

/**
 * The app as a returning user opens it (onboarding done), with helpers to reach the account screens
 * the way the app does and to wait for the app's background work.
 */
abstract class AccountAppTest : AppTest() {

    protected lateinit var controller: ActivityController<MainActivity>
    protected val activity: MainActivity get() = controller.get()

    protected val navController: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment).navController

    /** The fragment shown in the nav host. */
    protected val currentFragment: Fragment?
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container)
            ?.childFragmentManager?.primaryNavigationFragment

    protected inline fun <reified T> get(): T = KoinJavaComponent.get(T::class.java)

    protected fun startApp(intent: Intent? = null): MainActivity {
        StartAppKeyStore.install()
        if (System.getProperty("account.log") != null) org.robolectric.shadows.ShadowLog.stream = System.out
        runBlocking { get<OnboardingUseCase>().setOnbaordingDone() }
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        waitFor("start destination") { navController.currentDestination != null }
        return activity
    }

    protected fun shadowOfApp() = shadowOf(activity.application)

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until [condition] holds, for up to 10 s. */
    protected fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (runCatching(condition).getOrDefault(false)) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(50)
        }
    }

    protected inline fun <reified F : Fragment> waitForScreen(): F {
        waitFor(F::class.java.simpleName) { currentFragment is F && currentFragment!!.view != null }
        return currentFragment as F
    }

    protected fun View.clickById(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    /**
     * Login as the browser would finish it: the app opened the identity server's authorize page
     * with its PKCE challenge; the server's code for [email] comes back through the redirect to
     * MainActivity.
     */
    protected fun finishLoginInBrowser(email: String?) {
        var opened: Intent? = null
        waitFor("browser opened with the authorize page") {
            opened = generateSequence { shadowOfApp().nextStartedActivity }
                .firstOrNull { it.action == Intent.ACTION_VIEW && it.data.toString().contains("oauth/authorize") }
            opened != null
        }
        val verifier = LoginHelper.getCodeVerifier(activity) ?: throw AssertionError("no code verifier stored")
        val code = StubServer.authorizationCode(email, verifier)
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("${LoginHelper.REDIRECT_URI}?code=$code")))
        idle()
    }
}
