/*
 * Exposes a remote preference-storage service as coroutine flows of AppResult values. Each public
 * method builds a cold flow that runs one Retrofit call on the lazily created service.
 * asPrefstorageApiResponse wraps either the Response or any thrown exception in a
 * PrefstorageApiResponse, and toAppResult with a mapper turns that into domain entities. Read and
 * bookmark methods emit AppResult.Loading before the result, while location and gift-link methods
 * emit only the result. All work runs on defaultDispatcher through flowOn, and the base URL is
 * chosen once, on first use of service, from the environment and the user's prod-API setting.
 */
package com.obrarix.wrapper.datasourcePrefstorage

import android.util.Log

import com.obrarix.wrapper.datasourcePrefstorage.mappers.toArticleGiftData
import com.obrarix.wrapper.datasourcePrefstorage.mappers.toBookmark
import com.obrarix.wrapper.datasourcePrefstorage.mappers.toComment
import com.obrarix.wrapper.datasourcePrefstorage.mappers.toLocation
import com.obrarix.wrapper.datasourcePrefstorage.mappers.toOwnerInfo
import com.obrarix.wrapper.datasourcePrefstorage.models.ApiAddBookmark
import com.obrarix.wrapper.datasourcePrefstorage.models.ApiAddLocation
import com.obrarix.wrapper.datasourcePrefstorage.models.ApiArticleGiftId
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.Environment
import com.obrarix.wrapper.entities.article.CommentsData
import com.obrarix.wrapper.entities.user.ArticleGiftData
import com.obrarix.wrapper.entities.user.Bookmark
import com.obrarix.wrapper.entities.user.Location
import com.obrarix.wrapper.entities.user.OwnerInfo
import com.obrarix.wrapper.interactor.repositories.article.PrefstorageRemoteDataSource
import com.obrarix.wrapper.interactor.repositories.user.UserDataSettings

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import okhttp3.OkHttpClient

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class PrefstorageApiDataSource(
    val environment: Environment,
    okhttpClient: OkHttpClient,
    private val userDataSettings: UserDataSettings,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.IO
) : PrefstorageRemoteDataSource {

    /**
     * The lazy block runs the first time any flow touches service, so the base URL stays fixed for
     * the life of this instance and later changes to useProdApi are not seen. runBlocking holds
     * the collecting thread, normally one from defaultDispatcher, until the setting's first value
     * arrives.
     */
    private val service: PrefstorageApi by lazy {
        val baseUrl =
            Endpoint.forEnvironment(environment, runBlocking { userDataSettings.useProdApi().first() }).baseUrl
        val retrofit =
            Retrofit
                .Builder()
                .client(okhttpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(MoshiConverterFactory.create())
                .build()
        retrofit.create(PrefstorageApi::class.java)
    }

    /**
     * Only the first element of the returned list is read, so an empty list gives a null status
     * and no comments. Comments the mapper turns into null are dropped before the cap is applied.
     * For example, with five comments of which one maps to null, the result is the first three of
     * the remaining four.
     */
    override fun getComments(articleId: Int): Flow<AppResult<CommentsData>> =
        flow {
            emit(AppResult.Loading())
            val result =
                asPrefstorageApiResponse {
                    service.getComments(articleId)
                }.toAppResult { apiCommentsDataList ->
                    val apiCommentsData = apiCommentsDataList.firstOrNull()
                    CommentsData(
                        commentAreaStatus = apiCommentsData?.commentAreaStatus,
                        comments = apiCommentsData?.comments?.mapNotNull { apiComment ->
                            apiComment.toComment()
                        }?.take(NUMBER_OF_TOP_COMMENTS_TO_LOAD) ?: emptyList()
                    )
                }
            emit(result)
        }.flowOn(defaultDispatcher)

    override fun getOwnerInfo(): Flow<AppResult<OwnerInfo>> =
        flow {
            emit(AppResult.Loading())
            val result =
                asPrefstorageApiResponse {
                    service.getOwnerInfo()
                }.toAppResult { apiOwnerInfo ->
                    apiOwnerInfo.toOwnerInfo()
                }
            emit(result)
        }.flowOn(defaultDispatcher)

    /**
     * Bookmarks are taken from the same owner-info call that getOwnerInfo makes. A missing
     * bookmarks field gives an empty list rather than an error.
     */
    override fun getRemoteBookmarks(): Flow<AppResult<List<Bookmark>>> =
        flow {
            emit(AppResult.Loading())
            val result =
                asPrefstorageApiResponse {
                    service.getOwnerInfo()
                }.toAppResult { apiOwnerInfo ->
                    apiOwnerInfo.bookmarks?.map { apiBookmark ->
                        apiBookmark.toBookmark()
                    } ?: emptyList()
                }
            emit(result)
        }.flowOn(defaultDispatcher)

    /**
     * No Loading value is emitted here, so a collector receives exactly one value: the mapped
     * location or the error result.
     */
    override fun addRemoteLocation(locationName: String): Flow<AppResult<Location>> =
        flow {
            val result =
                asPrefstorageApiResponse {
                    service.addLocation(ApiAddLocation(locationName))
                }.toAppResult { apiLocation ->
                    apiLocation.toLocation()
                }
            emit(result)
        }.flowOn(defaultDispatcher)

    /**
     * The empty mapper discards any body, so success carries only Unit and callers learn just
     * whether the removal went through.
     */
    override fun removeRemoteLocation(externalLocationId: Int): Flow<AppResult<Unit>> =
        flow {
            val result =
                asPrefstorageApiResponse {
                    service.removeLocation(externalLocationId)
                }.toAppResult { }
            emit(result)
        }.flowOn(defaultDispatcher)

    /**
     * The article id is wrapped in ApiArticleGiftId before it is sent, and the response is mapped
     * into an ArticleGiftData that validateGiftLink can take back.
     */
    override fun getGiftLinkData(articleId: Int): Flow<AppResult<ArticleGiftData>> =
        flow {
            val result =
                asPrefstorageApiResponse {
                    service.getGiftLinkData(ApiArticleGiftId(articleId))
                }.toAppResult { apiArticleGiftData ->
                    apiArticleGiftData.toArticleGiftData()
                }
            emit(result)
        }.flowOn(defaultDispatcher)

    /**
     * Sends the article id and hash from the given gift data as separate arguments. Like removal,
     * success carries no payload.
     */
    override fun validateGiftLink(articleGiftData: ArticleGiftData): Flow<AppResult<Unit>> =
        flow {
            val result =
                asPrefstorageApiResponse {
                    service.validateGiftLink(
                        articleGiftData.articleId,
                        articleGiftData.hash
                    )
                }.toAppResult { }
            emit(result)
        }.flowOn(defaultDispatcher)

    /**
     * Emits Loading first, then the bookmark mapped from the server's response, which supplies the
     * external id that removeRemoteBookmark expects.
     */
    override fun addRemoteBookmark(articleId: Int): Flow<AppResult<Bookmark>> =
        flow {
            emit(AppResult.Loading())
            val result =
                asPrefstorageApiResponse {
                    service.addBookmark(ApiAddBookmark(articleId))
                }.toAppResult { apiBookmark ->
                    apiBookmark.toBookmark()
                }
            emit(result)
        }.flowOn(defaultDispatcher)

    override fun removeRemoteBookmark(externalBookmarkId: Int): Flow<AppResult<Unit>> =
        flow {
            emit(AppResult.Loading())
            val result =
                asPrefstorageApiResponse {
                    service.removeBookmark(externalBookmarkId)
                }.toAppResult { }
            emit(result)
        }.flowOn(defaultDispatcher)

    /**
     * Catches any Exception raised by the call, including network and parsing failures, logs it,
     * and builds a response from it through the exception overload of create. A failed request
     * therefore reaches collectors as a value instead of an exception.
     */
    private suspend fun <T : Any> asPrefstorageApiResponse(call: suspend () -> Response<T>): PrefstorageApiResponse<T> =
        try {
            PrefstorageApiResponse.create(call())
        } catch (e: Exception) {
            Log.e(TAG, "asPrefstorageApiResponse error occurred", e)
            PrefstorageApiResponse.create(e)
        }

    enum class Endpoint(val baseUrl: String) {
        PROD("https://storage.example/"),
        DEV("https://storage-dev.example/");

        companion object {
            /**
             * A PROD environment always maps to PROD. A DEV environment switches to PROD only when
             * the user setting is true, so DEV with useProdApi true uses PROD and DEV with false
             * uses DEV.
             */
            fun forEnvironment(environment: Environment, useProdApi: Boolean) =
                when (environment.apiEndpoint) {
                    Environment.ApiEndpoint.PROD -> PROD
                    Environment.ApiEndpoint.DEV -> if (useProdApi) PROD else DEV
                }
        }
    }

    companion object {
        private const val TAG = "PrefstorageApiDataSource"
        /**
         * Upper bound on the comments getComments returns, applied after unmappable comments are
         * removed.
         */
        private const val NUMBER_OF_TOP_COMMENTS_TO_LOAD = 3
    }
}
