package com.obrarix.wrapper.repository_middleware

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.article.CommentsData
import com.obrarix.wrapper.interactor.repositories.article.CommentsRepository
import com.obrarix.wrapper.interactor.repositories.article.PrefstorageRemoteDataSource
import kotlinx.coroutines.flow.Flow

/**
 * Class Used in order to communicate with Remote Data Source
 */
class CommentsDataRepository(
    private val prefstorageRemoteDataSource: PrefstorageRemoteDataSource
) : CommentsRepository {

    /**
     * @param articleId = comments for which article is required
     * @return [CommentsData]
     */
    override fun getComments(articleId: Int): Flow<AppResult<CommentsData>> {
        // Returned directly with no caching, so each collection asks the remote source again and
        // its errors reach the caller as is.
        return prefstorageRemoteDataSource.getComments(articleId = articleId)
    }
}
