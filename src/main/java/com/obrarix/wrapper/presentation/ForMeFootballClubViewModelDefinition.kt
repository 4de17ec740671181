/*
 * Koin definition that creates a fresh ForMeFootballClubViewModel on each resolution, with no
 * parameters or injected dependencies.
 */
package com.obrarix.wrapper.presentation

import com.obrarix.wrapper.presentation.feed.ForMeFootballClubViewModel
import org.koin.core.definition.Definition

internal val ForMeFootballClubViewModelDefinition: Definition<ForMeFootballClubViewModel> =
    {
        ForMeFootballClubViewModel()
    }
