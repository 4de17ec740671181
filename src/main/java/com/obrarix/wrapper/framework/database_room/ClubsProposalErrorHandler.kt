/*
 * Reports a failure to a football-club-list collector as an AppResult.Error carrying the
 * throwable's message.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.search.FeedFootballClub
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<AppResult<List<FeedFootballClub>>>.handleClubsProposalError(e: Throwable) {
    // A missing message on the throwable becomes an empty string.
    emit(AppResult.Error(null, e.message ?: ""))
}
