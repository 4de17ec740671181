/*
 * Builds a VideoGlomexGalleryViewModel for one ArticleMedia, paired with the Glomex use case
 * resolved from the Koin scope.
 */
package com.obrarix.wrapper.presentation

import com.obrarix.wrapper.entities.article.ArticleMedia
import com.obrarix.wrapper.presentation.article.VideoGlomexGalleryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Only index 0 of the parameters is read. Extra parameters are ignored, while a missing one makes
 * elementAt throw.
 */
internal val VideoGlomexGalleryViewModelFactory:
        Function2<Scope, ParametersHolder, VideoGlomexGalleryViewModel> = { scope, params ->
    VideoGlomexGalleryViewModel(
        media = params.elementAt(0, ArticleMedia::class),
        glomexUseCase = scope.get()
    )
}
