/*
 * Builds the app's Koin dependency graph. appModule binds the app's own interfaces to their
 * implementations, and modules combines it with modules declared in other packages. Each single is
 * created lazily on first request and then shared by every later injection. The NavigationHandler
 * factory instead creates a new handler on each request, built around the NavController the caller
 * supplies.
 */
package com.obrarix.wrapper

import android.app.Application

import androidx.navigation.NavController

import com.obrarix.wrapper.activityProvider.CurrentActivityProvider
import com.obrarix.wrapper.activityProvider.CurrentActivityProviderImpl
import com.obrarix.wrapper.audioPlayer.AudioPlayerManager
import com.obrarix.wrapper.entities.Environment
import com.obrarix.wrapper.entities.config.TenantConfig
import com.obrarix.wrapper.entities.navigation.NavigationHandler
import com.obrarix.wrapper.implementations.BuildConfigProviderImpl
import com.obrarix.wrapper.implementations.DeeplinkProviderImpl
import com.obrarix.wrapper.implementations.DeviceInfoProviderImpl
import com.obrarix.wrapper.implementations.LogHelperImpl
import com.obrarix.wrapper.implementations.MainActivityProviderImpl
import com.obrarix.wrapper.implementations.TenantConfigImpl
import com.obrarix.wrapper.implementations.UrlProviderImpl
import com.obrarix.wrapper.interactor.repositories.buildConfig.BuildConfigProvider
import com.obrarix.wrapper.interactor.repositories.device.DeviceInfoProvider
import com.obrarix.wrapper.interactor.repositories.logging.LogHelper
import com.obrarix.wrapper.interactor.repositories.main.MainActivityProvider
import com.obrarix.wrapper.interactor.repositories.pushes.DeepLinkProvider
import com.obrarix.wrapper.interactor.repositories.url.UrlProvider
import com.obrarix.wrapper.navigation.NavComponentsNavigationHandler

import org.koin.dsl.module
import org.koin.android.ext.koin.androidContext

object Koin {

    /**
     * Private, so its definitions reach Koin only through the modules list below.
     */
    private val appModule = module {
        // The NavController is passed in as the first injection parameter
        factory<NavigationHandler> { (navController: NavController) -> NavComponentsNavigationHandler(navController) }

        // EnvironmentBuilder.build() does not run when the module is declared; it runs on the
        // first request for Environment, and every later request gets that same object.
        single<Environment> {
            EnvironmentBuilder.build()
        }
        // androidContext() reads the context registered when Koin was started; resolving
        // AudioPlayerManager fails if Koin was started without one.
        single<AudioPlayerManager> { AudioPlayerManager(androidContext()) }
        single<BuildConfigProvider> { BuildConfigProviderImpl() }
        single<DeviceInfoProvider> { DeviceInfoProviderImpl() }
        single<UrlProvider> { UrlProviderImpl() }
        // Resolves Application from the container itself, so it depends on the Android context
        // Koin was started with being the Application instance.
        single<CurrentActivityProvider> { CurrentActivityProviderImpl(get<Application>()) }
        single<MainActivityProvider> { MainActivityProviderImpl() }
        single<DeepLinkProvider> { DeeplinkProviderImpl() }
        single<LogHelper> { LogHelperImpl() }
        single<TenantConfig> { TenantConfigImpl() }
    }

    /**
     * Any type requested through get or inject must be defined in one of these modules; otherwise
     * resolution fails at runtime rather than at compile time, so a new module has to be added
     * here.
     */
    val modules = listOf(
        appModule,
        com.obrarix.interactor.usecases.Koin.interactorModule,
        KoinViewModels.viewModelModule,
        com.obrarix.wrapper.framework.database_room.Koin.roomDatabaseModule,
        com.obrarix.wrapper.datasourceMiddleware.Koin.middlewareDataSourceModule,
        com.obrarix.wrapper.datasource_weather.Koin.weatherDataSourceModule,
        com.obrarix.wrapper.datasourcePrefstorage.Koin.prefstorageRemoteDataSourceModule,
        com.obrarix.wrapper.datasource_podcast.Koin.podcastRemoteDataSourceModule,
        com.obrarix.wrapper.datasource_google_billing.Koin.purchaseRemoteDataSourceModule,
        com.obrarix.wrapper.datasource_firebase_remote_config.Koin.firebaseRemoteConfigModule,
        com.obrarix.wrapper.datasource_glomex.Koin.videoRemoteDataSourceModule,
        com.obrarix.wrapper.datasource_rp.Koin.rpDataSourceModule,
        com.obrarix.wrapper.datasource_search.Koin.apiRemoteDataSourceModule,
        com.obrarix.wrapper.datastore.Koin.dataStoreModule,
        com.obrarix.wrapper.exoplayer.Koin.exoplayerModule,
        com.obrarix.wrapper.datastore.Koin.dataStoreModule,
        com.obrarix.wrapper.repository_middleware.Koin.middlewareRepositoryModule,
        com.obrarix.wrapper.tracking.Koin.trackingModule,
        com.obrarix.wrapper.push_notification.Koin.pushModule,
        com.obrarix.wrapper.cmp.Koin.cmpRemoteDataSourceModule,
        com.obrarix.wrapper.datasource_prefstorage_configuration.Koin.commentsConfigModule
    )
}
