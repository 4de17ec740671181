package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.search.RegionForMe
import kotlinx.coroutines.flow.FlowCollector

/** Error-Handler-Pattern: Flow-Result mappt Exceptions sauber in [AppResult.Error]. */
internal suspend fun FlowCollector<AppResult<List<RegionForMe>>>.emitRegionsError(e: Throwable) =
    emit(AppResult.Error(null, e.message.orEmpty()))
