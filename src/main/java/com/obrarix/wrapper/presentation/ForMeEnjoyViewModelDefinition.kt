/*
 * Koin definition that creates a new ForMeEnjoyViewModel, needing no parameters or dependencies.
 */
package com.obrarix.wrapper.presentation

import com.obrarix.wrapper.presentation.feed.ForMeEnjoyViewModel
import org.koin.core.definition.Definition

internal val ForMeEnjoyViewModelDefinition: Definition<ForMeEnjoyViewModel> = {
    ForMeEnjoyViewModel()
}
