/*
 * Koin definition that creates a new ForMeLocationViewModel, needing no parameters or
 * dependencies.
 */
package com.obrarix.wrapper.presentation

import com.obrarix.wrapper.presentation.feed.ForMeLocationViewModel
import org.koin.core.definition.Definition

internal val ForMeLocationViewModelDefinition: Definition<ForMeLocationViewModel> = {
    ForMeLocationViewModel()
}
