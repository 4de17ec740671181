/*
 * Koin definition that builds a GalleryOverviewViewModel from a url string passed as the first
 * parameter plus three dependencies resolved by type.
 */
package com.obrarix.wrapper.presentation

import com.obrarix.wrapper.presentation.feed.GalleryOverviewViewModel
import org.koin.core.definition.Definition

internal val GalleryOverviewViewModelDefinition: Definition<GalleryOverviewViewModel> = { (url: String) ->
    GalleryOverviewViewModel(
        url,
        get(),
        get(),
        get(),
    )
}
