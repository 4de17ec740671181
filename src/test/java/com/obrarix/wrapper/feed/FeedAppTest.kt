package com.obrarix.wrapper.feed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obrarix.interactor.usecases.feed.items.ForMeSettingsVisibilityUseCase
import com.obrarix.interactor.usecases.user.OnboardingUseCase
import com.obrarix.wrapper.AppTest
import com.obrarix.wrapper.R
import com.obrarix.wrapper.entities.config.BottomNavBarIndex
import com.obrarix.wrapper.ui.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.fail
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The feed screens as the user reaches them: the app, with the onboarding done, opens on the home
 * feed; the other screens are reached from there by a bottom tab or a tap.
 */
abstract class FeedAppTest : AppTest() {

    /** Starts MainActivity the way a returning user does: the onboarding is stored as done. */
    protected fun startApp(): MainActivity {
        store("the onboarding as done") { get<OnboardingUseCase>(OnboardingUseCase::class.java).setOnbaordingDone() }
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * Switches For-Me boxes on or off the way the app stores it (the boxes are hidden until the user
     * turns them on).
     */
    protected fun forMeBoxes(change: suspend ForMeSettingsVisibilityUseCase.() -> Unit) =
        store("the For-Me boxes") { get<ForMeSettingsVisibilityUseCase>(ForMeSettingsVisibilityUseCase::class.java).change() }

    /**
     * Runs a write off the main thread and idles the main looper until it is done: DataStore runs
     * an edit's transform in its caller's context, so an edit the app queued from the main thread
     * would wait for a main thread blocked here.
     */
    private fun store(what: String, write: suspend () -> Unit) {
        val job = CoroutineScope(Dispatchers.IO).launch { write() }
        waitFor("$what stored") { job.takeIf { it.isCompleted } }
    }

    /** Opens a bottom tab, as the user does. */
    inline fun <reified F : Fragment> MainActivity.openTab(tab: BottomNavBarIndex): F {
        val bottomNavigation = findViewById<BottomNavigationView>(R.id.bottomNavigation)
        bottomNavigation.selectedItemId = bottomNavigation.menu.getItem(tab.ordinal).itemId
        return waitForScreen()
    }

    /** Idles the main looper until [condition] holds, for at most ten seconds. */
    fun <T : Any> waitFor(what: String, condition: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            condition()?.let { return it }
            Thread.sleep(50)
        }
        fail("timed out waiting for $what")
        throw AssertionError()
    }

    fun MainActivity.currentFragment(): Fragment? =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    inline fun <reified F : Fragment> MainActivity.waitForScreen(): F =
        waitFor(F::class.java.simpleName) { currentFragment() as? F }

    /**
     * Scrolls the list, as the user would, until a row shows [text], and returns that row.
     */
    fun RecyclerView.waitForRow(text: String): View = waitForRow("a row showing '$text'") { text in it.texts() }

    fun RecyclerView.waitForRow(what: String, predicate: (View) -> Boolean): View = waitFor(what) {
        val count = adapter?.itemCount ?: 0
        (0 until count).firstNotNullOfOrNull { position ->
            scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            findViewHolderForAdapterPosition(position)?.itemView?.takeIf(predicate)
        }
    }

    /** The texts shown by the list's laid-out rows, one string per row. */
    protected fun RecyclerView.rowTexts(): List<String> =
        (0 until childCount).map { getChildAt(it).texts().joinToString(" | ") }

    protected fun View.texts(): List<String> = when {
        visibility != View.VISIBLE -> emptyList()
        this is TextView -> listOf(text.toString()).filter { it.isNotBlank() }
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }
}
