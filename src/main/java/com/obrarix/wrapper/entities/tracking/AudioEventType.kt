/*
 * Names the two audio playback events, start and pause, for tracking.
 */
package com.obrarix.wrapper.entities.tracking

enum class AudioEventType {
    AUDIO_START,
    AUDIO_PAUSE,
}
