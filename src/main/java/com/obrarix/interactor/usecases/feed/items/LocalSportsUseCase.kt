/*
 * Delegates all local sports access to FeedRepository without extra logic. Two methods fetch city
 * lists as a Flow of AppResult: one gets the proposal list and the other looks cities up by a
 * name. A suspending call updates a single city.
 */
package com.obrarix.interactor.usecases.feed.items

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.search.FeedLocalSportCity
import com.obrarix.wrapper.interactor.repositories.feed.FeedRepository
import kotlinx.coroutines.flow.Flow

class LocalSportsUseCase(
    private val feedRepository: FeedRepository
) {

    fun getLocalSportsProposal(): Flow<AppResult<List<FeedLocalSportCity>>> {
        return feedRepository.getLocalSportsProposal()
    }

    fun getLocalSportsByNameAndSelected(name: String): Flow<AppResult<List<FeedLocalSportCity>>> {
        return feedRepository.getLocalSportsByNameAndSelected(name)
    }

    /**
     * The outcome comes back as an AppResult rather than an exception.
     */
    suspend fun setLocalSportsSelected(
        club: FeedLocalSportCity
    ): AppResult<Unit> {
        // Passes the given FeedLocalSportCity unchanged to the repository's update call.
        return feedRepository.updateLocalSportsClub(
            feedLocalSportCity = club
        )
    }
}
