/*
 * Fetches an article's top comments and exposes them as a Flow of AppResult. getComments emits
 * Loading, calls the lazily built Retrofit service, wraps the Response or any thrown exception
 * into a CoralApiResponse, then converts that into an AppResult holding CommentsData. The base URL
 * comes from the Environment's API endpoint, and the flow runs on the injected dispatcher.
 */
package com.obrarix.wrapper.datasource_coral

import android.util.Log
import com.obrarix.wrapper.datasource_coral.mappers.toComment
import com.obrarix.wrapper.datasource_coral.models.ApiCommentsPage
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.Environment
import com.obrarix.wrapper.entities.article.CommentsData
import com.obrarix.wrapper.interactor.repositories.article.CommentsRemoteDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class CoralApiDataSource(
    val environment: Environment,
    okhttpClient: OkHttpClient,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : CommentsRemoteDataSource {

    /**
     * Lazy, so the Retrofit instance and its base URL are created on the first call rather than at
     * construction.
     */
    internal val service: CoralApi by lazy {
        Retrofit.Builder()
            .client(okhttpClient)
            .baseUrl(Endpoint.forEnvironment(environment).baseUrl)
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
            .create(CoralApi::class.java)
    }

    override fun getComments(articleId: Int): Flow<AppResult<CommentsData>> {
        return flow {
            emit(AppResult.Loading())
            val apiResponse = suspend { service.getComments(articleId) }.asCommentsApiResponse()
            val asAppResult = apiResponse.toAppResult<CommentsData> {
                val commentsPage = it.firstOrNull()
                val commentAreaStatus = commentsPage?.commentAreaStatus
                // Only the first page is read, and unmappable comments are dropped before the
                // limit, so five raw comments with two unmappable yield the first three mappable
                // ones; a missing page or list gives an empty list.
                val comments = (commentsPage?.comments
                    ?.mapNotNull { apiComment -> apiComment.toComment() }
                    ?.take(NUMBER_OF_TOP_COMMENTS_TO_LOAD)
                    ?: listOf())
                CommentsData(commentAreaStatus, comments)
            }
            emit(asAppResult)
        }.flowOn(defaultDispatcher)
    }

    /**
     * Taking the call as a suspend lambda lets an exception thrown by the request be caught here
     * and passed to create(e) instead of ending the flow.
     */
    private suspend fun <T> (suspend () -> Response<T>).asCommentsApiResponse(): CoralApiResponse<T> {
        return try {
            CoralApiResponse.create(this())
        } catch (e: Exception) {
            Log.e(TAG, "asCommentsApiResponse error occurred", e)
            CoralApiResponse.create(e)
        }
    }

    companion object {
        private const val NUMBER_OF_TOP_COMMENTS_TO_LOAD = 3
        private const val TAG = "CoralApiDataSource"
    }

    enum class Endpoint(val baseUrl: String) {
        PROD("https://ps.newsportal.example/"),
        DEV("https://prefstorage-mt.newsportal.example/");

        companion object {
            fun forEnvironment(environment: Environment): Endpoint {
                // The when is exhaustive, so adding an ApiEndpoint value requires a matching
                // branch here.
                return when (environment.apiEndpoint) {
                    Environment.ApiEndpoint.PROD -> PROD
                    Environment.ApiEndpoint.DEV -> DEV
                }
            }
        }
    }
}
