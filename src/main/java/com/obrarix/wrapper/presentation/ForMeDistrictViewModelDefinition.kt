/*
 * Koin definition that creates a new ForMeDistrictViewModel, needing no parameters or
 * dependencies.
 */
package com.obrarix.wrapper.presentation

import com.obrarix.wrapper.presentation.feed.ForMeDistrictViewModel
import org.koin.core.definition.Definition

internal val ForMeDistrictViewModelDefinition: Definition<ForMeDistrictViewModel> = {
    ForMeDistrictViewModel()
}
