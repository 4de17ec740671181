package com.obrarix.wrapper.entities.article

import java.io.Serializable

/**
 * Focus point of an image, in pixels of its [Size].
 */
data class Emphasis(
    val x: Int,
    val y: Int,
) : Serializable
