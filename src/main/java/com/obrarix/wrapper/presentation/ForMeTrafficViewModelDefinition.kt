/*
 * Koin definition that creates a new ForMeTrafficViewModel, needing no parameters or dependencies.
 */
package com.obrarix.wrapper.presentation

import com.obrarix.wrapper.presentation.feed.ForMeTrafficViewModel
import org.koin.core.definition.Definition

internal val ForMeTrafficViewModelDefinition: Definition<ForMeTrafficViewModel> = {
    ForMeTrafficViewModel()
}
