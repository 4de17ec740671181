/*
 * Builds the settings contact view model from user data, tracking, version, device info, login
 * state and push-id use cases, all resolved from the Koin scope.
 */
package com.obrarix.wrapper.presentation

import com.obrarix.interactor.usecases.build_config.VersionUseCase

import com.obrarix.interactor.device.DeviceInfoUseCase
import com.obrarix.interactor.usecases.settings.CleverPushIdUseCase
import com.obrarix.interactor.usecases.tracking.TrackingUseCase
import com.obrarix.interactor.usecases.user.UserDataUseCase
import com.obrarix.interactor.usecases.user.UserIsLoggedInUseCase
import com.obrarix.wrapper.presentation.account.SettingsContactViewModel

import org.koin.core.definition.Definition

/**
 * The definition is typed with the concrete view model rather than ViewModel. The six arguments
 * are positional and must keep the constructor's order.
 */
internal val SettingsContactViewModelFactory: Definition<SettingsContactViewModel> = {
    SettingsContactViewModel(get<UserDataUseCase>(), get<TrackingUseCase>(), get<VersionUseCase>(), get<DeviceInfoUseCase>(), get<UserIsLoggedInUseCase>(), get<CleverPushIdUseCase>())
}
