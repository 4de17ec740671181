/*
 * Builds an ImageGalleryItemViewModel only from lookup parameters, and nothing is resolved from
 * the Koin scope.
 */
package com.obrarix.wrapper.presentation

import com.obrarix.wrapper.entities.article.ArticleMedia
import com.obrarix.wrapper.presentation.article.ImageGalleryItemViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Expects the ArticleMedia at index 0 and the forGalleryDetail flag at index 1. A missing position
 * makes elementAt throw.
 */
internal val ImageGalleryItemViewModelFactory:
        Function2<Scope, ParametersHolder, ImageGalleryItemViewModel> = { _, params ->
    ImageGalleryItemViewModel(
        media = params.elementAt(0, ArticleMedia::class),
        forGalleryDetail = params.elementAt(1, Boolean::class)
    )
}
