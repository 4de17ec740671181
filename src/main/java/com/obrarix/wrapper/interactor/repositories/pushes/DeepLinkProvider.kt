package com.obrarix.wrapper.interactor.repositories.pushes

interface DeepLinkProvider {
    /**
     * The Boolean tells whether the url was handled; the article id goes to the callback, not the
     * return value.
     */
    fun handleDeeplink(
        url: String,
        onArticleIdFound: (Int) -> Unit,
    ): Boolean

    /**
     * Like the two-argument variant, but additionally reports the path segments of an index page
     * found in the deeplink via [onIndexPageFound].
     */
    fun handleDeeplink(
        url: String,
        onArticleIdFound: (Int) -> Unit,
        onIndexPageFound: (subpath: List<String>) -> Unit,
    ): Boolean
}
