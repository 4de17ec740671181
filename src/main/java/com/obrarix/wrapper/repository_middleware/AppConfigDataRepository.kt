/*
 * Supplies the app configuration as a flow. It prefers the locally stored copy and turns to the
 * remote source when the local result is empty or an error, or when a refresh is forced. Every
 * successful remote result is saved locally as it passes through. A failed save is only logged and
 * does not change what is emitted.
 */
package com.obrarix.wrapper.repository_middleware

import android.util.Log

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.appConfig.AppConfig
import com.obrarix.wrapper.interactor.repositories.config.AppConfigLocalDataSource
import com.obrarix.wrapper.interactor.repositories.config.AppConfigRemoteDataSource
import com.obrarix.wrapper.interactor.repositories.config.AppConfigRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach

class AppConfigDataRepository(
    private val appConfigLocalDataSource: AppConfigLocalDataSource,
    private val appConfigRemoteDataSource: AppConfigRemoteDataSource
) :
    AppConfigRepository {
    companion object {
        private val TAG = AppConfigLocalDataSource::class.java.simpleName
    }

    override fun getAppConfig(forceUpdate: Boolean): Flow<AppResult<AppConfig>> {
        if (forceUpdate) {
            return getAppConfigFromRemoteDataSource()
        }
        // flatMapLatest cancels any remote fetch still running when the local source emits again.
        // An Error is logged before the fallback, and any other result, such as Success, passes
        // through unchanged.
        return appConfigLocalDataSource.getAppConfig().flatMapLatest { appConfigResult ->
            when (appConfigResult) {
                is AppResult.Error -> {
                    Log.e(TAG, appConfigResult.errorMessage)
                    getAppConfigFromRemoteDataSource()
                }
                is AppResult.Empty -> getAppConfigFromRemoteDataSource()
                else -> flowOf(appConfigResult)
            }
        }
    }

    private fun getAppConfigFromRemoteDataSource(): Flow<AppResult<AppConfig>> {
        // onEach runs before each item reaches the collector, so the save finishes before a
        // Success is emitted downstream.
        return appConfigRemoteDataSource.getAppConfig()
            .onEach { result ->
                if (result is AppResult.Success) {
                    when (val dbResult = appConfigLocalDataSource.saveAppConfig(result.value)) {
                        is AppResult.Error -> Log.e(
                            TAG,
                            "could not save appConfig in db message is: " + dbResult.errorMessage
                        )
                        else -> Unit
                    }
                }
            }
    }
}
