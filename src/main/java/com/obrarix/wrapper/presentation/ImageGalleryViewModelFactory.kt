/*
 * Builds an ImageGalleryViewModel from three positional lookup parameters plus a deep link
 * provider resolved from the Koin scope.
 */
package com.obrarix.wrapper.presentation

import com.obrarix.wrapper.entities.article.ArticleMediaList
import com.obrarix.wrapper.presentation.image_gallery.ImageGalleryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The order is articleId (Int), ArticleMediaList, then showLoginActivity (Boolean). The
 * deepLinkProvider type must be registered in Koin, or creating the view model fails.
 */
internal val ImageGalleryViewModelFactory:
        Function2<Scope, ParametersHolder, ImageGalleryViewModel> = { scope, params ->
    ImageGalleryViewModel(
        articleId = params.elementAt(0, Int::class),
        mediaList = params.elementAt(1, ArticleMediaList::class),
        showLoginActivity = params.elementAt(2, Boolean::class),
        deepLinkProvider = scope.get()
    )
}
