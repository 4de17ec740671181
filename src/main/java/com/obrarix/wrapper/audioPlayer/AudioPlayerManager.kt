/*
 * Owns the media session for the injected AudioPlayer. Every command calls the player first, then
 * updateViewAndNotification pushes the play state and title to the optional AudioViewUpdates and
 * reposts the notification. The init block creates and activates the session, declares the
 * supported actions, and attaches the ExoPlayer to a MediaSessionConnector when the player is an
 * AudioPlayerExo. It also installs a handler that maps hardware media keys onto these same
 * methods. The manager registers itself as the player's AudioUiEvents, so a pause raised by the
 * player refreshes the UI the same way. AudioPlayerService.instance is used to leave or drop
 * foreground state on pause and termination.
 */
package com.obrarix.wrapper.audioPlayer

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.KeyEvent

import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

import androidx.media.session.MediaButtonReceiver

import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.obrarix.wrapper.audioPlayer.state.AudioViewUpdates
import com.obrarix.wrapper.entities.feed.AudioInfo
import com.obrarix.wrapper.exoplayer.AudioPlayerExo
import com.obrarix.wrapper.interactor.repositories.audioPlayer.AudioPlayer

import org.koin.java.KoinJavaComponent

class AudioPlayerManager(private val context: Context) : AudioPlayer.AudioUiEvents {
    interface AudioNavigationListener {
        fun onPrevious(currentMediaId: String)
        fun onNext(currentMediaId: String)
    }

    /**
     * Lazily resolved through Koin. The init block uses it, so it is first resolved during
     * construction.
     */
    val audioPlayer: AudioPlayer by KoinJavaComponent.inject(AudioPlayer::class.java)
    private val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val mediaSession: MediaSessionCompat
    val mediaSessionConnector: MediaSessionConnector
    private var audioViewUpdates: AudioViewUpdates? = null
    private var audioNavigationListener: AudioNavigationListener? = null

    init {
        mediaSession = MediaSessionCompat(
            context, "AudioPlayerService", ComponentName(context, MediaButtonReceiver::class.java), null
        )
        // These flags tell controllers which commands the session accepts, before any player state
        // exists.
        val stateBuilder =
            PlaybackStateCompat.Builder()
                .setActions(
                    PlaybackStateCompat.ACTION_PREPARE
                            or PlaybackStateCompat.ACTION_PLAY_PAUSE
                            or PlaybackStateCompat.ACTION_STOP
                            or PlaybackStateCompat.ACTION_PLAY
                            or PlaybackStateCompat.ACTION_PAUSE
                            or PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                            or PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                )
        mediaSession.isActive = true
        mediaSession.setPlaybackState(stateBuilder.build())

        // Connects the media session to the injected player
        mediaSessionConnector = MediaSessionConnector(mediaSession)
        // Only an AudioPlayerExo exposes an ExoPlayer. Any other AudioPlayer leaves the connector
        // without a player, and playWhenReady below then reads false.
        val playerExo = audioPlayer as? AudioPlayerExo
        playerExo?.let { mediaSessionConnector.setPlayer(it.player) }

        // Returning true marks the key as consumed. Returning false leaves it to the connector's
        // default handling. PLAY_PAUSE toggles on playWhenReady, not isPlaying. For example, a
        // player that is buffering with playWhenReady true is paused rather than started again.
        mediaSessionConnector.setMediaButtonEventHandler { _, mediaButtonEvent ->
            val extras = mediaButtonEvent.extras
            val event = extras?.getParcelable<KeyEvent>(Intent.EXTRA_KEY_EVENT)
            if (event != null) {
                if (event.keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE) {
                    pause()
                } else if (event.keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE && playWhenReady) {
                    pause()
                } else if (event.keyCode == KeyEvent.KEYCODE_MEDIA_PLAY) {
                    continuePlay()
                } else if (event.keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE && !playWhenReady) {
                    continuePlay()
                } else if (event.keyCode == KeyEvent.KEYCODE_MEDIA_NEXT) {
                    next()
                } else if (event.keyCode == KeyEvent.KEYCODE_MEDIA_PREVIOUS) {
                    previous()
                } else {
                    return@setMediaButtonEventHandler false
                }
                return@setMediaButtonEventHandler true
            }
            false
        }
        // Registration comes last, so callbacks arrive only once the session and connector exist.
        audioPlayer.audioUiEvents = this
    }

    fun initMedia(audioInfo: AudioInfo) {
        audioPlayer.initMedia(audioInfo, true)
        updateViewAndNotification()
    }

    fun continuePlay() {
        audioPlayer.continuePlay()
        updateViewAndNotification()
    }

    /**
     * Pause goes through onPauseClicked, so a pause from the UI and one raised by the player share
     * the same refresh and foreground detach.
     */
    fun pause() {
        audioPlayer.pause(false)
        onPauseClicked()
    }

    override fun onPauseClicked() {
        updateViewAndNotification()
        // stop(false) detaches foreground state but leaves the notification posted, so the user
        // can resume from it. If no service instance exists yet, the call is skipped.
        AudioPlayerService.instance?.stop(false)
    }

    private fun previous() {
        audioPlayer.previous()
        // The listener is called after the player has moved, so it receives the id of the new
        // current item.
        audioNavigationListener?.onPrevious(audioPlayer.currentMediaId)
        updateViewAndNotification()
    }

    fun next() {
        audioPlayer.next()
        audioNavigationListener?.onNext(audioPlayer.currentMediaId)
        updateViewAndNotification()
    }

    /**
     * Returns early when the player is neither playing nor prepared, which makes repeated calls
     * no-ops. Otherwise it pauses, stops, removes the service's foreground notification, and then
     * refreshes the view and notification.
     */
    fun terminateAudioSession() {
        if (!audioPlayer.isPlaying && !audioPlayer.isPrepared) {
            return
        }
        audioPlayer.pause(false)
        audioPlayer.stop()
        AudioPlayerService.instance?.stop(true)
        updateViewAndNotification()
    }

    /**
     * The session is terminated before release, so foreground state and the UI are updated while
     * the player still exists.
     */
    fun releaseAudioPlayer() {
        terminateAudioSession()
        audioPlayer.release()
    }

    private val isPlaying: Boolean
        get() = audioPlayer.isPlaying
    /**
     * Reads the ExoPlayer's requested state directly. It is false for any non-Exo player.
     */
    private val playWhenReady: Boolean
        get() = (audioPlayer as? AudioPlayerExo)?.player?.playWhenReady ?: false

    // Call this after the player state has changed to reflect it in the UI (view and notification)
    private fun updateViewAndNotification() {
        audioViewUpdates?.updateIsPlaying(isPlaying)
        audioViewUpdates?.updateAudioTitle(audioPlayer.currentTitle)

        // A new builder is created on every refresh, so the actions and their pending intents are
        // rebuilt each time. The notification is posted under the same NOTIFICATION_ID that the
        // service passes to startForeground, so it replaces that one.
        val builder = AudioNotificationBuilder(context, audioPlayer)
        val notification =
            builder.buildNotification(mediaSessionConnector.mediaSession.sessionToken)
        notificationManager.notify(AudioNotificationBuilder.NOTIFICATION_ID, notification)
    }

    fun setViewUpdates(audioViewUpdates: AudioViewUpdates?) {
        this.audioViewUpdates = audioViewUpdates
    }
}
