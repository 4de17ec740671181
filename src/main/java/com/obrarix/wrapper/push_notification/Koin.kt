/*
 * Registers CleverPushProvider as the single PushesProvider in a Koin module, built with the
 * Android context.
 */
package com.obrarix.wrapper.push_notification

import com.obrarix.wrapper.interactor.repositories.pushes.PushesProvider
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

object Koin {
  val pushModule = module {
    single<PushesProvider> { CleverPushProvider(androidContext()) }
  }
}
