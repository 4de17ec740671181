/*
 * Exposes the settings screen's actions. Two methods fire navigation targets through the command
 * from createCommand, one starts an in-app purchase restore in viewModelScope, and one formats the
 * version text.
 */
package com.obrarix.wrapper.presentation.account

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obrarix.interactor.usecases.build_config.VersionUseCase

import com.obrarix.interactor.usecases.article.PurchaseUseCase
import com.obrarix.wrapper.entities.navigation.NavigationTarget
import com.obrarix.wrapper.presentation.NavigationCommand
import com.obrarix.wrapper.presentation.R
import com.obrarix.wrapper.presentation.command.Command
import com.obrarix.wrapper.presentation.command.createCommand

import kotlinx.coroutines.launch

class SettingsViewModel(
    private val versionUseCase: VersionUseCase,
    private val purchaseUseCase: PurchaseUseCase
) : ViewModel(), NavigationCommand {

    override val navigationCommand: Command<NavigationTarget> = createCommand(this)

    fun navigateToSettingsAppearance() {
        navigationCommand.fire(NavigationTarget.SettingsAppearance)
    }

    fun navigateToSettingsConsent() {
        navigationCommand.fire(NavigationTarget.SettingsConsent)
    }

    fun restoreInAppPurchase() {
        viewModelScope.launch {
            // Inside launch, this is the launched coroutine's scope, a child of viewModelScope,
            // which the use case receives.
            purchaseUseCase.restoreInAppPurchase(this)
        }
    }

    /**
     * The version name is the first format argument and the code the second, for example 2.3.0
     * then 145.
     */
    fun getVersionText(context: Context) = context.getString(
        R.string.settings_app_version_buildnumber,
        versionUseCase.versionName,
        versionUseCase.versionCode.toString()
    )
}
