package com.obrarix.wrapper.article

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.obrarix.wrapper.R
import com.obrarix.wrapper.common.helper.LoginHelper
import com.obrarix.wrapper.ui.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.server.StubServer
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

private lateinit var app: ActivityController<MainActivity>

/** The app as a launcher starts it: MainActivity, once its navigation graph is set. */
internal fun startApp(): MainActivity {
    mainThreadCrashes.clear()
    Looper.getMainLooper().thread.setUncaughtExceptionHandler { _, e -> mainThreadCrashes += e }
    app = Robolectric.buildActivity(MainActivity::class.java).setup()
    val activity = app.get()
    waitFor("navigation graph set") { runCatching { activity.navController().graph }.isSuccess }
    return activity
}

internal fun MainActivity.navController(): NavController =
    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment).navController

/**
 * The end of a login that the app started (LoginHelper keeps the PKCE verifier and opens the identity server's
 * page): the user signs in there as [email] and the server redirects to the app with the code.
 */
internal fun MainActivity.finishLoginAs(email: String) {
    waitFor("login page opened") { LoginHelper.getCodeVerifier(this) != null }
    val code = StubServer.authorizationCode(email, LoginHelper.getCodeVerifier(this))
    app.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("${LoginHelper.REDIRECT_URI}?${LoginHelper.CODE_PARAMETER}=$code")))
}

/** Scrolls [list] to each of its rows in turn, so that each is created and bound; returns the rows' views. */
internal fun showEachRow(list: RecyclerView): List<View> {
    val rows = sortedMapOf<Int, View>()
    for (position in 0 until list.adapter!!.itemCount) {
        list.scrollToPosition(position)
        repeat(5) { waitFor("row $position") { true } }
        for (i in 0 until list.childCount) {
            val row = list.getChildAt(i)
            list.getChildAdapterPosition(row).takeIf { it >= 0 }?.let { rows.putIfAbsent(it, row) }
        }
    }
    return rows.values.toList()
}

/** The row of the first item of the list that [matches], scrolled into view. */
internal fun rowOf(list: RecyclerView, items: List<Any>, matches: (Any) -> Boolean): View {
    val position = items.indexOfFirst(matches)
    check(position >= 0) { "no such item in $items" }
    list.scrollToPosition(position)
    waitFor("row $position shown") { list.findViewHolderForAdapterPosition(position) != null }
    return list.findViewHolderForAdapterPosition(position)!!.itemView
}

/** The HTML the app last handed to [webView] (by loadData or loadDataWithBaseURL), or null. */
internal fun loadedHtml(webView: WebView): String? =
    shadowOf(webView).lastLoadDataWithBaseURL?.data ?: shadowOf(webView).lastLoadData?.data

/** The texts [view] shows (its own and its children's). */
internal fun textsOf(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
    else -> emptyList()
}

/** The fragment the navigation host shows now, once it is [T]. */
internal inline fun <reified T : Fragment> MainActivity.awaitScreen(): T {
    val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment
    try {
        waitFor("${T::class.simpleName} shown") { (host.childFragmentManager.primaryNavigationFragment as? T)?.isResumed == true }
    } catch (e: AssertionError) {
        throw AssertionError("${e.message}; shown: ${host.childFragmentManager.primaryNavigationFragment}", e.cause)
    }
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
