/*
 * Builds an ArticleMediaGalleryViewModel from five positional lookup parameters, resolving the
 * article and tracking use cases from the Koin scope by type.
 */
package com.obrarix.wrapper.presentation

import com.obrarix.wrapper.entities.article.ArticleMediaList
import com.obrarix.wrapper.entities.tracking.ArticleContentType
import com.obrarix.wrapper.presentation.article.ArticleMediaGalleryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The order is articleId, assetIndex, mediaList, contentType, paywallStartIndex. Three of these
 * are Int, so mixing up those positions still compiles and runs but passes the wrong values.
 */
internal val ArticleMediaGalleryViewModelFactory:
        Function2<Scope, ParametersHolder, ArticleMediaGalleryViewModel> = { scope, params ->
    ArticleMediaGalleryViewModel(
        articleId = params.elementAt(0, Int::class),
        assetIndex = params.elementAt(1, Int::class),
        mediaList = params.elementAt(2, ArticleMediaList::class),
        contentType = params.elementAt(3, ArticleContentType::class),
        paywallStartIndex = params.elementAt(4, Int::class),
        articleUseCase = scope.get(),
        trackingUseCase = scope.get()
    )
}
