/*
 * Koin definition for the settings view model, built from a version use case and a purchase use
 * case.
 */
package com.obrarix.wrapper.presentation

import androidx.lifecycle.ViewModel

import com.obrarix.interactor.usecases.build_config.VersionUseCase
import com.obrarix.interactor.usecases.article.PurchaseUseCase
import com.obrarix.wrapper.presentation.account.SettingsViewModel

import org.koin.core.definition.Definition

/**
 * Both are resolved by type each time this lambda runs.
 */
public val SettingsViewModelFactory: Definition<ViewModel> = {
    SettingsViewModel(get<VersionUseCase>(), get<PurchaseUseCase>())
}
