/*
 * A foreground service that shows the playback notification and passes incoming media-button
 * intents to the shared media session. onCreate publishes the instance in a static field so
 * AudioPlayerManager can call stop. Each onStartCommand builds a notification, enters the
 * foreground with it, then hands the intent to MediaButtonReceiver.handleIntent. Binding isn't
 * supported.
 */
package com.obrarix.wrapper.audio_player

import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.support.v4.media.session.MediaSessionCompat

import androidx.media.session.MediaButtonReceiver

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AudioPlayerService : Service(), KoinComponent {
    companion object {
        /**
         * Set in onCreate and read by AudioPlayerManager, which skips its stop call while this is
         * null.
         */
        var instance: AudioPlayerService? = null
    }

    private val audioPlayerManager: AudioPlayerManager by inject()

    private var mediaSession: MediaSessionCompat? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    /**
     * On API 24 and above, DETACH keeps the notification after leaving the foreground and REMOVE
     * dismisses it; older versions use the boolean form.
     */
    fun stop(removeNotification: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            super.stopForeground(if (removeNotification) STOP_FOREGROUND_REMOVE else STOP_FOREGROUND_DETACH)
        } else {
            super.stopForeground(removeNotification)
        }
    }

    override fun onDestroy() {
        stop(true)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        mediaSession = audioPlayerManager.mediaSessionConnector.mediaSession

        val notification = AudioNotificationBuilder(this, audioPlayerManager.getAudioPlayer())
            .buildNotification(audioPlayerManager.mediaSessionConnector.mediaSession.sessionToken)

        // Each start enters the foreground again with a new notification, so after a pause
        // detached it, the next media-button intent brings the service back to the foreground.
        startForeground(AudioNotificationBuilder.NOTIFICATION_ID, notification)

        mediaSession?.let {
            // handleIntent ignores intents that aren't media-button intents.
            MediaButtonReceiver.handleIntent(it, intent)
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
