/*
 * Answers search queries by returning the remote source's flow for the given query, page and sort
 * order unchanged, with no caching or paging logic of its own.
 */
package com.obrarix.wrapper.repository_middleware

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.search.SearchResult
import com.obrarix.wrapper.entities.feed.search.SortOrder
import com.obrarix.wrapper.interactor.repositories.search.ApiRemoteDataSource
import com.obrarix.wrapper.interactor.repositories.search.SearchRepository
import kotlinx.coroutines.flow.Flow

class SearchDataRepository(private val apiRemoteDataSource: ApiRemoteDataSource) : SearchRepository {
    override fun search(query: String, page: Int, sortOrder: SortOrder): Flow<AppResult<SearchResult>> =
        apiRemoteDataSource.search(query, page, sortOrder)

}
