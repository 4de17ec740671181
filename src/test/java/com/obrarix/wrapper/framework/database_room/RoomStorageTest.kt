/*
 * Checks the Room-backed feed and article data sources that Koin hands out. It covers a feed's
 * round trip across a reopened database, bookmark flags that survive a re-save and a cleanup, and
 * searching and ordering the seeded location, district and traffic pick-lists. It also checks that
 * an old database file is rebuilt. Each test gets the data sources from Koin and stops Koin
 * afterwards. Helpers unwrap an AppResult or fail the test, and wait for the pick-lists to be
 * imported in the background.
 */
package com.obrarix.wrapper.framework.database_room

import android.database.sqlite.SQLiteDatabase
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.article.Article
import com.obrarix.wrapper.entities.article.Author
import com.obrarix.wrapper.entities.article.Header
import com.obrarix.wrapper.entities.feed.AccessType
import com.obrarix.wrapper.entities.feed.ArticleSnippet
import com.obrarix.wrapper.entities.feed.ArticleType
import com.obrarix.wrapper.entities.feed.BasicTeaser
import com.obrarix.wrapper.entities.feed.Feed
import com.obrarix.wrapper.entities.feed.ForMeType
import com.obrarix.wrapper.entities.feed.TeaserMediaType
import com.obrarix.wrapper.entities.feed.TeaserSize
import com.obrarix.wrapper.entities.feed.TeaserType
import com.obrarix.wrapper.entities.feed.TopNavigationItem
import com.obrarix.wrapper.entities.feed.teaserContent.TeaserArticleContent
import com.obrarix.wrapper.entities.feed.teaserContent.TeaserForMeContent
import com.obrarix.wrapper.framework.database_room.models.DbTraffic
import com.obrarix.wrapper.interactor.repositories.SettingsDataRepository
import com.obrarix.wrapper.interactor.repositories.article.ArticleLocalDataSource
import com.obrarix.wrapper.interactor.repositories.feed.FeedLocalDataSource
import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.context.unloadKoinModules
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The Room store as the app's Koin (started by RpApp) hands it out. */
@RunWith(RobolectricTestRunner::class)
class RoomStorageTest {

    /**
     * Getters rather than stored values: each access asks the current Koin again, so a lookup
     * after a module reload is not held to the instance fetched before it.
     */
    private val feeds get() = get<FeedLocalDataSource>(FeedLocalDataSource::class.java)
    private val articles get() = get<ArticleLocalDataSource>(ArticleLocalDataSource::class.java)

    /**
     * Stops Koin after every test, so the next test's application does not find a Koin context
     * still running.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun feedSavedIsReadBackAfterTheDatabaseIsReopened() = runBlocking {
        // A fixed instant, so the timestamp read back can be compared to the exact millisecond.
        val updatedAt = Calendar.getInstance().apply { timeInMillis = 1_700_000_000_000 }
        val teaser = BasicTeaser.SmallTeaser(
            "t1", ArticleType.ARTICLE, TeaserType.COMMON_ARTICLE,
            TeaserArticleContent(TeaserSize.SM, TeaserMediaType.NONE, ArticleSnippet(7, ArticleType.ARTICLE, "Title", AccessType.PAID, kicker = "Kicker")),
        )
        val forMe = BasicTeaser.ForMeTeaser("t2", TeaserType.FOR_ME, TeaserForMeContent(ForMeType.WEATHER))
        // The feed holds two different teaser kinds and a navigation item, so the round trip
        // covers each of them.
        assertEquals(AppResult.Success(Unit), feeds.saveFeed(Feed("home", listOf(teaser, forMe), updatedAt, listOf(TopNavigationItem(3, "Sport")))))

        // A new LocalDataBase (and Room instance) from the app's own module reads the file again.
        unloadKoinModules(Koin.roomDatabaseModule)
        loadKoinModules(Koin.roomDatabaseModule)

        // ok() fails at once if the first emission is not a Success.
        val feed = feeds.getFeedById("home").first().ok()
        assertEquals(listOf(teaser, forMe), feed.teaserItems)
        assertEquals(updatedAt.timeInMillis, feed.updateAt?.timeInMillis)
        assertEquals(listOf(TopNavigationItem(3, "Sport")), feed.topNavigation)
    }

    @Test
    fun bookmarkIsAddedListedAndRemoved() = runBlocking {
        assertEquals(AppResult.Success(Unit), articles.saveArticle(article(7)))

        // The second argument is the external bookmark id, left null here; ids come back as
        // strings, so article 7 is listed as "7".
        articles.updateArticleForBookmarking(7, null, true)
        assertEquals(listOf("7"), bookmarkedIds())

        articles.updateArticleForBookmarking(7, null, false)
        assertEquals(emptyList<String>(), bookmarkedIds())
    }

    @Test
    fun savingAnArticleAgainKeepsItsBookmarkAndCleanupSparesBookmarkedAndIgnoredOnes() = runBlocking {
        listOf(7, 8, 9).forEach { articles.saveArticle(article(it)) }
        articles.updateArticleForBookmarking(7, 70, true)

        // A fresh copy from the server carries no bookmark state of its own.
        articles.saveArticle(article(7, title = "Updated"))
        val stored = articles.getArticle(7).first().ok()
        assertEquals("Updated", stored.header.title)
        assertEquals(true to 70, stored.isBookmarked to stored.externalBookmarkId)

        // Keeps 7, which is bookmarked, and 8, which is on the ignore list; only 9 is deleted.
        assertEquals(AppResult.Success(Unit), articles.deleteAllArticlesExceptBookmarksAndIgnoreList(listOf(8)))
        val left = articles.getAllArticlesOrderByLastRead().first().ok()
        assertEquals(setOf(7, 8), left.map { it.id }.toSet())
    }

    @Test
    fun pickListIsSeededFromTheAssetsAndSearchedByName() = runBlocking {
        // The first search must wait, since the lists may still be empty while the import runs.
        val found = awaitNonEmpty(feeds.getLocationsByNameAndSelected("linden"))
        assertEquals(listOf("Lindenhain" to 101), found.map { it.name to it.requestId })
    }

    @Test
    fun locationSearchMatchesZipsListsACityOnceAndPutsSelectedCitiesFirst() = runBlocking {
        // "2010" matches no name, only a zip code.
        val byZip = awaitNonEmpty(feeds.getLocationsByNameAndSelected("2010"))
        assertEquals(listOf("Brückenau"), byZip.map { it.name })

        val lindenhain = byName("linden").single()
        assertEquals(AppResult.Success(Unit), feeds.updateLocation(lindenhain.id, true))

        // Once Lindenhain is selected, it sorts ahead of Brückenau in the "2010" results, which it
        // also matches.
        assertEquals(listOf("Lindenhain" to true, "Brückenau" to false), byName("2010").map { it.name to it.isSelected })
    }

    @Test
    fun districtNamesSharedByTwoCitiesAreShownWithTheirCity() = runBlocking {
        val altstadt = awaitNonEmpty(feeds.getDistrictByNameAndSelected("altstadt"))
        assertEquals(setOf("Lindenhain", "Eichstett"), altstadt.map { it.cityName }.toSet())

        val oberdorf = feeds.getDistrictByNameAndSelected("oberdorf").first().ok()
        // Oberdorf's name is unique, so no city is attached to it.
        assertEquals(listOf("Oberdorf" to null), oberdorf.map { it.name to it.cityName })
    }

    @Test
    fun trafficSearchListsSelectedRoutesFirstAndEachGroupByName() = runBlocking {
        // Waits until the import has stored the seeded routes before adding one.
        awaitNonEmpty(feeds.getTrafficByNameAndSelected("a"))
        // A route stored after the seeded ones sorts by name ahead of them.
        get<LocalDataBase>(LocalDataBase::class.java).provideTraffic()
            .insertAll(listOf(DbTraffic(name = "A 3 Achental - Zollhaus")))
        val brueckenau = trafficByName("Brückenau").single()
        feeds.updateTraffic(brueckenau.copy(isSelected = true))

        // The selected Brückenau route comes first. The rest follow by name: "A 3" precedes "A 99"
        // because '3' sorts before '9', and both precede "B 7".
        assertEquals(
            listOf("L 12 Brückenau - Kieselbach", "A 3 Achental - Zollhaus", "A 99 Nordtal - Südhafen", "B 7 Lindenhain - Eichstett"),
            trafficByName("a").map { it.name },
        )
    }

    @Test
    fun aDatabaseFromAnIgnoredVersionIsRebuiltReseededAndForMeSettingsAreReset() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // Writes a file under the app's database name before anything opens it, with a foreign
        // table and version 8.
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(LocalDataBase.DATABASE_NAME), null).use { db ->
            db.execSQL("CREATE TABLE city (id INTEGER PRIMARY KEY, name TEXT)")
            db.version = 8
        }
        val settings = get<SettingsDataRepository>(SettingsDataRepository::class.java)
        settings.setForMeLocationConfigured(true)

        // The seeded list being found again shows the database was recreated and re-imported.
        assertEquals(listOf("Lindenhain"), awaitNonEmpty(feeds.getLocationsByNameAndSelected("linden")).map { it.name })
        assertFalse(settings.isForMeLocationConfigured().first())
    }

    private suspend fun bookmarkedIds() =
        articles.getBookMarkedArticles().first().ok().map { it.id }

    private suspend fun trafficByName(name: String) =
        feeds.getTrafficByNameAndSelected(name).first().ok()

    private suspend fun byName(name: String) =
        feeds.getLocationsByNameAndSelected(name).first().ok()

    /** The pick-lists are imported in the background once the new database is open. */
    private suspend fun <T> awaitNonEmpty(flow: Flow<AppResult<List<T>>>): List<T> = withTimeout(10_000) {
        // Takes the first emission that is either a failure or a non-empty list. A failure passes
        // through, so ok() reports it instead of the wait running into the 10-second timeout.
        flow.first { it !is AppResult.Success || it.value.isNotEmpty() }.ok()
    }

    /**
     * Any result other than Success fails the test, with the result in the message.
     */
    private fun <T> AppResult<T>.ok(): T = (this as? AppResult.Success)?.value ?: throw AssertionError("not a Success: $this")

    /**
     * Only id and title vary. Bookmark fields start as false and null, like a copy fresh from the
     * server.
     */
    private fun article(id: Int, title: String = "Title $id") = Article(
        id = id, articleType = ArticleType.ARTICLE, storyId = id, url = "https://news.example/$id",
        accessType = AccessType.FREE, ivwCategory = null,
        header = Header(
            title, "Kicker", "Teaser", null, null, "Region", null, "", listOf(Author("A. Writer")),
            null, null, null, null, null, null,
        ),
        contentElements = emptyList(), authorAbbreviation = null, relatedArticles = emptyList(), links = null,
        summary = null, tickarooID = null, tickarooThemeId = null, tickarooLimit = null, isBookmarked = false,
        externalBookmarkId = null, lastRead = null, commentsHidden = false, enableComments = true, audioFile = null,
    )
}
