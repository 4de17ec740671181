/*
 * Serves a fixed app configuration in place of a remote call, for use in mocks. getAppConfig emits
 * Loading, waits a shortened delay, then emits one Success holding a hard-coded topic tree;
 * getForMeConfig emits only Empty. Each topic is a copy of the template from generalTopic, so any
 * constructor value not overridden in copy keeps the template's value.
 */
package com.obrarix.wrapper.datasourceMiddleware.mock

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.appConfig.AppConfig
import com.obrarix.wrapper.entities.appConfig.ConfigAndroid
import com.obrarix.wrapper.entities.appConfig.Topic
import com.obrarix.wrapper.entities.feed.Feed
import com.obrarix.wrapper.interactor.repositories.config.AppConfigRemoteDataSource
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MockConfigDataSource : AppConfigRemoteDataSource {

    override fun getAppConfig() = flow<AppResult<AppConfig>> {
        emit(AppResult.Loading())
        // 500 * DELAY_SCALE = 500 * 0.1f = 50f, so the collector waits 50 ms between Loading and
        // Success.
        delay((500 * DELAY_SCALE).toLong())

        // NRW is a leaf; Städte nests three levels below it (Düsseldorf, Düsseldorfer Flughafen,
        // Rheinbahn-Monitor). Summed ids evaluate to 64600, 64701 and 64710.
        val appConfig = AppConfig(
            topics = listOf(
                // NRW
                generalTopic().copy(id = 7624 + 56976, description = "NRW"),

                // Städte
                generalTopic().copy(
                    id = 7624 + 57077, description = "Städte", isPromoted = true, children = listOf(
                        generalTopic().copy(
                            id = 7624 + 57086,
                            description = "Düsseldorf",
                            isPromoted = true,
                            children = listOf(
                                generalTopic().copy(
                                    id = 545367,
                                    description = "Düsseldorfer Flughafen",
                                    isPromoted = true,
                                    children = listOf(
                                        generalTopic().copy(
                                            id = 395843,
                                            description = "Rheinbahn-Monitor",
                                            isPromoted = true
                                        )
                                    )
                                )
                            )
                        )
                    )
                )
            ),
            android = ConfigAndroid("1.0.0", listOf()),
            isPaidPromotionActive = false,
            discoverTitle = "New Stuff"
        )

        emit(AppResult.Success(appConfig))
    }

    override fun getForMeConfig(): Flow<AppResult<Feed>> {
        // Unlike getAppConfig, no Loading is emitted first; collectors see only the single Empty.
        return flow { emit(AppResult.Empty<Feed>()) }
    }

    /**
     * The id is a random UUID hash, so it differs per call and may be negative; every copy in
     * getAppConfig overrides it, so no random id reaches the result.
     */
    private fun generalTopic() =
        Topic(UUID.randomUUID().hashCode(), "Politik", "Politik is nice", "Mock trackCategory", false, listOf())

    companion object {
        private const val DELAY_SCALE = 0.1f
    }
}
