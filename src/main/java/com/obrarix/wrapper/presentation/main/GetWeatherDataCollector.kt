/*
 * A do-nothing collector for weather flows: collecting with it runs the upstream for its side
 * effects and drops each result.
 */
package com.obrarix.wrapper.presentation.main

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.BasicForMeItem
import kotlinx.coroutines.flow.FlowCollector

internal object GetWeatherDataCollector : FlowCollector<AppResult<BasicForMeItem.Weather>> {
    override suspend fun emit(value: AppResult<BasicForMeItem.Weather>) {
        // results are ignored
    }
}
