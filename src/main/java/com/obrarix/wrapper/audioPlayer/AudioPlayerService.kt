/*
 * A foreground service that carries the player's notification. On each start command it builds the
 * notification from the manager's session, promotes itself to foreground, and hands the start
 * intent to MediaButtonReceiver so media-button intents reach the session. A static instance set
 * in onCreate lets AudioPlayerManager call stop without binding, and onBind returns null.
 */
package com.obrarix.wrapper.audioPlayer

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.support.v4.media.session.MediaSessionCompat

import androidx.media.session.MediaButtonReceiver

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AudioPlayerService : Service(), KoinComponent {
    private var mediaSession: MediaSessionCompat? = null
    private val audioPlayerManager: AudioPlayerManager by inject()

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * With true, the notification is removed. With false, it is detached and stays shown after the
     * service leaves foreground.
     */
    fun stop(removeNotification: Boolean) {
        super.stopForeground(if (removeNotification) STOP_FOREGROUND_REMOVE else STOP_FOREGROUND_DETACH)
    }

    /**
     * Foreground state and the notification are removed before the service is destroyed.
     */
    override fun onDestroy() {
        stop(true)
        super.onDestroy()
    }

    /**
     * startForeground runs before the intent is handled, so the service is in foreground even when
     * the intent carries no media-button event. handleIntent ignores such an intent.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        mediaSession = audioPlayerManager.mediaSessionConnector.mediaSession
        val builder = AudioNotificationBuilder(this, audioPlayerManager.audioPlayer)
        val notification =
            builder.buildNotification(audioPlayerManager.mediaSessionConnector.mediaSession.sessionToken)
        // The manager's notify calls use the same id, so they replace this same notification.
        startForeground(AudioNotificationBuilder.NOTIFICATION_ID, notification)
        // The property is copied into a local so that the null check smart-casts.
        val mediaSession = this.mediaSession
        if (mediaSession != null) {
            MediaButtonReceiver.handleIntent(mediaSession, intent)
        }
        return super.onStartCommand(intent, flags, startId)
    }

    companion object {
        var instance: AudioPlayerService? = null
    }
}
