/*
 * Hands a search query, page and sort order straight to the search repository and returns its flow
 * of results without transforming them.
 */
package com.obrarix.interactor.usecases.search

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.search.SearchResult
import com.obrarix.wrapper.entities.feed.search.SortOrder
import com.obrarix.wrapper.interactor.repositories.search.SearchRepository
import kotlinx.coroutines.flow.Flow

class SearchUseCase(private val searchRepository: SearchRepository) {
    fun search(query: String, page: Int, sortOrder: SortOrder): Flow<AppResult<SearchResult>> {
        return searchRepository.search(query, page, sortOrder)
    }
}
