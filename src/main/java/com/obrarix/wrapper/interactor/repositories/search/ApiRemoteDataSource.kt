/*
 * Declares a remote source returning one page of search results for a query and sort order as a
 * flow.
 */
package com.obrarix.wrapper.interactor.repositories.search

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.search.SearchResult
import com.obrarix.wrapper.entities.feed.search.SortOrder
import kotlinx.coroutines.flow.Flow

interface ApiRemoteDataSource {

    fun search(
        query: String,
        page: Int,
        sortOrder: SortOrder,
    ): Flow<AppResult<SearchResult>>
}
