/*
 * Backs the settings screen. Navigation requests and toast messages reach the UI as values fired
 * through Command objects created here. Purchase restoration runs in viewModelScope and reacts
 * only to an Empty result. The version label is formatted from VersionUseCase.
 */
package com.obrarix.wrapper.account.state

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obrarix.interactor.usecases.build_config.VersionUseCase

import com.obrarix.interactor.usecases.article.PurchaseUseCase
import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.common.command.Command
import com.obrarix.wrapper.common.command.NavigationCommand
import com.obrarix.wrapper.common.command.createCommand
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.navigation.NavigationTarget

import kotlinx.coroutines.launch

class SettingsViewModel(
    private val versionUseCase: VersionUseCase,
    private val purchaseUseCase: PurchaseUseCase
) : ViewModel(),
    NavigationCommand {
    override val navigationCommand: Command<NavigationTarget> = createCommand<NavigationTarget>()

    val toastCommand: Command<Int> = createCommand<Int>()

    fun navigateToSettingsAppearance() {
        navigationCommand.fire(NavigationTarget.SettingsAppearance)
    }

    fun navigateToSettingsConsent() {
        navigationCommand.fire(NavigationTarget.SettingsConsent)
    }

    fun restoreInAppPurchase() {
        viewModelScope.launch {
            // The launched coroutine's scope is passed to the use case. Every emission is checked,
            // but only Empty fires the no-purchases toast; other results cause nothing in this
            // method.
            purchaseUseCase.restoreInAppPurchase(this).collect { data ->
                if (data is AppResult.Empty) {
                    toastCommand.fire(R.string.subscription_restore_no_purchases_found)
                }
            }
        }
    }

    /**
     * Passes the version name first and the version code second; the contact footer uses the
     * opposite order.
     */
    fun getVersionText(context: Context): String = context.getString(
        R.string.settings_app_version_buildnumber,
        versionUseCase.getVersionName(),
        versionUseCase.getVersionCode().toString()
    )
}
