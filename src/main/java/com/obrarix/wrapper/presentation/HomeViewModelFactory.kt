/*
 * Builds the home screen view model by resolving ten dependencies from the Koin scope: news,
 * visibility, video, tracking, user-state and appearance use cases plus the tenant config.
 */
package com.obrarix.wrapper.presentation

import androidx.lifecycle.ViewModel

import com.obrarix.interactor.usecases.feed.GetAllNewsUseCase
import com.obrarix.interactor.usecases.feed.items.ForMeSettingsVisibilityUseCase
import com.obrarix.interactor.usecases.remoteConfig.GetCustomAppearanceUseCase
import com.obrarix.interactor.usecases.remoteConfig.GetNavigationLogoAppearanceUseCase
import com.obrarix.interactor.usecases.tracking.TrackingUseCase
import com.obrarix.interactor.usecases.user.IsPaidUserUseCase
import com.obrarix.interactor.usecases.user.UserIsLoggedInUseCase
import com.obrarix.interactor.usecases.video.GetGlomexVideosUseCase
import com.obrarix.interactor.usecases.video.GlomexUseCase
import com.obrarix.wrapper.entities.config.TenantConfig
import com.obrarix.wrapper.presentation.home.HomeViewModel

import org.koin.core.definition.Definition

/**
 * The definition is typed with the ViewModel base class, so its result is exposed only as
 * ViewModel. The ten get calls are positional constructor arguments, so reordering HomeViewModel's
 * parameters needs the same change here, and a missing registration fails only when the lambda
 * runs.
 */
public val HomeViewModelFactory: Definition<ViewModel> = {
    HomeViewModel(get<GetAllNewsUseCase>(), get<ForMeSettingsVisibilityUseCase>(), get<GlomexUseCase>(), get<GetGlomexVideosUseCase>(), get<TrackingUseCase>(), get<IsPaidUserUseCase>(), get<UserIsLoggedInUseCase>(), get<GetCustomAppearanceUseCase>(), get<GetNavigationLogoAppearanceUseCase>(), get<TenantConfig>())
}
