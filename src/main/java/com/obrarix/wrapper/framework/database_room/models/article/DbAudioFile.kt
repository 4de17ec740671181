/*
 * Holds an audio source plus optional link target and text.
 */
package com.obrarix.wrapper.framework.database_room.models.article

data class DbAudioFile(val src: String, val linkFile: String?, val linkText: String?)
