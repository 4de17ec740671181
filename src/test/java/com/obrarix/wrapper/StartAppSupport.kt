package com.obrarix.wrapper

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.obrarix.interactor.usecases.user.OnboardingUseCase
import com.obrarix.wrapper.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Starting the app's activity and waiting for what it shows, for the start, shell, onboarding and push tests. */
object StartAppSupport {

    /** Idles the main looper until condition holds (the app's coroutines run on real IO threads), for up to 10 s. */
    fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("not within 10 s: $what")
    }

    /** Marks the onboarding done, as its last page does, so the app opens on the home tab. */
    fun finishOnboarding() = runBlocking {
        KoinJavaComponent.get<OnboardingUseCase>(OnboardingUseCase::class.java).setOnbaordingDone()
    }

    /** MainActivity created, started and resumed with the intent, once its navigation graph is set. */
    fun startMainActivity(intent: Intent? = null): MainActivity = startMainActivityController(intent).get()

    fun startMainActivityController(intent: Intent? = null): ActivityController<MainActivity> {
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        waitFor("the navigation graph is set") { navController(controller.get()).currentDestination != null }
        return controller
    }

    fun navController(activity: MainActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment).navController

    fun destinationName(activity: MainActivity): String? =
        navController(activity).currentDestination?.let { activity.resources.getResourceEntryName(it.id) }

    /** The texts of the text views that are shown, in layout order. */
    fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
