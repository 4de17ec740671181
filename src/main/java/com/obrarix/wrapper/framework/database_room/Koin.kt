/*
 * Registers the Room-backed local storage in Koin. One shared LocalDataBase, built from the
 * Android context, a JsonMapper, the tenant config and the settings repository, is handed to each
 * local data source and to the weather repository. Every definition is a single, so each type is
 * created once per Koin container, on first request.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.config.TenantConfig
import com.obrarix.wrapper.framework.database_room.mapper.JsonMapper
import com.obrarix.wrapper.interactor.repositories.SettingsDataRepository
import com.obrarix.wrapper.interactor.repositories.article.ArticleLocalDataSource
import com.obrarix.wrapper.interactor.repositories.config.AppConfigLocalDataSource
import com.obrarix.wrapper.interactor.repositories.discover.DiscoverLocalDataSource
import com.obrarix.wrapper.interactor.repositories.feed.FeedLocalDataSource
import com.obrarix.wrapper.interactor.repositories.user.UserLocalDataSource
import com.obrarix.wrapper.interactor.repositories.weather.WeatherRepository
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

object Koin {

    val roomDatabaseModule = module {

        // Declaration order does not matter here: JsonMapper, defined at the end, is looked up by
        // type when this factory first runs.
        single {
            LocalDataBase(
                context = androidContext(),
                jsonMapper = get<JsonMapper>(),
                tenantConfig = get<TenantConfig>(),
                settings = get<SettingsDataRepository>(),
            )
        }

        // single<UserLocalDataSource> binds the Room implementation under the interface type, so
        // callers must request UserLocalDataSource rather than the Room class. The same holds for
        // each binding below.
        single<UserLocalDataSource> {
            RoomUserLocalDataSource(
                db = get<LocalDataBase>(),
            )
        }

        single<AppConfigLocalDataSource> {
            RoomAppConfigLocalDataSource(
                db = get<LocalDataBase>(),
            )
        }

        single<FeedLocalDataSource> {
            RoomFeedLocalDataSource(
                db = get<LocalDataBase>(),
            )
        }

        single<WeatherRepository> {
            RoomWeatherRepository(
                db = get<LocalDataBase>(),
            )
        }

        single<ArticleLocalDataSource> {
            RoomArticleLocalDataSource(
                db = get<LocalDataBase>(),
            )
        }

        single<DiscoverLocalDataSource> {
            RoomDiscoverLocalDataSource(
                db = get<LocalDataBase>(),
            )
        }

        single {
            // androidContext() needs the Android context to have been supplied when Koin was
            // started; otherwise resolving JsonMapper fails.
            JsonMapper(androidContext())
        }
    }
}
