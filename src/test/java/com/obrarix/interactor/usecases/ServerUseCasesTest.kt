/*
 * Runs the app's use cases against the stub server and checks their results and fallbacks. Each
 * test gets a use case from the container with get, drives its flow through success or await, and
 * sometimes makes a StubServer path fail first so that stored or fallback data must take over. A
 * stub failure stays in force for the rest of its test, so the order of calls matters. A first
 * call fills a store or cache, and a later call with the path failing can then only be served from
 * it. success fails the test on anything but Success, while await returns whatever first result
 * comes past Loading.
 */
package com.obrarix.interactor.usecases

import com.obrarix.interactor.usecases.article.ArticleUseCase
import com.obrarix.interactor.usecases.feed.GetAllNewsUseCase
import com.obrarix.interactor.usecases.feed.items.PodcastEpisodesUseCase
import com.obrarix.interactor.usecases.feed.items.WeatherUseCase
import com.obrarix.interactor.usecases.remoteConfig.GetRemoteConfigUseCase
import com.obrarix.interactor.usecases.user.TokenInvalidatedUseCase
import com.obrarix.interactor.usecases.user.UserDataUseCase
import com.obrarix.wrapper.AppTest
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.article.ArticleFallback
import com.obrarix.wrapper.entities.config.PaywallAppearance
import com.obrarix.wrapper.entities.feed.BasicTeaser
import com.obrarix.wrapper.interactor.repositories.user.UserDataSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.server.StubServer

/**
 * The use cases the screens call, as the app's Koin joins them to repositories and data sources, against the
 * replacement server (stubs/server).
 */
class ServerUseCasesTest : AppTest() {

    @Test
    fun homeFeedPutsBreakingNewsBeforeTheStartPage() {
        // success fails here on any non-Success result and puts the result's text in the message,
        // so a feed error shows up directly.
        val feed = success(get<GetAllNewsUseCase>().getNews(forceUpdate = false))

        assertEquals("start-page", feed.id)
        // The cast also acts as an assertion: a ClassCastException fails the test if the first
        // teaser is not breaking news.
        val first = feed.teaserItems.first() as BasicTeaser.BreakingNewsTeaser
        assertEquals(1003, first.breakingNewsContent.articleSnippet.id)
        // drop(1) skips the leading teaser, so this checks that breaking news appears only in
        // front and never again among the start page's teasers.
        assertTrue(feed.teaserItems.drop(1).none { it is BasicTeaser.BreakingNewsTeaser })
        // The !! fails the test with a NullPointerException if the feed carries no top navigation
        // at all.
        assertEquals(listOf("Lokales", "Region", "Sport"), feed.topNavigation!!.map { it.title })
    }

    @Test
    fun homeFeedLeavesOutBreakingNewsThatFailed() {
        // Only the breaking news path fails, so the feed must still be a Success built from the
        // start page alone: a partial failure does not fail the whole feed.
        StubServer.fail("/v1/breaking-news", 500)

        val feed = success(get<GetAllNewsUseCase>().getNews(forceUpdate = false))

        assertEquals("start-page", feed.id)
        assertTrue(feed.teaserItems.isNotEmpty())
        assertTrue(feed.teaserItems.none { it is BasicTeaser.BreakingNewsTeaser })
    }

    @Test
    fun articleByIdIsStoredAndServedFromTheStoreWhenTheServerFails() {
        // One use case instance serves both calls, so the second call can see what the first one
        // stored.
        val articles = get<ArticleUseCase>()
        // The fallback's title differs from the server's, so getting the server's title back
        // proves that the fallback was not used.
        val fallback = ArticleFallback(title = "Fallback", kicker = "", teaser = "", imageUrl = "")

        assertEquals("Stadtfest in Auenfeld lockt mit Musik am Wasser", success(articles.getArticle(1002, fallback)).header.title)

        // With the article path failing after the first fetch, the same title can only come from
        // what the first call stored.
        StubServer.fail("/v1/article/", 500)
        assertEquals("Stadtfest in Auenfeld lockt mit Musik am Wasser", success(articles.getArticle(1002, fallback)).header.title)
    }

    @Test
    fun articleNeitherServedNorStoredIsBuiltFromTheTeasersFallback() {
        // The failure is set before any fetch, and 1004 is not loaded anywhere in this test, so
        // the article is neither served nor stored.
        StubServer.fail("/v1/article/", 500)

        val article = success(get<ArticleUseCase>().getArticle(1004, ArticleFallback("Derby", "Sport", "Knapp gewonnen", "")))

        // The id comes from the request and the title from the fallback, so the article was
        // assembled locally.
        assertEquals(1004, article.id)
        assertEquals("Derby", article.header.title)
    }

    @Test
    fun weatherForAZipCodeIsFetchedThenServedFromTheCache() {
        val weather = get<WeatherUseCase>()

        // Temperatures arrive as strings, so "19" and "9" are compared as text.
        val today = success(weather.getWeatherForLocation("53111")).weatherToday!!
        assertEquals("19", today.temperatureMax)
        assertEquals("9", today.temperatureMin)

        // Only the weather path fails, so a second Success with the same maximum for the same zip
        // code must come from the cache.
        StubServer.fail("/json/", 500)
        assertEquals("19", success(weather.getWeatherForLocation("53111")).weatherToday!!.temperatureMax)
    }

    @Test
    fun latestPodcastEpisodeOfAFeed() {
        val episode = success(
            get<PodcastEpisodesUseCase>()
                .getLatestEpisode("https://cdn.julephosting.de/podcasts/rheinstadt-am-morgen/latest.json", 7)
        )

        assertEquals("7", episode.id)
        assertEquals("Rheinstadt am Morgen: Die neue Fähre", episode.title)
        assertEquals("https://cdn.julephosting.de/audio/rheinstadt-am-morgen-2024-05-06.mp3", episode.url)
    }

    @Test
    fun expiredAccessTokenIsRefreshedAndTheCallRepeated() {
        val users = get<UserDataUseCase>()
        val settings = get<UserDataSettings>()
        // The same verifier goes into the stub's authorization code and into logInUser, so the
        // token exchange can check that the two belong together.
        val verifier = "test-verifier-0123456789-abcdefghijklmnopqrstuvwxyz"
        val tokens = success(users.logInUser(StubServer.authorizationCode("leser@newsapp.example", verifier), verifier))

        // Expiring the tokens after login means the forced getUserData call is rejected first. The
        // email only comes back if the use case refreshes the token and repeats the call.
        StubServer.expireAccessTokens()
        val user = success(users.getUserData(forceUpdate = true))

        assertEquals("leser@newsapp.example", user.email)
        // A stored access token that differs from the login's proves a new token was saved, not
        // just that the call succeeded.
        assertNotEquals(tokens.accessToken, runBlocking { settings.getAccessToken().first() })
    }

    @Test
    fun identityServerOutageDuringTheRefreshKeepsTheSession() {
        val users = get<UserDataUseCase>()
        val verifier = "test-verifier-0123456789-abcdefghijklmnopqrstuvwxyz"
        success(users.logInUser(StubServer.authorizationCode("leser@newsapp.example", verifier), verifier))
        val invalidations = mutableListOf<Unit>()
        // Dispatchers.Unconfined runs the collector at once in this thread up to its first
        // suspension, so it is already listening before the tokens expire.
        val watcher = CoroutineScope(Dispatchers.Unconfined).launch {
            get<TokenInvalidatedUseCase>().onTokenInvalidated.collect { invalidations += it }
        }

        StubServer.expireAccessTokens()
        // The token endpoint answers 503, so the refresh fails as an outage rather than as a
        // refusal. await is used because getUserData may well end in an Error here.
        StubServer.fail("/oauth/token", 503)
        await(users.getUserData(forceUpdate = true))
        watcher.cancel()

        // An empty list means onTokenInvalidated never fired, so the session was kept.
        assertEquals(emptyList<Unit>(), invalidations)
    }

    @Test
    fun serverErrorOfTheStartPageIsTheHomeFeedsError() {
        // Unlike breaking news, the start page is the feed's base, so its failure must turn the
        // whole result into an Error.
        StubServer.fail("/v1/start-page", 500)

        val result = await(get<GetAllNewsUseCase>().getNews(forceUpdate = false))

        assertTrue(result is AppResult.Error)
        // The error message doubles as the assertion message, and it must contain the stub's
        // failure text to prove the server's error reached the caller.
        assertTrue((result as AppResult.Error).errorMessage, result.errorMessage.contains("Stub failure"))
    }

    @Test
    fun remoteConfigComesFromTheServersData() {
        // getRemoteConfig is a plain call rather than a flow, so it runs directly inside
        // offMainThread, and the !! fails the test on null.
        val config = offMainThread("the remote config") { get<GetRemoteConfigUseCase>().getRemoteConfig() }!!

        assertEquals(PaywallAppearance.COMPACT, config.paywallAppearance)
        assertEquals(true, config.enableArticleGifting)
    }

    /**
     * The assertion message is the result's text, so a failed test shows the Error or the
     * unexpected state.
     */
    private fun <T> success(flow: Flow<AppResult<T>>): T {
        val result = await(flow)
        assertTrue("$result", result is AppResult.Success)
        return (result as AppResult.Success).value
    }

    /** The flow's first result past Loading, collected off the main thread while the main looper runs. */
    private fun <T> await(flow: Flow<AppResult<T>>): AppResult<T> =
        offMainThread("a result past Loading") { flow.first { it !is AppResult.Loading } }
}
