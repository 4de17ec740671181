/*
 * Builds a VideoYoutubeGalleryViewModel from a single ArticleMedia lookup parameter, with no scope
 * dependencies.
 */
package com.obrarix.wrapper.presentation

import com.obrarix.wrapper.entities.article.ArticleMedia
import com.obrarix.wrapper.presentation.article.VideoYoutubeGalleryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The scope is ignored. Index 0 must hold the ArticleMedia, and any later parameters go unused.
 */
internal val VideoYoutubeGalleryViewModelFactory:
        Function2<Scope, ParametersHolder, VideoYoutubeGalleryViewModel> = { _, params ->
    VideoYoutubeGalleryViewModel(
        media = params.elementAt(0, ArticleMedia::class)
    )
}
