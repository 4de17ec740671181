/*
 * Registers OneTrustDataSource as the single CmpRemoteDataSource, built from the Android context
 * and an injected dependency.
 */
package com.obrarix.wrapper.cmp

import com.obrarix.wrapper.interactor.repositories.cmp.CmpRemoteDataSource
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

object Koin {

    val cmpRemoteDataSourceModule: Module = module {
        single<CmpRemoteDataSource> { OneTrustDataSource(androidContext(), get()) }
    }
}
