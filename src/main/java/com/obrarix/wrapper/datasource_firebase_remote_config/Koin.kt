/*
 * Registers a Koin module that binds RemoteConfigDataSource to one shared
 * FirebaseRemoteConfigDataSource instance.
 */
package com.obrarix.wrapper.datasource_firebase_remote_config

import com.obrarix.wrapper.interactor.repositories.config.RemoteConfigDataSource
import org.koin.dsl.module

object Koin {

    val firebaseRemoteConfigModule = module {
        single<RemoteConfigDataSource> { FirebaseRemoteConfigDataSource() }
    }

}
