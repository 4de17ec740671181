package com.obrarix.wrapper.feed

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obrarix.interactor.usecases.feed.items.ForMeSettingsVisibilityUseCase
import com.obrarix.wrapper.AppTest
import com.obrarix.wrapper.account.forme.PersonalizationFragment
import com.obrarix.wrapper.entities.config.BottomNavBarIndex
import com.obrarix.wrapper.myPlace.MyPlaceFragment
import com.obrarix.wrapper.myPlace.state.MyPlaceViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Shadows.shadowOf

/**
 * The feed screens as the user reaches them: the app, with the onboarding done, opens on the home
 * feed; the other screens are reached from there by a bottom tab or a tap.
 */
abstract class FeedAppTest : AppTest() {

    /**
     * Switches For-Me boxes on or off the way the app stores it (the boxes are hidden until the user
     * turns them on).
     */
    protected fun forMeBoxes(change: suspend ForMeSettingsVisibilityUseCase.() -> Unit) =
        offMainThread("the For-Me boxes stored") { get<ForMeSettingsVisibilityUseCase>().change() }

    /** Personalization, opened by the edit entry of My Place's top navigation (on the screen's own view model). */
    protected fun openPersonalizationFromMyPlace(): PersonalizationFragment {
        // getViewModel on the fragment gives that screen's own view model, whose edit entry is
        // used.
        openTab<MyPlaceFragment>(BottomNavBarIndex.MY_PLACE).getViewModel<MyPlaceViewModel>().navigateToEditPage()
        return waitForScreen()
    }

    /** Back from a For-Me settings screen, through personalization, to My Place. */
    protected fun backFromForMeSettingsToMyPlace(): MyPlaceFragment {
        // Two presses, with a wait between, so the second one leaves personalization rather than
        // the settings screen again.
        activity.onBackPressedDispatcher.onBackPressed()
        waitForScreen<PersonalizationFragment>()
        activity.onBackPressedDispatcher.onBackPressed()
        return waitForScreen()
    }

    /**
     * Scrolls the list, as the user would, until a row shows [text], and returns that row.
     */
    fun RecyclerView.waitForRow(text: String): View = waitForRow("a row showing '$text'") { text in it.texts() }

    fun RecyclerView.waitForRow(what: String, predicate: (View) -> Boolean): View = waitFor(what) {
        // A missing adapter counts as an empty list, and waitFor retries.
        val count = adapter?.itemCount ?: 0
        (0 until count).firstNotNullOfOrNull { position ->
            scrollToPosition(position)
            // Runs the pending layout so the holder exists before it is looked up.
            shadowOf(Looper.getMainLooper()).idle()
            // Null for unbound or non-matching rows; the first match ends the scan.
            findViewHolderForAdapterPosition(position)?.itemView?.takeIf(predicate)
        }
    }
}
