/*
 * Wraps a single ExoPlayer to play one podcast or TTS item at a time and reports its state to
 * registered AudioEventListeners. initMedia loads media: it replaces the concatenating source's
 * content, registers auth for the URL with BasicAuthHttpDataSourceFactory, builds a MediaItem
 * whose URI has the credentials removed, and prepares the player. The class listens to its own
 * player from init, so state changes and errors become listener calls. The media type set in
 * createMediaItem is later read back by onPlayerError to tell podcasts from TTS. pause can also
 * tell the UI through audioUiEvents.
 */
package com.obrarix.wrapper.exoplayer

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.obrarix.wrapper.entities.audio.AudioEventListener
import com.obrarix.wrapper.entities.audio.AudioType
import com.obrarix.wrapper.entities.feed.AudioInfo
import com.obrarix.wrapper.exoplayer.auth.BasicAuthHttpDataSourceFactory
import com.obrarix.wrapper.interactor.repositories.audioPlayer.AudioPlayer

/**
 * [AudioPlayer] implementation, which is used to play podcasts and TTS [AudioInfo]s.
 *
 * @property player The actual [ExoPlayer] which is used to play audio files.
 * @property audioUiEvents Will be assigned by the UI to pause/play external UI depending on the audio's play state. E.g. when play button used in bottom sheet is clicked, the equivalent play button in list is changed cause of this event.
 */
class AudioPlayerExo(context: Context): AudioPlayer, Player.Listener {
    /**
     * Public, so code outside may drive the ExoPlayer directly. After release() it is not rebuilt.
     */
    val player = ExoPlayer.Builder(context).build()
    /**
     * Only initMedia adds to this playlist, and it clears it first, so after each call the
     * playlist holds one source.
     */
    private val mediaSource = ConcatenatingMediaSource()
    /**
     * The same instance strips credentials from URIs and is the base of dataSourceFactory, so
     * media reads go through it.
     */
    private val authHttpDataSourceFactory = BasicAuthHttpDataSourceFactory()
    private val dataSourceFactory = DefaultDataSource.Factory(context, authHttpDataSourceFactory)
    override val eventListeners: MutableList<AudioEventListener> = mutableListOf()
    override var audioUiEvents: AudioPlayer.AudioUiEvents? = null

    init {
        // Without this, onPlayerError and onPlayerStateChanged would never be called.
        player.addListener(this)
    }

    override fun play(selectedId: String) {
        // The same item is already ready or buffering, so it resumes from its current position
        // instead of seeking.
        if (isPrepared && player.currentMediaItem?.mediaId == selectedId) {
            continuePlay()
        } else {
            // The range is 0 until size - 1, so with the one source initMedia adds (size 1) it is
            // empty and no seek happens.
            for (segment in 0 until mediaSource.size - 1) {
                val mediaId = mediaSource.getMediaSource(segment).mediaItem.mediaId
                if (mediaId == selectedId) {
                    player.seekTo(segment, 0)
                    break
                }
            }
            // playWhenReady is set before prepare, so playback starts once the player reaches
            // STATE_READY.
            player.playWhenReady = true
            player.prepare()
        }
    }

    override fun pause(isExternallyCalled: Boolean) {
        player.playWhenReady = false
        // audioUiEvents hears of the pause only when isExternallyCalled is true. Otherwise only
        // the player changes.
        if (isExternallyCalled) audioUiEvents?.onPauseClicked()
    }

    override fun continuePlay() {
        player.playWhenReady = true
        eventListeners.forEach { it.onContinuePlay() }
    }

    /**
     * For example, artist "Show" and title "Ep 1" give "Show: Ep 1". createMediaItem sets the
     * artist to "", so items from initMedia yield the title alone, or "" when it is blank.
     */
    override val currentTitle: String get() {
        val artist = player.mediaMetadata.artist
        val episode = player.mediaMetadata.title
        return buildString {
            if (!artist.isNullOrBlank()) {
                append("${artist}: ")
            }
            if (!episode.isNullOrBlank()) append(episode)
        }
    }

    /**
     * Both values are in milliseconds. ExoPlayer gives C.TIME_UNSET as the duration while it is
     * unknown.
     */
    override val elapsedTime get() = player.currentPosition

    override val duration get() = player.duration

    /**
     * Reports the intent to play, so it is also true while buffering or before prepare finishes.
     */
    override val isPlaying get() = player.playWhenReady

    /**
     * STATE_IDLE and STATE_ENDED count as not prepared, which makes play() take the
     * seek-and-prepare path.
     */
    override val isPrepared: Boolean get() = player.playbackState == Player.STATE_READY || player.playbackState == Player.STATE_BUFFERING

    override val playWhenReady get() = player.playWhenReady

    override fun stop() {
        player.stop()
    }

    override fun next() {
        player.seekToNextMediaItem()
    }

    override fun previous() {
        player.seekToPreviousMediaItem()
    }

    override val currentMediaId: String
        get() = player.currentMediaItem?.mediaId ?: ""

    override fun release() {
        // The player cannot be used again after this call.
        player.release()
    }

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        // The media type set in createMediaItem tells listeners whether a podcast or TTS item
        // failed; the error of an item of any other type reaches no listener.
        val mediaType = player.currentMediaItem?.mediaMetadata?.mediaType
        val audioType = getAudioTypeForMediaType(mediaType) ?: return
        eventListeners.forEach { it.onError(audioType) }
    }

    @Deprecated("Deprecated in Java")
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        super.onPlayerStateChanged(playWhenReady, playbackState)
        // A change of either playWhenReady or state lands here. READY with playWhenReady false
        // reports a pause, and BUFFERING and IDLE report nothing.
        when (playbackState) {
            Player.STATE_READY -> {
                if (playWhenReady) {
                    eventListeners.forEach { it.onPlaybackStarted() }
                } else {
                    eventListeners.forEach { it.onPlaybackPaused() }
                }
            }
            Player.STATE_ENDED -> {
                eventListeners.forEach { it.onPlaybackEnded() }
            }
        }
    }

    /**
     * Gives null when there is no current item or when the media type is not one that
     * createMediaItem sets.
     */
    private fun getAudioTypeForMediaType(mediaType: Int?): AudioType? {
        return when (mediaType) {
            MediaMetadata.MEDIA_TYPE_PODCAST_EPISODE -> AudioType.PODCAST_EPISODE
            MediaMetadata.MEDIA_TYPE_NEWS -> AudioType.TTS
            else -> null
        }
    }

    override fun initMedia(audioInfo: AudioInfo, play: Boolean) {
        mediaSource.clear()
        // Receives the full url, before createMediaItem removes the credentials from it.
        authHttpDataSourceFactory.prepareAuthForUrl(audioInfo.url)
        val mediaItem = createMediaItem(audioInfo)
        val newMediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(mediaItem)
        mediaSource.addMediaSource(newMediaSource)
        player.setMediaSource(mediaSource)
        player.prepare()
        // The play argument alone decides whether the new item starts once it is ready.
        player.playWhenReady = play
    }

    override fun addEventListener(eventListener: AudioEventListener) {
        eventListeners.add(eventListener)
    }

    override fun removeEventListener(eventListener: AudioEventListener) {
        eventListeners.remove(eventListener)
    }

    private fun createMediaItem(audioInfo: AudioInfo): MediaItem {
        // This when is used as an expression without an else, so it must cover every AudioInfo
        // subtype.
        val mediaType = when (audioInfo) {
            is AudioInfo.PodcastEpisode -> MediaMetadata.MEDIA_TYPE_PODCAST_EPISODE
            is AudioInfo.TTS -> MediaMetadata.MEDIA_TYPE_NEWS
        }
        // The empty artist keeps currentTitle down to the title, and onPlayerError reads the media
        // type back.
        val metadata = MediaMetadata.Builder()
            .setArtist("")
            .run { setMediaType(mediaType) }
            .setTitle(audioInfo.title)
            .build()
        // The media id is audioInfo.id, which play() matches against selectedId.
        return MediaItem.Builder()
            .setMediaId(audioInfo.id)
            .setMediaMetadata(metadata)
            .setUri(Uri.parse(authHttpDataSourceFactory.removeCredentialsFromUrl(audioInfo.url)))
            .build()
    }
}
