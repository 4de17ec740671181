/*
 * Declares a Koin module that binds AudioPlayer to one shared AudioPlayerExo built with the
 * Android context.
 */
package com.obrarix.wrapper.exoplayer

import com.obrarix.wrapper.interactor.repositories.audioPlayer.AudioPlayer
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

object Koin {
    val exoplayerModule = module {
        single<AudioPlayer> {
            AudioPlayerExo(androidContext())
        }
    }
}
