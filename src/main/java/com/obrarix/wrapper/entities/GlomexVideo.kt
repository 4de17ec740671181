/*
 * Holds a Glomex clip's id, title and nullable duration.
 */
package com.obrarix.wrapper.entities

data class GlomexVideo(val clipId: String, val clipDuration: Int?, val title: String)
