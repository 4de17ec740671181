/*
 * Ties the app's AudioPlayer to an Android media session, the visible player UI and the playback
 * notification. On construction it creates an active MediaSessionCompat with its supported actions
 * and wraps it in an ExoPlayer MediaSessionConnector, which resolves the player from Koin. It then
 * registers itself as the player's AudioUiEvents. Media-button key events arriving at the session
 * are mapped to pause, continuePlay, next and previous. After each control action,
 * updateViewAndNotification pushes playing state and title to the optional AudioViewUpdates and
 * reposts the notification. Pausing and terminating also call the running AudioPlayerService so it
 * leaves the foreground.
 */
package com.obrarix.wrapper.audio_player

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.KeyEvent

import androidx.media.session.MediaButtonReceiver

import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.obrarix.wrapper.entities.feed.PodcastEpisode
import com.obrarix.wrapper.exoplayer.AudioPlayerExo
import com.obrarix.wrapper.interactor.repositories.audioPlayer.AudioPlayer
import com.obrarix.wrapper.presentation.audio_player.AudioViewUpdates

import kotlin.Lazy

import org.koin.java.KoinJavaComponent

class AudioPlayerManager constructor(
    private val context: Context
) : AudioPlayer.AudioUiEvents {
    /**
     * Resolved on the first getAudioPlayer call, which already happens during construction in the
     * mediaSessionConnector initializer.
     */
    private val audioPlayerDelegate: Lazy<AudioPlayer> = KoinJavaComponent.inject(AudioPlayer::class.java)
    fun getAudioPlayer(): AudioPlayer {
        return audioPlayerDelegate.value
    }

    /*----------------------------------- Audio View Triggers --------------------------------*/
    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * The MediaButtonReceiver component is given as the session's media-button receiver, and no
     * PendingIntent is passed.
     */
    private val mediaSession: MediaSessionCompat = MediaSessionCompat(
        context,
        "AudioPlayerService", ComponentName(context, MediaButtonReceiver::class.java), null
    )
        .apply {
            // Lists the actions controllers may send to the session; no playback state or position
            // is set here.
            val stateBuilder = PlaybackStateCompat.Builder()
                .setActions(
                    PlaybackStateCompat.ACTION_PLAY_PAUSE or
                        PlaybackStateCompat.ACTION_PLAY or
                        PlaybackStateCompat.ACTION_PAUSE or
                        PlaybackStateCompat.ACTION_STOP or
                        PlaybackStateCompat.ACTION_PREPARE or
                        PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS or
                        PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                )
            isActive = true

            setPlaybackState(stateBuilder.build())
        }

    /**
     * Property initializers run in declaration order, so mediaSession already exists when the
     * connector wraps it.
     */
    val mediaSessionConnector: MediaSessionConnector =
        MediaSessionConnector(mediaSession).apply {
            // as? yields null for any AudioPlayer other than AudioPlayerExo, and then no ExoPlayer
            // is attached to the connector.
            val audioPlayer = getAudioPlayer() as? AudioPlayerExo

            if (audioPlayer != null) {
                setPlayer(audioPlayer.getPlayer())
            }

            // Returns true once a key is handled and false otherwise. The first matching branch
            // wins, so PLAY_PAUSE toggles on ExoPlayer's playWhenReady: true pauses, false calls
            // continuePlay.
            setMediaButtonEventHandler { _, mediaButtonEvent ->
                val keyEvent =
                    mediaButtonEvent.extras?.getParcelable<KeyEvent>(Intent.EXTRA_KEY_EVENT)

                // An intent without EXTRA_KEY_EVENT is reported as not handled.
                return@setMediaButtonEventHandler if (keyEvent != null) {
                    when {
                        keyEvent.keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE -> pause()
                        keyEvent.keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE && getPlayWhenReady() -> pause()
                        keyEvent.keyCode == KeyEvent.KEYCODE_MEDIA_PLAY -> continuePlay()
                        keyEvent.keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE && !getPlayWhenReady() -> continuePlay()
                        keyEvent.keyCode == KeyEvent.KEYCODE_MEDIA_NEXT -> next()
                        keyEvent.keyCode == KeyEvent.KEYCODE_MEDIA_PREVIOUS -> previous()
                        else -> return@setMediaButtonEventHandler false
                    }

                    return@setMediaButtonEventHandler true
                } else {
                    false
                }
            }
        }

    /*---------------------------------- End - Audio View Triggers --------------------------------*/

    private var audioViewUpdates: AudioViewUpdates? = null

    /**
     * Receives the current media ID after next or previous has moved the player.
     */
    private var audioNavigationListener: AudioNavigationListener? = null

    init {
        // Runs after all property initializers, so the session and connector exist before the
        // player can call back into onPauseClicked.
        getAudioPlayer().setAudioUiEvents(this)
    }

    fun initMedia(podcastEpisode: PodcastEpisode) {
        getAudioPlayer().initMedia(podcastEpisode, true)
        updateViewAndNotification()
    }

    fun continuePlay() {
        getAudioPlayer().continuePlay()
        updateViewAndNotification()
    }

    /**
     * Goes through onPauseClicked so a user pause and a pause reported by the player share the
     * same UI update and foreground exit.
     */
    fun pause() {
        getAudioPlayer().pause(false)
        onPauseClicked()
    }

    override fun onPauseClicked() {
        updateViewAndNotification()

        // removeNotification = false keeps the notification visible while paused; nothing happens
        // while no service instance exists.
        AudioPlayerService.instance?.stop(removeNotification = false)
    }

    private fun previous() {
        getAudioPlayer().previous()
        // The media ID is read after previous(), so the listener gets the item the player moved
        // to.
        audioNavigationListener?.onPrevious(getAudioPlayer().getCurrentMediaId())
        updateViewAndNotification()
    }

    fun next() {
        getAudioPlayer().next()
        audioNavigationListener?.onNext(getAudioPlayer().getCurrentMediaId())
        updateViewAndNotification()
    }

    fun terminateAudioSession() {
        getAudioPlayer().pause(false)
        getAudioPlayer().stop()

        // Unlike a pause, this leaves the foreground and removes the notification.
        AudioPlayerService.instance?.stop(removeNotification = true)
    }

    /**
     * The session is paused, stopped and the service released from the foreground before the
     * player itself is released.
     */
    fun releaseAudioPlayer() {
        terminateAudioSession()
        getAudioPlayer().release()
    }

    private fun isPlaying(): Boolean = getAudioPlayer().isPlaying()

    /**
     * Reads playWhenReady from the ExoPlayer directly and returns false for any other AudioPlayer,
     * so PLAY_PAUSE then always resumes.
     */
    private fun getPlayWhenReady(): Boolean {
        return (getAudioPlayer() as? AudioPlayerExo)?.getPlayer()?.playWhenReady ?: false
    }

    /**
     * Builds a new notification each time; posting under the same NOTIFICATION_ID replaces the
     * previous one.
     */
    private fun updateViewAndNotification() {
        audioViewUpdates?.updateIsPlaying(isPlaying())
        audioViewUpdates?.updateAudioTitle(getAudioPlayer().currentTitle)

        val notification = AudioNotificationBuilder(context, getAudioPlayer())
            .buildNotification(mediaSessionConnector.mediaSession.sessionToken)

        notificationManager.notify(AudioNotificationBuilder.NOTIFICATION_ID, notification)
    }

    fun setViewUpdates(audioViewUpdates: AudioViewUpdates?) {
        this.audioViewUpdates = audioViewUpdates
    }

    interface AudioNavigationListener {
        fun onNext(currentMediaId: String)
        fun onPrevious(currentMediaId: String)
    }
}
