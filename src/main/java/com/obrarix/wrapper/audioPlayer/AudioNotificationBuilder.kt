/*
 * Builds the media-style notification for the audio player. It takes the tap intent and subtitle
 * from the media session through a MediaControllerCompat, and the title and play state from
 * AudioPlayer. The init block creates the four button actions once per builder instance.
 * buildNotification creates the notification channel first if the system does not have it yet,
 * then picks Play or Pause from the player state. The shown callers post the result under
 * NOTIFICATION_ID, so each new build replaces the one already shown.
 */
package com.obrarix.wrapper.audioPlayer

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

import androidx.core.app.NotificationCompat
import androidx.media.app.NotificationCompat.MediaStyle
import androidx.media.session.MediaButtonReceiver

import com.obrarix.wrapper.interactor.repositories.audioPlayer.AudioPlayer

class AudioNotificationBuilder(private val context: Context, private val audioPlayer: AudioPlayer) {
    private val notificationManager: NotificationManager
    private val previousAction: NotificationCompat.Action
    private val playAction: NotificationCompat.Action
    private val pauseAction: NotificationCompat.Action
    private val nextAction: NotificationCompat.Action

    /**
     * The actions are added in a fixed order: previous at index 0, play or pause at 1, and next at
     * 2. setShowActionsInCompactView(0, 1, 2) relies on these indices, so adding or removing an
     * action shifts which buttons the collapsed view shows.
     */
    fun buildNotification(sessionToken: MediaSessionCompat.Token): Notification {
        // The channel must exist before a notification that names it is posted. The check limits
        // creation to the first build on a device.
        if (!nowPlayingChannelExists()) {
            createNowPlayingChannel()
        }
        val controller = MediaControllerCompat(context, sessionToken)
        val mediaMetadata = controller.metadata
        val description = mediaMetadata?.description
        val builder = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL)
        builder.addAction(previousAction)
        // Pause shows only when the player is prepared and playWhenReady is set. For example, a
        // player that is prepared with playWhenReady false shows Play, and so does an unprepared
        // one.
        if (audioPlayer.isPrepared && audioPlayer.playWhenReady) {
            builder.addAction(pauseAction)
        } else {
            builder.addAction(playAction)
        }
        builder.addAction(nextAction)
        val mediaStyle = MediaStyle()
            .setMediaSession(sessionToken)
            .setShowActionsInCompactView(0, 1, 2)
            .setShowCancelButton(true)
        // The subtitle comes from the session metadata and is null when no metadata is set. The
        // title is read from AudioPlayer instead. setOnlyAlertOnce keeps the frequent rebuilds on
        // every state change from alerting again.
        return builder.setContentIntent(controller.sessionActivity)
            .setContentText(description?.subtitle)
            .setContentTitle(audioPlayer.currentTitle.ifEmpty { "" })
            .setOnlyAlertOnce(true)
            .setSmallIcon(R.drawable.ic_notification)
            .setStyle(mediaStyle)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .build()
    }

    private fun nowPlayingChannelExists(): Boolean {
        return notificationManager.getNotificationChannel(NOTIFICATION_CHANNEL) != null
    }

    private fun createNowPlayingChannel() {
        // The channel id is also its user-visible name. IMPORTANCE_LOW posts it without sound.
        val notificationChannel = NotificationChannel(
            NOTIFICATION_CHANNEL,
            NOTIFICATION_CHANNEL,
            NotificationManager.IMPORTANCE_LOW
        )
        notificationChannel.description =
            context.getString(com.obrarix.wrapper.common.R.string.notification_channel_description)
        notificationManager.createNotificationChannel(notificationChannel)
    }

    companion object {
        const val NOTIFICATION_CHANNEL = "AudioPlayer"
        const val NOTIFICATION_ID = 100
    }

    /**
     * Each PendingIntent carries the matching PlaybackStateCompat action as a media-button event.
     * A tap is therefore delivered as a media-button intent that reaches the session, rather than
     * calling AudioPlayer directly.
     */
    init {
        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        previousAction =
            NotificationCompat.Action(
                R.drawable.ic_audio_noti_previous,
                "Previous",
                MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS)
            )
        playAction =
            NotificationCompat.Action(
                R.drawable.ic_audio_noti_play,
                "Play",
                MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_PLAY)
            )
        pauseAction =
            NotificationCompat.Action(
                R.drawable.ic_audio_noti_pause,
                "Pause",
                MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_PAUSE)
            )
        nextAction =
            NotificationCompat.Action(
                R.drawable.ic_audio_noti_next,
                "Next",
                MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_SKIP_TO_NEXT)
            )
    }
}
