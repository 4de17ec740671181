/*
 * Fetches the home feed, index and district pages, breaking news, articles, the discover feed,
 * traffic warnings and topical chips from a middleware HTTP API, and turns each reply into app
 * entities wrapped in AppResult. One Retrofit service backs every request. It is built lazily on
 * first use, with a base URL chosen from the environment and a user setting. Each public method
 * returns a cold flow that emits Loading, then runs one service call through
 * asMiddlewareApiResponse. That helper turns both HTTP responses and thrown exceptions into a
 * MiddlewareApiResponse, which toAppResult maps into one final AppResult.
 */
package com.obrarix.wrapper.datasourceMiddleware

import com.obrarix.wrapper.datasourceMiddleware.mappers.toArticle
import com.obrarix.wrapper.datasourceMiddleware.mappers.toDiscoverFeed
import com.obrarix.wrapper.datasourceMiddleware.mappers.toFeed
import com.obrarix.wrapper.datasourceMiddleware.mappers.toTopicalChip
import com.obrarix.wrapper.datasourceMiddleware.mappers.toTrafficWarning
import com.obrarix.wrapper.datasourceMiddleware.models.article.ApiContentStyle
import com.obrarix.wrapper.datasourceMiddleware.models.article.ApiContentType
import com.obrarix.wrapper.datasourceMiddleware.models.feed.ApiTeaserType
import com.obrarix.wrapper.datasourceMiddleware.models.feed.article.ApiAccessType
import com.obrarix.wrapper.datasourceMiddleware.models.feed.article.ApiArticleType
import com.obrarix.wrapper.datasourceMiddleware.models.feed.article.ApiMediaType
import com.obrarix.wrapper.datasourceMiddleware.models.feed.article.ApiTeaserMediaType
import com.obrarix.wrapper.datasourceMiddleware.models.feed.article.ApiTeaserSize
import com.obrarix.wrapper.datasourceMiddleware.models.feed.common.ApiOrientation
import com.obrarix.wrapper.datasourceMiddleware.models.feed.content.ApiAdType
import com.obrarix.wrapper.datasourceMiddleware.models.feed.content.ApiAdVisibility
import com.obrarix.wrapper.datasourceMiddleware.models.feed.content.ApiEmbedType
import com.obrarix.wrapper.datasourceMiddleware.models.feed.content.ApiForMeType
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.Environment
import com.obrarix.wrapper.entities.article.Article
import com.obrarix.wrapper.entities.content.TopicalChip
import com.obrarix.wrapper.entities.discover.DiscoverFeed
import com.obrarix.wrapper.entities.feed.BasicForMeItem
import com.obrarix.wrapper.entities.feed.Feed
import com.obrarix.wrapper.interactor.repositories.article.ArticleRemoteDataSource
import com.obrarix.wrapper.interactor.repositories.discover.DiscoverRemoteDataSource
import com.obrarix.wrapper.interactor.repositories.feed.FeedRemoteDataSource
import com.obrarix.wrapper.interactor.repositories.user.UserDataSettings
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.EnumJsonAdapter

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

/**
 * Serves the feed, article and discover data source interfaces from a single shared service, and
 * runs their flows on defaultDispatcher, which is Dispatchers.IO unless another is passed in.
 */
class MiddlewareRemoteDataSource(
    val environment: Environment,
    okhttpClient: OkHttpClient,
    internal val userDataSettings: UserDataSettings,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : FeedRemoteDataSource,
    ArticleRemoteDataSource,
    DiscoverRemoteDataSource {
    /**
     * Built once, on first access, so the prod-or-not choice read here holds for the life of this
     * object; later changes to the setting do not affect it until a new instance is created.
     */
    internal val service: MiddlewareApi by lazy {
        // runBlocking blocks the accessing thread until the settings flow yields its first value;
        // first() throws if that flow completes without emitting.
        val useProdApi = runBlocking { userDataSettings.useProdApi().first() }

        // Each enum gets an EnumJsonAdapter with an unknown fallback, so a string the app does not
        // know decodes to the fallback constant instead of failing the whole parse.
        // ApiContentStyle falls back to TEXT and ApiEmbedType to NONE, while the rest fall back to
        // UNKNOWN.
        val retrofit =
            Retrofit.Builder()
                .client(okhttpClient)
                .baseUrl(Endpoint.forEnvironment(environment, useProdApi).baseUrl)
                .addConverterFactory(
                    MoshiConverterFactory.create(
                        Moshi.Builder()
                            .add(ApiTeaserType::class.java, EnumJsonAdapter.create(ApiTeaserType::class.java).withUnknownFallback(ApiTeaserType.UNKNOWN))
                            .add(ApiTeaserSize::class.java, EnumJsonAdapter.create(ApiTeaserSize::class.java).withUnknownFallback(ApiTeaserSize.UNKNOWN))
                            .add(ApiTeaserMediaType::class.java, EnumJsonAdapter.create(ApiTeaserMediaType::class.java).withUnknownFallback(ApiTeaserMediaType.UNKNOWN))
                            .add(ApiAccessType::class.java, EnumJsonAdapter.create(ApiAccessType::class.java).withUnknownFallback(ApiAccessType.UNKNOWN))
                            .add(ApiMediaType::class.java, EnumJsonAdapter.create(ApiMediaType::class.java).withUnknownFallback(ApiMediaType.UNKNOWN))
                            .add(ApiForMeType::class.java, EnumJsonAdapter.create(ApiForMeType::class.java).withUnknownFallback(ApiForMeType.UNKNOWN))
                            .add(ApiContentType::class.java, EnumJsonAdapter.create(ApiContentType::class.java).withUnknownFallback(ApiContentType.UNKNOWN))
                            .add(ApiContentStyle::class.java, EnumJsonAdapter.create(ApiContentStyle::class.java).withUnknownFallback(ApiContentStyle.TEXT))
                            .add(ApiArticleType::class.java, EnumJsonAdapter.create(ApiArticleType::class.java).withUnknownFallback(ApiArticleType.UNKNOWN))
                            .add(ApiAdType::class.java, EnumJsonAdapter.create(ApiAdType::class.java).withUnknownFallback(ApiAdType.UNKNOWN))
                            .add(ApiAdVisibility::class.java, EnumJsonAdapter.create(ApiAdVisibility::class.java).withUnknownFallback(ApiAdVisibility.UNKNOWN))
                            .add(ApiEmbedType::class.java, EnumJsonAdapter.create(ApiEmbedType::class.java).withUnknownFallback(ApiEmbedType.NONE))
                            .add(ApiOrientation::class.java, EnumJsonAdapter.create(ApiOrientation::class.java).withUnknownFallback(ApiOrientation.UNKNOWN))
                            .build(),
                    ),
                ).build()
        // Retrofit generates the MiddlewareApi implementation from the interface's annotations,
        // using the client and converter configured above.
        retrofit.create(MiddlewareApi::class.java)
    }

    /**
     * Because the request runs inside the flow body, every new collector starts a fresh request;
     * flowOn moves that work, including the first lazy service build, onto defaultDispatcher.
     */
    override fun getNews(): Flow<AppResult<Feed>> =
        flow {
            // Emitted before the request starts, so a collector can show progress before any
            // network result arrives.
            emit(AppResult.Loading())
            val result =
                asMiddlewareApiResponse {
                    service.getHomeFeed()
                }.toAppResult { it.toFeed() }
            emit(result)
        }.flowOn(defaultDispatcher)

    /**
     * indexId is passed unchanged to the index page endpoint, and the reply goes through the same
     * feed mapper as the home feed.
     */
    override fun getIndexPageFeed(indexId: String): Flow<AppResult<Feed>> =
        flow {
            emit(AppResult.Loading())
            val result =
                asMiddlewareApiResponse {
                    service.getIndexPage(indexId)
                }.toAppResult { it.toFeed() }
            emit(result)
        }.flowOn(defaultDispatcher)

    /**
     * Wraps the decoded warnings in a single Traffic item.
     */
    override fun getTrafficNews(): Flow<AppResult<BasicForMeItem.Traffic>> =
        flow {
            emit(AppResult.Loading())
            val result =
                asMiddlewareApiResponse {
                    // mapNotNull drops every warning whose mapper returns null; for example, three
                    // warnings with one unmappable yield a Traffic item holding two.
                    service.getTraffic()
                }.toAppResult { BasicForMeItem.Traffic(it.mapNotNull { it.toTrafficWarning() }) }
            emit(result)
        }.flowOn(defaultDispatcher)

    /**
     * Both arguments go to the district endpoint in the order given, and the reply is mapped with
     * the shared feed mapper.
     */
    override fun getDistrictPage(
        districtName: String,
        cityIndexPageId: String,
    ): Flow<AppResult<Feed>> =
        flow {
            emit(AppResult.Loading())
            val result =
                asMiddlewareApiResponse {
                    service.getDistrictPage(districtName, cityIndexPageId)
                }.toAppResult { it.toFeed() }
            emit(result)
        }.flowOn(defaultDispatcher)

    /**
     * Same Loading-then-result sequence as getNews, but against the breaking news endpoint.
     */
    override fun getBreakingNews(): Flow<AppResult<Feed>> =
        flow {
            emit(AppResult.Loading())
            val result =
                asMiddlewareApiResponse {
                    service.getBreakingNews()
                }.toAppResult { it.toFeed() }
            emit(result)
        }.flowOn(defaultDispatcher)

    /**
     * Emits one Article mapped from the reply for the given numeric id.
     */
    override fun getArticle(id: Int): Flow<AppResult<Article>> =
        flow {
            emit(AppResult.Loading())
            val result =
                asMiddlewareApiResponse {
                    service.getArticle(id)
                }.toAppResult { it.toArticle() }
            emit(result)
        }.flowOn(defaultDispatcher)

    /**
     * Uses the discover-specific mapper rather than the feed mapper, because the discover reply is
     * converted into a DiscoverFeed.
     */
    override fun getDiscoverFeed(): Flow<AppResult<DiscoverFeed>> =
        flow {
            emit(AppResult.Loading())
            val result =
                asMiddlewareApiResponse {
                    service.getDiscover()
                }.toAppResult { it.toDiscoverFeed() }
            emit(result)
        }.flowOn(defaultDispatcher)

    /**
     * A missing topicalChips list yields an empty list rather than an error, and chips whose
     * mapper returns null are dropped.
     */
    override fun getTopicalChips(): Flow<AppResult<List<TopicalChip>>> =
        flow {
            emit(AppResult.Loading())
            val result =
                asMiddlewareApiResponse {
                    service.getTopicalChips()
                }.toAppResult { response -> response.topicalChips?.mapNotNull { chip -> chip.toTopicalChip() } ?: emptyList() }
            emit(result)
        }.flowOn(defaultDispatcher)

    /**
     * Shared by every public method. Retrofit returns a Response for any HTTP status, and
     * create(Response) handles that case; network or conversion failures arrive as exceptions and
     * go through create(e).
     */
    private suspend fun <T> asMiddlewareApiResponse(call: suspend () -> Response<T>): MiddlewareApiResponse<T> =
        try {
            MiddlewareApiResponse.create(call())
        } catch (e: Exception) {
            MiddlewareApiResponse.create(e)
        }
}
