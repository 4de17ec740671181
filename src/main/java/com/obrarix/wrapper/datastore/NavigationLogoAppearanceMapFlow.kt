/*
 * Maps each DataStore Preferences snapshot to a NavigationLogoAppearance decoded from the Int
 * under APP_NAVIGATION_LOGO_APPEARANCE, emitting one value per snapshot.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.Preferences
import com.obrarix.wrapper.entities.config.NavigationLogoAppearance
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NavigationLogoAppearanceMapFlow(
    private val source: Flow<Preferences>
) : Flow<NavigationLogoAppearance> {
    override suspend fun collect(collector: FlowCollector<NavigationLogoAppearance>) {
        source.collect {
            val value = it[SettingsDataStore.APP_NAVIGATION_LOGO_APPEARANCE]
            // An absent key and an Int for which fromInt returns null both end as NONE, so
            // collectors never receive null.
            val appearance = if (value != null) {
                NavigationLogoAppearance.fromInt(value) ?: NavigationLogoAppearance.NONE
            } else {
                NavigationLogoAppearance.NONE
            }
            collector.emit(appearance)
        }
    }
}
