/*
 * Wraps a list of ArticleMedia in one value that implements java.io.Serializable.
 */
package com.obrarix.wrapper.entities.article

import java.io.Serializable

data class ArticleMediaList(
    val data: List<ArticleMedia>
) : Serializable
