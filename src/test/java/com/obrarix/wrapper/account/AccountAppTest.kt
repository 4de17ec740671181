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
import com.obrarix.wrapper.common.helper.LoginHelper
import com.obrarix.wrapper.ui.MainActivity
import com.obrarix.interactor.usecases.user.UserIsLoggedInUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.UnpaidBillingClient
import com.obrarix.wrapper.datasource_google_billing.GoogleBillingDataSource
import com.obrarix.wrapper.interactor.repositories.purchase.PurchaseRemoteDataSource
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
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

    protected inline fun <reified T> get(): T = KoinJavaComponent.get(T::class.java)

    protected fun startApp(intent: Intent? = null): MainActivity {
        runBlocking { get<OnboardingUseCase>().setOnbaordingDone() }
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        waitFor("start destination") { navController.currentDestination != null }
        return activity
    }

    protected fun shadowOfApp() = shadowOf(activity.application)

    /**
     * The Play Store's client replaced by the stand-in that answers unpaid and knows [products], as a test
     * hands it in: the app's own GoogleBillingDataSource definition, given UnpaidBillingClient. Call before
     * [startApp] (the app makes its billing data source when MainActivity starts).
     */
    protected fun useUnpaidBillingClient(vararg products: ProductDetails): () -> UnpaidBillingClient {
        var client: UnpaidBillingClient? = null
        loadKoinModules(module {
            single<PurchaseRemoteDataSource> {
                GoogleBillingDataSource(androidContext(), get(), newBillingClient = { listener ->
                    UnpaidBillingClient(listener, products.toList()).also { client = it }
                })
            }
        })
        return { client ?: throw AssertionError("the app made no billing client") }
    }

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until [condition] holds, for up to 10 s. */
    protected fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        var failure: Throwable? = null
        while (true) {
            idle()
            val result = runCatching(condition)
            if (result.getOrDefault(false)) return
            failure = result.exceptionOrNull() ?: failure
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what", failure)
            Thread.sleep(50)
        }
    }

    /** The screen of type [F] in the nav host (a page or a bottom sheet), once its view is made. */
    protected inline fun <reified F : Fragment> waitForScreen(): F {
        var screen: F? = null
        waitFor(F::class.java.simpleName) {
            screen = navHostFragments().lastOrNull { it is F && it.view != null } as F?
            screen != null
        }
        return screen!!
    }

    fun navHostFragments(): List<Fragment> =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container)
            ?.childFragmentManager?.fragments.orEmpty()

    /** The view model a screen shows (its own instance, as the screen got it from Koin). */
    @Suppress("UNCHECKED_CAST")
    protected fun <VM> Fragment.screenViewModel(): VM {
        var type: Class<*>? = javaClass
        while (type != null) {
            val getter = type.declaredMethods.firstOrNull { it.name == "getViewModel" && it.parameterCount == 0 }
            if (getter != null) return getter.apply { isAccessible = true }.invoke(this) as VM
            type = type.superclass
        }
        throw AssertionError("${javaClass.simpleName} has no view model")
    }

    protected fun isLoggedIn() = runBlocking { get<UserIsLoggedInUseCase>().isUserLoggedIn().first() }

    /** Opens the account page as the toolbar's profile icon does. */
    protected fun openAccountPage(): View {
        activity.mainViewModel.navigateToAccount()
        return waitForScreen<AccountFragment>().requireView()
    }

    /** Signs in [email] from the account page through the stand-in identity server. */
    protected fun logIn(email: String) {
        openAccountPage().clickById(R.id.loginButton)
        finishLoginInBrowser(email)
        waitFor("logged in") { isLoggedIn() }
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
