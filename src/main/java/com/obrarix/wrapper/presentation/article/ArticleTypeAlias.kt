package com.obrarix.wrapper.presentation.article

/**
 * Alias for a mutable list of [ArticleContentElement]
 */
typealias MutableArticleContentElementList = MutableList<ArticleContentElement>
