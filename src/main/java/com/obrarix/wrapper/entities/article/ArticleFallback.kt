/*
 * Serializable record of four required strings: title, kicker, teaser and image URL.
 */
package com.obrarix.wrapper.entities.article

import java.io.Serializable

data class ArticleFallback(
    val title: String,
    val kicker: String,
    val teaser: String,
    val imageUrl: String
) :
    Serializable
