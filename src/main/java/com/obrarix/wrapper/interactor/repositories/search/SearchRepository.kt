/*
 * Declares the search entry point for callers, with the same query, page and sort order inputs as
 * the remote source and results wrapped in AppResult.
 */
package com.obrarix.wrapper.interactor.repositories.search

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.search.SearchResult
import com.obrarix.wrapper.entities.feed.search.SortOrder
import kotlinx.coroutines.flow.Flow

interface SearchRepository {
    fun search(query: String, page: Int, sortOrder: SortOrder): Flow<AppResult<SearchResult>>
}
