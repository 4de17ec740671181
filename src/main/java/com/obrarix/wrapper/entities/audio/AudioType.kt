/*
 * Distinguishes podcast-episode audio from TTS, as passed to AudioEventListener.onError.
 */
package com.obrarix.wrapper.entities.audio

enum class AudioType { PODCAST_EPISODE, TTS }
