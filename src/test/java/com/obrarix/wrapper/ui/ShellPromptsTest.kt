/*
 * Seeds stored state through the app's use cases before startApp, then checks the prompt that
 * state raises at start. One test covers the new-content snackbar, whose Update button makes the
 * server's home page the stored one. The other covers the app-review dialog, whose neutral button
 * stops the prompt from being due. Small helpers build UTC calendars, read the stored home page's
 * update time through the repository and local data source, and search a view tree for a text.
 */
package com.obrarix.wrapper.ui

import android.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.obrarix.interactor.usecases.article.AppReviewUseCase
import com.obrarix.interactor.usecases.feed.CheckNewsUseCase
import com.obrarix.wrapper.AppTest
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.Feed
import com.obrarix.wrapper.interactor.repositories.CachingDataRepository
import com.obrarix.wrapper.interactor.repositories.feed.FeedLocalDataSource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.shadows.ShadowAlertDialog
import java.util.Calendar
import java.util.TimeZone
import com.obrarix.wrapper.common.R as CommonR

/** The prompts MainViewModel's app start raises in MainActivity (new content, app review). */
class ShellPromptsTest : AppTest() {

    /**
     * A home page stored earlier than the server's (start-page.json updatedAt 2024-05-06T12:00Z), checked again
     * within the hour after the app went to the background: the start offers the new content, and "Update" stores it.
     */
    @Test
    fun newerHomePageOnTheServerIsOfferedAndStoredOnUpdate() {
        runBlocking {
            val checkNews = get<CheckNewsUseCase>()
            // The stored page is dated earlier than the server's, so the check has something newer
            // to offer; its item list and last field are left empty.
            checkNews.saveRemoteNews(Feed("start-page", emptyList(), utc(2024, Calendar.MAY, 1), null))
            checkNews.setHomeMyLocationLastUpdate() // as when the app goes to the background
        }
        startApp()
        val newContent = activity.getString(CommonR.string.new_content_available)

        waitFor("the new-content snackbar") { newContent in activity.window.decorView.texts() }
        // The Update action is found by its exact label anywhere under the decor view, then
        // clicked.
        findText(activity.window.decorView, activity.getString(CommonR.string.update))!!.performClick()

        // Passes once the stored home feed's update time equals the server page's time, compared
        // in milliseconds.
        waitFor("the server's home page stored") { storedHomePageUpdate() == utc(2024, Calendar.MAY, 6, 12).timeInMillis }
    }

    /** The fifth opening asks whether the user is satisfied; "remind later" stores the time, and it isn't asked again. */
    @Test
    fun fifthOpeningAsksForAReviewAndRemindLaterStopsAsking() {
        val review = get<AppReviewUseCase>()
        // Openings are counted to one short of FIRST_REVIEW_COUNT, leaving the opening at startApp
        // to reach it: with a count of 5, four are stored here.
        runBlocking { repeat(AppReviewUseCase.FIRST_REVIEW_COUNT - 1) { review.increaseAppOpeningCount() } }
        startApp()

        waitFor("the review prompt") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(
            activity.getString(CommonR.string.are_you_satisfied_with_app),
            dialog.findViewById<TextView>(android.R.id.message).text.toString(),
        )
        // The neutral button is the one taken for "remind later"; the check below reads the due
        // state from the use case, not from the dialog.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick()

        // Success(false) from showAppReviewPrepareDialog means the prompt is no longer due.
        waitFor("the prompt no longer due") { runBlocking { review.showAppReviewPrepareDialog().first() } == AppResult.Success(false) }
        assertFalse(dialog.isShowing)
    }

    private fun utc(year: Int, month: Int, day: Int, hour: Int = 0): Calendar =
        Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { clear(); set(year, month, day, hour, 0) }

    private fun storedHomePageUpdate(): Long? = runBlocking {
        // Gives null when no home feed id is stored, and also when the feed read is not a Success,
        // through the safe cast.
        val id = get<CachingDataRepository>().getHomeFeedId().first() ?: return@runBlocking null
        (get<FeedLocalDataSource>().getFeedById(id).first() as? AppResult.Success)?.value?.updateAt?.timeInMillis
    }

    /**
     * Depth-first search: a TextView whose text matches exactly is returned, a ViewGroup gives the
     * first match among its children in order, and any other view gives null.
     */
    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text?.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }
}
