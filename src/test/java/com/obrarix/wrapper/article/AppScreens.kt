package com.obrarix.wrapper.article

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.obrarix.wrapper.R
import com.obrarix.wrapper.ui.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What reached the main thread's uncaught-exception handler (e.g. a crash while composing a screen). */
private val mainThreadCrashes = mutableListOf<Throwable>()

/**
 * Runs the main looper (a frame at a time, so Compose recomposes) until [condition] holds, for up to 10 s;
 * a crash on the main thread fails at once.
 */
internal fun waitFor(what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        mainThreadCrashes.firstOrNull()?.let { mainThreadCrashes.clear(); throw AssertionError("crashed: $what", it) }
        if (condition()) return
        if (System.currentTimeMillis() > end) throw AssertionError("not within 10 s: $what")
        Thread.sleep(50)
    }
}

/** The app as a launcher starts it: MainActivity, once its navigation graph is set. */
internal fun startApp(): MainActivity {
    mainThreadCrashes.clear()
    Looper.getMainLooper().thread.setUncaughtExceptionHandler { _, e -> mainThreadCrashes += e }
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    waitFor("navigation graph set") { runCatching { activity.navController().graph }.isSuccess }
    return activity
}

internal fun MainActivity.navController(): NavController =
    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment).navController

/** The fragment the navigation host shows now, once it is [T]. */
internal inline fun <reified T : Fragment> MainActivity.awaitScreen(): T {
    val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment
    waitFor("${T::class.simpleName} shown") { (host.childFragmentManager.primaryNavigationFragment as? T)?.isResumed == true }
    return host.childFragmentManager.primaryNavigationFragment as T
}

/** The view model instance a screen (BaseFragment) shows, read through its own `viewModel` property. */
@Suppress("UNCHECKED_CAST")
internal fun <M> Fragment.screenViewModel(): M {
    val getter = generateSequence<Class<*>>(javaClass) { it.superclass }
        .firstNotNullOf { type -> type.declaredMethods.firstOrNull { it.name == "getViewModel" && it.parameterCount == 0 } }
    getter.isAccessible = true
    return getter.invoke(this) as M
}
