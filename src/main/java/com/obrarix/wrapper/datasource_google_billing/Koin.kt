/*
 * Binds one shared GoogleBillingDataSource, built with the Android context and a second injected
 * dependency, as the PurchaseRemoteDataSource.
 */
package com.obrarix.wrapper.datasource_google_billing

import com.obrarix.wrapper.interactor.repositories.purchase.PurchaseRemoteDataSource
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

object Koin {
    val purchaseRemoteDataSourceModule = module {
        single<PurchaseRemoteDataSource> {
            GoogleBillingDataSource(androidContext(), get())
        }
    }
}
