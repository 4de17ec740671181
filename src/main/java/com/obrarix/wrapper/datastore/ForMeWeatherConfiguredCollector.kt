/*
 * Reads FOR_ME_WEATHER_CONFIGURED from every preferences snapshot and forwards it downstream,
 * treating an absent key as false, so unset means not configured.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class ForMeWeatherConfiguredCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val v = value[SettingsDataStore.FOR_ME_WEATHER_CONFIGURED] ?: false
        collector.emit(v)
    }
}
