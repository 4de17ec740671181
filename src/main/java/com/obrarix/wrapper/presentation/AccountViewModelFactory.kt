/*
 * Supplies a Koin definition that builds the account screen's view model from six dependencies
 * resolved out of the calling scope.
 */
package com.obrarix.wrapper.presentation

import androidx.lifecycle.ViewModel

import com.obrarix.interactor.usecases.feed.items.DebugValuesUseCase
import com.obrarix.interactor.usecases.tracking.TrackingUseCase
import com.obrarix.interactor.usecases.user.UserDataUseCase
import com.obrarix.interactor.usecases.user.UserIsLoggedInUseCase
import com.obrarix.interactor.usecases.user.UserLogoutUseCase
import com.obrarix.wrapper.entities.config.TenantConfig
import com.obrarix.wrapper.presentation.account.AccountViewModel

import org.koin.core.definition.Definition

/**
 * Each get call resolves by type only when the lambda runs, so a missing registration fails at
 * creation rather than at startup; the arguments must follow the constructor's parameter order.
 */
public val AccountViewModelFactory: Definition<ViewModel> = {
    AccountViewModel(get<UserLogoutUseCase>(), get<TrackingUseCase>(), get<DebugValuesUseCase>(), get<UserIsLoggedInUseCase>(), get<UserDataUseCase>(), get<TenantConfig>())
}
