/*
 * Koin definition that picks the search view model for a ForMeType passed as the first parameter.
 * Eight types get a newly constructed view model of their own class, five resolve to
 * Koin.errorForMeViewModel, and nothing is fetched from the scope with get().
 */
package com.obrarix.wrapper.presentation

import com.obrarix.wrapper.entities.feed.ForMeType
import com.obrarix.wrapper.presentation.feed.ForMeAlertsViewModel
import com.obrarix.wrapper.presentation.feed.ForMeDistrictViewModel
import com.obrarix.wrapper.presentation.feed.ForMeFootballClubViewModel
import com.obrarix.wrapper.presentation.feed.ForMeLocalSportsViewModel
import com.obrarix.wrapper.presentation.feed.ForMeLocationViewModel
import com.obrarix.wrapper.presentation.feed.ForMeSearchViewModel
import com.obrarix.wrapper.presentation.feed.ForMeTopicsViewModel
import com.obrarix.wrapper.presentation.feed.ForMeTrafficViewModel
import com.obrarix.wrapper.presentation.feed.ForMeWeatherViewModel
import org.koin.core.definition.Definition

// Types without a search screen fall back to the shared error view model.
internal val ForMeSearchViewModelDefinition: Definition<ForMeSearchViewModel> = { (type: ForMeType) ->
    when (type) {
        // The when is exhaustive over ForMeType, so adding an enum constant will not compile until
        // it gets a branch here; every branch must yield a ForMeSearchViewModel.
        ForMeType.LOCATION -> ForMeLocationViewModel()
        ForMeType.DISTRICT -> ForMeDistrictViewModel()
        // ROUTE is served by the traffic view model, not a class named after routes.
        ForMeType.ROUTE -> ForMeTrafficViewModel()
        // ACTIVITY_TIP, ENJOY, EVENTS, MOVIES and PODCASTS all map to the error view model.
        ForMeType.ACTIVITY_TIP -> Koin.errorForMeViewModel
        ForMeType.WEATHER -> ForMeWeatherViewModel()
        ForMeType.FOOTBALL_CLUB -> ForMeFootballClubViewModel()
        ForMeType.ENJOY -> Koin.errorForMeViewModel
        ForMeType.ALERTS -> ForMeAlertsViewModel()
        // THEMES is served by the topics view model.
        ForMeType.THEMES -> ForMeTopicsViewModel()
        ForMeType.EVENTS -> Koin.errorForMeViewModel
        ForMeType.MOVIES -> Koin.errorForMeViewModel
        ForMeType.PODCASTS -> Koin.errorForMeViewModel
        ForMeType.LOCAL_SPORTS -> ForMeLocalSportsViewModel()
    }
}
