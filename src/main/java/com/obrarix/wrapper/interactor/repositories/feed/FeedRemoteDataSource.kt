/*
 * Declares remote feed calls, each returning a Flow of AppResult. They cover the news Feed, an
 * index page by id, topical chips, breaking news, a Traffic item, and a district page. A district
 * page is keyed by district name plus city index page id.
 */
package com.obrarix.wrapper.interactor.repositories.feed

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.content.TopicalChip
import com.obrarix.wrapper.entities.feed.BasicForMeItem
import com.obrarix.wrapper.entities.feed.Feed
import kotlinx.coroutines.flow.Flow

interface FeedRemoteDataSource {
    fun getNews(): Flow<AppResult<Feed>>
    fun getIndexPageFeed(indexId: String): Flow<AppResult<Feed>>
    fun getTopicalChips(): Flow<AppResult<List<TopicalChip>>>
    fun getBreakingNews(): Flow<AppResult<Feed>>
    fun getTrafficNews(): Flow<AppResult<BasicForMeItem.Traffic>>
    fun getDistrictPage(districtName: String, cityIndexPageId: String): Flow<AppResult<Feed>>
}
