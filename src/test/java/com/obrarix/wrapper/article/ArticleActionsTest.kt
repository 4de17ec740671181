/*
 * Drives the article screen's bottom menu through its font size, share, read aloud and gift
 * actions. Each action is chosen by setting the navigation bar's selectedItemId, and waitFor polls
 * for its visible effect. Private helpers find the texts to measure by walking the view tree and
 * pull the next ACTION_SEND intent from the activity's started activities. They also locate the
 * Compose root inside the latest dialog, so its semantics tree can be read and its click action
 * invoked. The gift test must finish a login through finishLoginInBrowser before the gift item
 * opens its dialog.
 */
package com.obrarix.wrapper.article

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.obrarix.interactor.usecases.user.GetUserStatusUseCase
import com.obrarix.wrapper.AppTest
import com.obrarix.wrapper.article.state.ArticleDetailViewModel
import com.obrarix.wrapper.article.state.model.ArticleDetailViewItem
import com.obrarix.wrapper.common.R as CommonR
import com.obrarix.wrapper.common.views.ResizeableTextView
import com.obrarix.wrapper.entities.tracking.UserLoginStatus
import com.obrarix.wrapper.interactor.repositories.audioPlayer.AudioPlayer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech

/** The article menu's font size, share, read aloud and gift actions. */
class ArticleActionsTest : AppTest() {

    @Test
    fun fontSizeScalesTheTextShareSendsTitleAndLinkReadAloudSpeaksOrPlaysTheArticle() {
        startApp()
        val screen = openArticle(1001)

        // Font size: the menu item shows the bar, its largest size scales the article's texts by 1.4.
        val teaser = resizeableTexts(screen.getArticleRecyclerView()).first()
        // The size is read before the bar is used so the exact product can be compared; for
        // example a base of 16 must become exactly 22.4 as a float.
        val size = teaser.textSize
        screen.getNavBar().selectedItemId = R.id.article_font_size
        waitFor("font size bar shown") { screen.requireView().findViewById<View>(R.id.fontSizeBar).isShown }
        // The click both applies the size and closes the bar, which the assertion after the wait
        // checks.
        screen.requireView().findViewById<View>(R.id.fontSize3).performClick()
        waitFor("text scaled") { teaser.textSize == size * 1.4f }
        assertFalse(screen.requireView().findViewById<View>(R.id.fontSizeBar).isShown)

        // Share: a text share intent with the article's title and link.
        screen.getNavBar().selectedItemId = R.id.article_share
        val shared = sentText()
        assertTrue(shared, "Neue Fähre verbindet Rheinstadt und Auenfeld" in shared)
        assertTrue(shared, "https://www.publisher.example/lokales/rheinstadt/neue-faehre-1001" in shared)

        // Read aloud: a free article without an audio file is spoken by the device's engine; the item turns to stop.
        screen.getNavBar().selectedItemId = R.id.article_reading
        // The reading item's title turning to the stop string is the signal that reading started;
        // only then is the last text-to-speech instance's spoken text read.
        waitFor("reading") { screen.getReadingMenu()!!.title == activity.getString(CommonR.string.article_details_stop) }
        val spoken = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText
        // Both the opening of the spoken text and a sentence from the body are checked, so the
        // whole article, not only its heading, must reach the engine.
        assertTrue(spoken, spoken.startsWith("Verkehr Neue Fähre verbindet Rheinstadt und Auenfeld") && "Sie fasst 40 Fahrräder und zwölf Autos." in spoken)

        // An article with an audio file is read by the app's audio player, whose bar takes the menu's place.
        val withAudio = openArticle(1003)
        withAudio.getNavBar().selectedItemId = R.id.article_reading
        val player = get<AudioPlayer>()
        waitFor("article audio in the player") { player.currentTitle == "Unwetterwarnung für die Region am Abend" }
        // GONE rather than INVISIBLE is required, so the menu takes no space while the audio bar
        // is shown.
        waitFor("menu hidden for the audio bar") { withAudio.getNavBar().visibility == View.GONE }
    }

    @Test
    fun giftAsksToLogInThenMakesAGiftLinkThroughPrefstorage() {
        startApp()
        val screen = openArticle(1002)
        // The view model is fetched before the login so its loggedIn flow can be polled once the
        // browser login completes.
        val article = screen.screenViewModel<ArticleDetailViewModel>()
        waitFor("gift offered for a plus article") { screen.getGiftMenu()!!.isVisible }

        // Logged out, gift starts the login; a premium reader may gift.
        screen.getNavBar().selectedItemId = R.id.article_gift
        finishLoginInBrowser("premium@newsapp.example")
        val status = get<GetUserStatusUseCase>()
        // Both must hold: the screen's loggedIn flag and the user status use case reporting
        // premium. runBlocking takes the first value of the status flow inside the polling lambda.
        waitFor("logged in as premium") { article.loggedIn.value && runBlocking { status().first() } == UserLoginStatus.LOGGED_IN_PREMIUM }
        screen.getNavBar().selectedItemId = R.id.article_gift

        // The dialog tells the shares left (owner info); its button makes the link and hands it to a share intent.
        waitFor("gift dialog") { dialogTexts().any { it.endsWith(": 5") } }
        clickInDialog(activity.getString(CommonR.string.button_gift_article))
        val link = sentText()
        // The whole link must match: the article URL with a hash query of exactly 16 word
        // characters (letters, digits or underscore).
        assertTrue(link, Regex("https://www\\.news\\.example/aid-1002\\?hash=\\w{16}").matches(link))
    }

    /**
     * After the header item, the method also waits for at least one laid-out child, because the
     * adapter can hold items before the RecyclerView has created row views, and callers search
     * those views.
     */
    private fun openArticle(id: Int): ArticleDetailFragment {
        val screen = openArticle(id) { it is ArticleDetailViewItem.HeaderItem }
        waitFor("article rows laid out") { screen.getArticleRecyclerView().childCount > 0 }
        return screen
    }

    /**
     * Depth-first walk that returns every ResizeableTextView in view order; any other non-group
     * view contributes nothing.
     */
    private fun resizeableTexts(view: View): List<ResizeableTextView> = when (view) {
        is ResizeableTextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { resizeableTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The text of the next share intent the app started (other started activities, e.g. the login page, skipped). */
    private fun sentText(): String {
        var sent: Intent? = null
        waitFor("share intent") {
            // generateSequence drains started activities until one is a send intent or the queue
            // is empty, discarding others on the way. A found intent is kept in sent across polls,
            // and intents queued after it stay for later calls.
            generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_SEND }?.let { sent = it }
            sent != null
        }
        // The share intent must be plain text; its EXTRA_TEXT is returned and must be non-null.
        assertEquals("text/plain", sent!!.type)
        return sent!!.getStringExtra(Intent.EXTRA_TEXT)!!
    }

    /**
     * Null when no dialog has been shown or its decor view holds no Compose root.
     */
    private fun dialogRoot(): ViewRootForTest? =
        ShadowDialog.getLatestDialog()?.window?.decorView?.let(::composeRoot)

    /**
     * Depth-first search for the first ViewRootForTest, the Compose host whose semanticsOwner
     * exposes the semantics tree.
     */
    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Unmerged nodes are read so each Text property appears on its own node; with no dialog root
     * the result is an empty list.
     */
    private fun dialogTexts(): List<String> =
        dialogRoot()?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = false).orEmpty()
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Taps the clickable element of the shown Compose dialog that reads [label]. */
    private fun clickInDialog(label: String) {
        // Merged nodes are used so a button's label text sits on the same node as its OnClick
        // action; first throws if no node matches. Invoking the action directly bypasses touch
        // dispatch.
        val node = dialogRoot()!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).first { node ->
            SemanticsActions.OnClick in node.config && node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label }
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
