/*
 * Discards every weather result it receives, so collecting a flow with it runs that flow without
 * using its values.
 */
package com.obrarix.wrapper.ui.state

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.BasicForMeItem
import kotlinx.coroutines.flow.FlowCollector

internal object WeatherCollector: FlowCollector<AppResult<BasicForMeItem.Weather>> {
    override suspend fun emit(value: AppResult<BasicForMeItem.Weather>) {}
}
