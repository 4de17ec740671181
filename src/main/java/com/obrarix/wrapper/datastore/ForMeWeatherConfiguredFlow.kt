/*
 * Exposes FOR_ME_WEATHER_CONFIGURED as a Boolean flow; every collect call starts its own upstream
 * collection, converted per emission by ForMeWeatherConfiguredCollector.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ForMeWeatherConfiguredFlow(
    private val upstream: Flow<Preferences>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ForMeWeatherConfiguredCollector(collector))
    }
}
