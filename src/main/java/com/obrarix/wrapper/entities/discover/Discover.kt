/*
 * Holds one discover entry: a typed article snippet plus optional images.
 */
package com.obrarix.wrapper.entities.discover

import com.obrarix.wrapper.entities.feed.ArticleSnippet

data class Discover(val id: Int, val type: DiscoverType, val article: ArticleSnippet, val imagesList: List<DiscoverImage>?)
