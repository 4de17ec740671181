/*
 * Builds the media-style notification for the audio player's session. Each call to
 * buildNotification first makes sure the notification channel exists on API 26 and above. It then
 * reads session metadata through a MediaControllerCompat and reads playback state from the
 * AudioPlayer to choose a play or a pause button between previous and next. The four actions are
 * built once per instance, and each carries a media-button PendingIntent for one
 * PlaybackStateCompat action. Callers post the result under NOTIFICATION_ID.
 */
package com.obrarix.wrapper.audio_player

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.media.session.MediaButtonReceiver

import com.obrarix.wrapper.interactor.repositories.audioPlayer.AudioPlayer

class AudioNotificationBuilder constructor(
    private val context: Context,
    private val audioPlayer: AudioPlayer
) {
    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * The PendingIntent carries a media-button event for ACTION_SKIP_TO_PREVIOUS, which the
     * session's button handler in AudioPlayerManager turns into previous().
     */
    private val previousAction = NotificationCompat.Action(
        R.drawable.ic_audio_noti_previous,
        "Previous",
        MediaButtonReceiver.buildMediaButtonPendingIntent(
            context,
            PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
        )
    )

    /**
     * Play and pause share the middle slot, and only one of them is added to each notification.
     */
    private val playAction = NotificationCompat.Action(
        R.drawable.ic_audio_noti_play,
        "Play",
        MediaButtonReceiver.buildMediaButtonPendingIntent(
            context,
            PlaybackStateCompat.ACTION_PLAY
        )
    )

    private val pauseAction = NotificationCompat.Action(
        R.drawable.ic_audio_noti_pause,
        "Pause",
        MediaButtonReceiver.buildMediaButtonPendingIntent(
            context,
            PlaybackStateCompat.ACTION_PAUSE
        )
    )

    private val nextAction = NotificationCompat.Action(
        R.drawable.ic_audio_noti_next,
        "Next",
        MediaButtonReceiver.buildMediaButtonPendingIntent(
            context,
            PlaybackStateCompat.ACTION_SKIP_TO_NEXT
        )
    )

    /**
     * Builds a new Notification from the player's current state but doesn't post it;
     * AudioPlayerManager passes it to notify and AudioPlayerService to startForeground.
     */
    fun buildNotification(sessionToken: MediaSessionCompat.Token): Notification {
        // On API 26 and above a notification posted to a channel that doesn't exist is not shown,
        // so the channel is checked before every build.
        if (shouldCreateNowPlayingChannel()) {
            createNowPlayingChannel()
        }

        // A new controller is made on each call; when the session has no metadata, description
        // stays null and so does the subtitle.
        val controller = MediaControllerCompat(context, sessionToken)
        val description = controller.metadata?.description

        val builder = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL).apply {
            addAction(previousAction)

            // Both must hold for Pause, so a player set to play but not yet prepared (isPrepared
            // false, playWhenReady true) still shows Play.
            if (audioPlayer.isPrepared && audioPlayer.playWhenReady) {
                addAction(pauseAction)
            } else {
                addAction(playAction)
            }

            addAction(nextAction)

            // Indices 0, 1, 2 follow the order the actions were added (previous, play or pause,
            // next), so all three appear in the compact view.
            setStyle(
                androidx.media.app.NotificationCompat.MediaStyle()
                    .setMediaSession(sessionToken)
                    .setShowActionsInCompactView(0, 1, 2)
                    .setShowCancelButton(true)
            )

            setContentIntent(controller.sessionActivity)
            setContentText(description?.subtitle)
            // The title comes from the player, while the subtitle above comes from the session
            // metadata.
            setContentTitle(
                audioPlayer.currentTitle.ifEmpty { "" }
            )
            // The same notification ID is reposted after every control action, and this keeps
            // those updates from alerting again.
            setOnlyAlertOnce(true)
            setSmallIcon(R.drawable.ic_notification)
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        }

        return builder.build()
    }

    /**
     * Returns true if the [android.app.NotificationChannel] for the now playing notification
     * needs to be created.
     */
    private fun shouldCreateNowPlayingChannel() =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !nowPlayingChannelExists()

    /**
     * Only reached behind the SDK check in shouldCreateNowPlayingChannel.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun nowPlayingChannelExists() =
        notificationManager.getNotificationChannel(NOTIFICATION_CHANNEL) != null

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNowPlayingChannel() {
        // The channel ID doubles as the user-visible channel name, and IMPORTANCE_LOW keeps the
        // channel silent.
        val notificationChannel = NotificationChannel(
            NOTIFICATION_CHANNEL,
            // FIXME: Noch nicht angegeben, was eigentlich in einer Notification Channel angezeigt werden soll.
            NOTIFICATION_CHANNEL,
            NotificationManager.IMPORTANCE_LOW
        ).apply {
            description =
                context.getString(com.obrarix.wrapper.presentation.R.string.notification_channel_description)
        }

        notificationManager.createNotificationChannel(notificationChannel)
    }

    /**
     * NOTIFICATION_ID is shared by notify in AudioPlayerManager and startForeground in
     * AudioPlayerService, so both update one notification.
     */
    companion object {
        const val NOTIFICATION_ID = 100
        const val NOTIFICATION_CHANNEL = "AudioPlayer"
    }
}
