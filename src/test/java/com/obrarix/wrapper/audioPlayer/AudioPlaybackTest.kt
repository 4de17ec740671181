/*
 * Starts podcast playback from an article's podcast row and follows it to the player, the audio
 * bar, the foreground service's notification and a second article. The row's podcastEpisode must
 * be loaded before the click. The started service intent is taken from the activity's shadow and
 * the service is built and started by Robolectric, so its foreground notification can be read. The
 * second article, opened within a minute of the first, must play its own feed's episode.
 */
package com.obrarix.wrapper.audioPlayer

import android.app.Notification
import android.view.View
import android.widget.TextView
import com.obrarix.wrapper.AppTest
import com.obrarix.wrapper.R
import com.obrarix.wrapper.article.ArticleDetailAdapter
import com.obrarix.wrapper.article.openArticle
import com.obrarix.wrapper.article.rowOf
import com.obrarix.wrapper.article.state.model.ArticleDetailViewItem
import com.obrarix.wrapper.interactor.repositories.audioPlayer.AudioPlayer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Audio playback, as a podcast episode in an article starts it. */
class AudioPlaybackTest : AppTest() {

    @Test
    fun playingAPodcastEpisodeSetsThePlayerToPlaying() {
        startApp()
        val list = openArticle(1001) { it is ArticleDetailViewItem.PodcastItem }.getArticleRecyclerView()
        val adapter = list.adapter as ArticleDetailAdapter
        val episode = adapter.currentList.filterIsInstance<ArticleDetailViewItem.PodcastItem>().single().podcastEpisode
        val row = rowOf(list, adapter.currentList) { it is ArticleDetailViewItem.PodcastItem }
        // podcastEpisode starts empty; the row is clicked only once it holds the episode.
        waitFor("episode loaded") { episode.value != null }

        row.performClick()

        val player = get<AudioPlayer>()
        waitFor("player playing") { player.isPlaying }
        assertEquals("Rheinstadt am Morgen: Die neue Fähre", player.currentTitle)
        waitFor("audio bar shown") { activity.findViewById<View>(R.id.audioPlayerBottomSheet).visibility == View.VISIBLE }
        assertEquals("Rheinstadt am Morgen: Die neue Fähre", activity.findViewById<TextView>(R.id.audioPlayerTitleText).text.toString())

        // The foreground service the app asked for, started as the system would, shows the playing episode.
        val started = shadowOf(activity).nextStartedService
        assertEquals(AudioPlayerService::class.java.name, started.component!!.className)
        // create and startCommand with flags 0 and start id 1 run the service's onCreate and
        // onStartCommand; get returns the service instance.
        val service = Robolectric.buildService(AudioPlayerService::class.java, started).create().startCommand(0, 1).get()
        val notification = shadowOf(service).lastForegroundNotification
        // The title is read from the notification's extras under EXTRA_TITLE, where the content
        // title is stored.
        assertEquals("Rheinstadt am Morgen: Die neue Fähre", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())

        // A second article, within the episode cache's minute, plays its own feed's episode.
        val second = openArticle(1008) { it is ArticleDetailViewItem.PodcastItem }.getArticleRecyclerView()
        val secondItems = (second.adapter as ArticleDetailAdapter).currentList
        val secondEpisode = secondItems.filterIsInstance<ArticleDetailViewItem.PodcastItem>().single().podcastEpisode
        waitFor("second episode loaded") { secondEpisode.value != null }
        rowOf(second, secondItems) { it is ArticleDetailViewItem.PodcastItem }.performClick()
        // The title changes only if the second article's episode, not the cached first one, is
        // handed to the player.
        waitFor("second episode playing") { player.currentTitle == "Anpfiff: Das Derby" }
    }
}
