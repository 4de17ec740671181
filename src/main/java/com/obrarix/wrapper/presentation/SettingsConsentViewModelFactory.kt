/*
 * Koin definition creating the settings consent view model around a single consent use case.
 */
package com.obrarix.wrapper.presentation

import androidx.lifecycle.ViewModel

import com.obrarix.interactor.usecases.consent.ConsentUseCase
import com.obrarix.wrapper.presentation.account.SettingsConsentViewModel

import org.koin.core.definition.Definition

/**
 * The use case is resolved from the scope when the lambda runs.
 */
public val SettingsConsentViewModelFactory: Definition<ViewModel> = {
    SettingsConsentViewModel(get<ConsentUseCase>())
}
