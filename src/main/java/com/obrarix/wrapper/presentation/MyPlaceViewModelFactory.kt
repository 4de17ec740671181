/*
 * Supplies a Koin definition for the my-place view model, resolving ten use cases for settings
 * visibility, video, tracking, paid status, configuration, onboarding, and location, district,
 * club and topic items.
 */
package com.obrarix.wrapper.presentation

import androidx.lifecycle.ViewModel

import com.obrarix.interactor.usecases.feed.GetForMeConfigUseCase
import com.obrarix.interactor.usecases.feed.items.DistrictUseCase
import com.obrarix.interactor.usecases.feed.items.FootballClubsUseCase
import com.obrarix.interactor.usecases.feed.items.ForMeSettingsVisibilityUseCase
import com.obrarix.interactor.usecases.feed.items.LocationUseCase
import com.obrarix.interactor.usecases.feed.items.TopicsUseCase
import com.obrarix.interactor.usecases.tracking.TrackingUseCase
import com.obrarix.interactor.usecases.user.FormeOnboardingUseCase
import com.obrarix.interactor.usecases.user.IsPaidUserUseCase
import com.obrarix.interactor.usecases.video.GlomexUseCase
import com.obrarix.wrapper.presentation.my_place.MyPlaceViewModel

import org.koin.core.definition.Definition

/**
 * Declared as a Definition of ViewModel, so callers see only the base type. Arguments are passed
 * positionally and must track MyPlaceViewModel's constructor order, and each get resolves by type
 * when the lambda runs.
 */
public val MyPlaceViewModelFactory: Definition<ViewModel> = {
    MyPlaceViewModel(get<ForMeSettingsVisibilityUseCase>(), get<GlomexUseCase>(), get<TrackingUseCase>(), get<IsPaidUserUseCase>(), get<GetForMeConfigUseCase>(), get<FormeOnboardingUseCase>(), get<LocationUseCase>(), get<DistrictUseCase>(), get<FootballClubsUseCase>(), get<TopicsUseCase>())
}
