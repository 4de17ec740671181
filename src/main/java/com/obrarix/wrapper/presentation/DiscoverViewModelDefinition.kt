/*
 * Koin definition that builds a DiscoverViewModel with two dependencies resolved from the current
 * scope by type.
 */
package com.obrarix.wrapper.presentation

import com.obrarix.wrapper.presentation.discover.DiscoverViewModel
import org.koin.core.definition.Definition

internal val DiscoverViewModelDefinition: Definition<DiscoverViewModel> = {
    DiscoverViewModel(
        get(),
        get(),
    )
}
