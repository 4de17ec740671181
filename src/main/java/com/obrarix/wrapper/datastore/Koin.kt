/*
 * Binds each repository or data source interface to a data store implementation in one Koin
 * module, with each binding a single shared instance. The user store is built from the Android
 * context plus the SecurityUtil singleton; the others take only the context.
 */
package com.obrarix.wrapper.datastore

import com.obrarix.wrapper.interactor.repositories.CachingDataRepository
import com.obrarix.wrapper.interactor.repositories.SettingsDataRepository
import com.obrarix.wrapper.interactor.repositories.consent.ConsentLocalDataSource
import com.obrarix.wrapper.interactor.repositories.purchase.PurchaseLocalDataSource
import com.obrarix.wrapper.interactor.repositories.pushes.PushesDataSetting
import com.obrarix.wrapper.interactor.repositories.review.AppReviewLocalDataSource
import com.obrarix.wrapper.interactor.repositories.user.UserDataSettings
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

object Koin {
    /**
     * Every binding calls androidContext(), so Koin must be started with an Android context before
     * any of these are resolved.
     */
    val dataStoreModule =
        module {
            single<SecurityUtil> {
                SecurityUtil()
            }
            single<UserDataSettings> {
                // get() resolves the SecurityUtil singleton declared above when this store is
                // first created.
                UserDataStore(androidContext(), get<SecurityUtil>())
            }
            single<SettingsDataRepository> {
                SettingsDataStore(androidContext())
            }
            single<CachingDataRepository> {
                CachingDataStore(androidContext())
            }
            single<PushesDataSetting> { PushesDataStore(androidContext()) }
            single<PurchaseLocalDataSource> {
                PurchaseDataStore(androidContext())
            }
            single<AppReviewLocalDataSource> {
                AppReviewDataStore(androidContext())
            }
            single<ConsentLocalDataSource> {
                ConsentDataStore(androidContext())
            }
        }
}
