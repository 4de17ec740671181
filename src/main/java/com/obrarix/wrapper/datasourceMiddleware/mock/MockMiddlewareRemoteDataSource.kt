/*
 * Serves fixed, locally built feed data through the FeedRemoteDataSource interface, so callers can
 * run without the middleware API. Every method except getTopicalChips returns a cold flow that
 * first emits AppResult.Loading, suspends for a fixed delay, then emits one AppResult.Success and
 * completes; getTopicalChips emits only Success. getNews builds one long hand-written list that
 * walks through most teaser kinds and their variants: sizes, media types, access types, and
 * present or missing fields. getIndexPageFeed and getBreakingNews generate their snippets in loops
 * instead. The private helpers supply shared media objects, relative timestamps and the two video
 * carousels, and no state is kept between calls.
 */
package com.obrarix.wrapper.datasourceMiddleware.mock

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.EmbedType
import com.obrarix.wrapper.entities.article.ArticleMedia
import com.obrarix.wrapper.entities.content.TopicalChip
import com.obrarix.wrapper.entities.feed.AccessType
import com.obrarix.wrapper.entities.feed.ArticleSnippet
import com.obrarix.wrapper.entities.feed.ArticleType
import com.obrarix.wrapper.entities.feed.BasicForMeItem
import com.obrarix.wrapper.entities.feed.BasicTeaser
import com.obrarix.wrapper.entities.feed.Feed
import com.obrarix.wrapper.entities.feed.ForMeType
import com.obrarix.wrapper.entities.feed.MediaType
import com.obrarix.wrapper.entities.feed.TeaserMediaType
import com.obrarix.wrapper.entities.feed.TeaserSize
import com.obrarix.wrapper.entities.feed.TeaserType
import com.obrarix.wrapper.entities.feed.teaserContent.BreakingNewsContent
import com.obrarix.wrapper.entities.feed.teaserContent.TeaserArticleContent
import com.obrarix.wrapper.entities.feed.teaserContent.TeaserEmbeddedContent
import com.obrarix.wrapper.entities.feed.teaserContent.TeaserForMeContent
import com.obrarix.wrapper.entities.feed.teaserContent.TeaserMostReadContent
import com.obrarix.wrapper.entities.feed.teaserContent.TeaserVideoGalleryContent
import com.obrarix.wrapper.entities.feed.traffic.TrafficWarning
import com.obrarix.wrapper.interactor.repositories.feed.FeedRemoteDataSource
import java.util.Calendar
import kotlin.math.pow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * This Class returns Mock-Data instead of retrieving real Data from the Middleware-API.
 */
class MockMiddlewareRemoteDataSource: FeedRemoteDataSource {

    /**
     * Holds only DELAY_SCALE; each flow below hardcodes its own delay in milliseconds.
     */
    companion object{
        private const val DELAY_SCALE = 0.1f
    }

    /**
     * Returns the mock home feed. Because flow {} is cold, the whole teaser list is rebuilt and
     * the delay repeated each time a collector starts; nothing is cached between collections.
     */
    override fun getNews(): Flow<AppResult<Feed>> = flow {

        // Fifty milliseconds, the shortest delay in this class, is enough to give collectors a
        // Loading phase before the data arrives.
        val delayInMs = 50L
        // Loading is emitted before the delay, so a collector always receives it first and then
        // exactly one Success.
        emit(AppResult.Loading())

        // delay suspends rather than blocks, so the collecting coroutine's thread stays free
        // during the wait.
        delay(delayInMs)

        // Items are appended in a fixed order and passed unchanged as the Feed items, so moving an
        // add() call moves that teaser in the resulting list.
        val teaserList = mutableListOf<BasicTeaser>().apply {

            //TODO: muss der Artikel Titel "artikelId, is related /matching to mockArticle" mit der IN TEST HIER eingetragenen ARTIKEL_ID übereinstimmen?
            add(BasicTeaser.SmallTeaser(
                "1", ArticleType.ARTICLE, TeaserType.COMMON_ARTICLE,
                data = TeaserArticleContent(
                    TeaserSize.SM, TeaserMediaType.NONE,
                    ArticleSnippet(
                        1, ArticleType.ARTICLE,
                        "aricleId is related /matching to mockArticle",
                        AccessType.FREE, "small none",
                        null,
                        null, null, null,
                        null
                    )
                )
            ))

            // Eleven ForMe teasers follow, one for each ForMeType from LOCATION through EVENTS;
            // PODCASTS is added separately near the end. Each carries only its ForMeType, and each
            // has its own string id.
            add(BasicTeaser.ForMeTeaser(id = "x1", TeaserType.FOR_ME,
                TeaserForMeContent(ForMeType.LOCATION)
            ))
            add(BasicTeaser.ForMeTeaser(id = "x0district", TeaserType.FOR_ME,
                TeaserForMeContent(ForMeType.DISTRICT)
            ))
            add(BasicTeaser.ForMeTeaser(id = "x4", TeaserType.FOR_ME,
                TeaserForMeContent(ForMeType.ALERTS)
            ))
            add(BasicTeaser.ForMeTeaser(id = "x0", TeaserType.FOR_ME,
                TeaserForMeContent(ForMeType.WEATHER)
            ))
            add(BasicTeaser.ForMeTeaser(id = "x2", TeaserType.FOR_ME,
                TeaserForMeContent(ForMeType.ENJOY)
            ))
            add(BasicTeaser.ForMeTeaser(id = "x0traffic", TeaserType.FOR_ME,
                TeaserForMeContent(ForMeType.ROUTE)
            ))
            add(BasicTeaser.ForMeTeaser(id = "x5", TeaserType.FOR_ME,
                TeaserForMeContent(ForMeType.THEMES)
            ))
            add(BasicTeaser.ForMeTeaser(id = "x0movies", TeaserType.FOR_ME,
                TeaserForMeContent(ForMeType.MOVIES)
            ))
            add(BasicTeaser.ForMeTeaser(id = "x0clubs", TeaserType.FOR_ME,
                TeaserForMeContent(ForMeType.FOOTBALL_CLUB)
            ))
            add(BasicTeaser.ForMeTeaser(id = "x0trips", TeaserType.FOR_ME,
                TeaserForMeContent(ForMeType.ACTIVITY_TIP)
            ))
            add(BasicTeaser.ForMeTeaser(id = "x3", TeaserType.FOR_ME,
                TeaserForMeContent(ForMeType.EVENTS)
            ))

            // Teaser "2" is a paid small teaser with a single plain image from generalMedia and a
            // real-looking article id, unlike the many teasers here that reuse id 1.
            add(BasicTeaser.SmallTeaser(
                "2", ArticleType.ARTICLE, TeaserType.COMMON_ARTICLE,
                data = TeaserArticleContent(
                    TeaserSize.SM, TeaserMediaType.SINGLE,
                    ArticleSnippet(
                        49194351, ArticleType.ARTICLE, "small title", AccessType.PAID, "tickaroo article example small image",
                        null,
                        null, listOf(generalMedia()), null,
                        null
                    )
                )
            ))

            // copy(type = MediaType.YOUTUBE) changes only the media type, so this item keeps the
            // general image url while being marked as a YouTube video.
            add(BasicTeaser.SmallTeaser(
                "3", ArticleType.ARTICLE, TeaserType.COMMON_ARTICLE,
                data = TeaserArticleContent(
                    TeaserSize.SM, TeaserMediaType.SINGLE,
                    ArticleSnippet(
                        53924539, ArticleType.ARTICLE,
                        "QR-Code des digitalen Impfpasses hat bei Facebook nichts verloren", //id links to numberedList article
                        AccessType.PAID, "id links to numberedList article, small video youtube",
                        null,
                        null, listOf(generalMedia().copy(type = MediaType.YOUTUBE)), null,
                        null
                    )
                )
            ))

            // Same YouTube-typed media as "3", but free and with article id 1, giving a free
            // counterpart for the video case.
            add(BasicTeaser.SmallTeaser(
                "4", ArticleType.ARTICLE, TeaserType.COMMON_ARTICLE,
                data = TeaserArticleContent(
                    TeaserSize.SM, TeaserMediaType.SINGLE,
                    ArticleSnippet(
                        1, ArticleType.ARTICLE, "small title", AccessType.FREE, "small video youtube image missing",
                        null,
                        null, listOf(generalMedia().copy(type = MediaType.YOUTUBE)), null,
                        null
                    )
                )
            ))

            // Small gallery teasers "21", "22" and "23" carry three, two and one images, so the
            // gallery layout is exercised at each of these counts. Extra images differ from the
            // first only by url.
            add(BasicTeaser.SmallTeaser(
                "21", ArticleType.ARTICLE, TeaserType.COMMON_ARTICLE,
                data = TeaserArticleContent(
                    TeaserSize.SM, TeaserMediaType.GALLERY,
                    ArticleSnippet(
                        1, ArticleType.ARTICLE,
                        "Adeles „wertvollster Besitz“ ist ein Kaugummi von Céline Dion",
                        AccessType.PAID, "small gallery 3 images",
                        null,
                        null, listOf(
                            generalMedia(),
                            generalMedia().copy(url = "https://news.example//imgs/second.jpg"),
                            generalMedia().copy(url = "https://news.example/imgs/third.jpg"),
                        ), null,
                        null
                    )
                )
            ))

            add(BasicTeaser.SmallTeaser(
                "22", ArticleType.ARTICLE, TeaserType.COMMON_ARTICLE,
                data = TeaserArticleContent(
                    TeaserSize.SM, TeaserMediaType.GALLERY,
                    ArticleSnippet(
                        1, ArticleType.ARTICLE, "small gallery teaser test with 2 images", AccessType.FREE, "Großer Fan der 53-Jährigen",
                        null,
                        null, listOf(
                            generalMedia(),
                            generalMedia().copy(url = "https://news.example//imgs/second.jpg"),
                        ), null,
                        null
                    )
                )
            ))

            add(BasicTeaser.SmallTeaser(
                "23", ArticleType.ARTICLE, TeaserType.COMMON_ARTICLE,
                data = TeaserArticleContent(
                    TeaserSize.SM, TeaserMediaType.GALLERY,
                    ArticleSnippet(
                        1, ArticleType.ARTICLE, "small gallery teaser test with 1 image", AccessType.PAID, "Großer Fan der 53-Jährigen",
                        null,
                        null, listOf(
                            generalMedia()
                        ), null,
                        null
                    )
                )
            ))

            // GALLERY media type with a null media list covers the empty-gallery case for small
            // teasers.
            add(BasicTeaser.SmallTeaser(
                "25", ArticleType.ARTICLE, TeaserType.COMMON_ARTICLE,
                data = TeaserArticleContent(
                    TeaserSize.SM, TeaserMediaType.GALLERY,
                    ArticleSnippet(
                        1, ArticleType.ARTICLE, "gallery teaser test with no images", AccessType.FREE, "Großer Fan der 53-Jährigen",
                        null,
                        null, null, null,
                        null
                    )
                )
            ))

            // The comment teasers "5" to "9" form a matrix. "5" has article media and an author
            // image. "6" has an author image but no media. "7" has media but no author image. "8"
            // has neither. "9" has both plus a long author name. authorImage reuses generalMedia
            // with only its url replaced.
            add(
                BasicTeaser.CommentTeaser(
                    "5", TeaserType.COMMENT,
                    data = TeaserArticleContent(
                        TeaserSize.SM, TeaserMediaType.NONE,
                        ArticleSnippet(
                            1, ArticleType.ARTICLE, "So schlagen sich die TV-Experten von ARD, ZDF und Magenta TV", AccessType.FREE,
                            teaserText = null,
                            commentCount = null, media = listOf(generalMedia()),
                            districtName = null
                        )
                    ),
                    authorName = "Erika Beispiel und Max Mustermann",
                    authorImage = generalMedia().copy(url = "https://cdn-icons-png.flaticon.com/512/711/711171.png")
                )
            )

            // All article fields after accessType are null here, so this item depends only on the
            // headline and the author fields.
            add(
                BasicTeaser.CommentTeaser(
                    "6", TeaserType.COMMENT,
                    data = TeaserArticleContent(
                        TeaserSize.SM, TeaserMediaType.NONE,
                        ArticleSnippet(
                            1,
                            ArticleType.ARTICLE,
                            "ohne teaser image So schlagen sich die TV-Experten von ARD, ZDF und Magenta TV",
                            AccessType.FREE, null,
                            null, null, null, null,
                            null
                        )
                    ),
                    authorName = "Erika Beispiel",
                    authorImage = generalMedia().copy(url = "https://cdn-icons-png.flaticon.com/512/711/711171.png"),
                )
            )

            // authorImage is simply omitted, so this item relies on that parameter's default in
            // CommentTeaser.
            add(
                BasicTeaser.CommentTeaser(
                    "7", TeaserType.COMMENT,
                    data = TeaserArticleContent(
                        TeaserSize.SM, TeaserMediaType.NONE,
                        ArticleSnippet(
                            1,
                            ArticleType.ARTICLE,
                            "ohne authorImage So schlagen sich die TV-Experten von ARD, ZDF und Magenta TV",
                            AccessType.PAID, null,
                            null, null, listOf(generalMedia()), null,
                            null
                        )
                    ),
                    authorName = "Erika Beispiel",
                )
            )

            // With no media and no author image, this is the minimal comment teaser.
            add(
                BasicTeaser.CommentTeaser(
                    "8", TeaserType.COMMENT,
                    data = TeaserArticleContent(
                        TeaserSize.SM, TeaserMediaType.NONE,
                        ArticleSnippet(
                            1, ArticleType.ARTICLE, "small text no image", AccessType.PAID, null,
                            null,
                            null, null, null,
                            null
                        )
                    ),
                    authorName = "Erika Beispiel",
                )
            )

            // Same fields as "5" but with a short headline, isolating the effect of a long author
            // name.
            add(
                BasicTeaser.CommentTeaser(
                    "9", TeaserType.COMMENT,
                    data = TeaserArticleContent(
                        TeaserSize.SM, TeaserMediaType.NONE,
                        ArticleSnippet(
                            1, ArticleType.ARTICLE, "small text long author", AccessType.PAID, null,
                            null,
                            null, listOf(generalMedia()), null,
                            null
                        )
                    ),
                    authorName = "Erika Beispiel und Max Mustermann",
                    authorImage = generalMedia().copy(url = "https://cdn-icons-png.flaticon.com/512/711/711171.png")
                )
            )

            // Large teasers start here. "11" uses TeaserMediaType.NONE while still passing a media
            // list, together with a tag, teaser text, comment count 10 and a district name, so the
            // NONE media type is tested with media present.
            add(
                BasicTeaser.LargeOrMediumTeaser(
                    "11", ArticleType.ARTICLE, TeaserType.COMMON_ARTICLE,
                    data = TeaserArticleContent(
                        TeaserSize.LG, TeaserMediaType.NONE,
                        ArticleSnippet(
                            1,
                            ArticleType.ARTICLE,
                            "large teaser none",
                            AccessType.PAID,
                            "Unfall bei Dreharbeiten",
                            "Hollywood steht unter Schock: Bei Dreharbeiten zum Western „Rust“ ist es zu einem tödlichen Unfall gekommen. Schauspieler Alec Baldwin erschoss dabei die Kamerafrau Halyna Hutchins. Auch der Regisseur wurde schwer verletzt.",
                            10,
                            listOf(generalMedia()),
                            "Los Angeles", null
                        )
                    ),
                )
            )

            // "12" is the only large teaser with a label argument and a non-placeholder article
            // id, so tapping it can lead to a real article detail rather than the id 1 shared by
            // most items.
            add(
                BasicTeaser.LargeOrMediumTeaser(
                    "12", ArticleType.ARTICLE, TeaserType.COMMON_ARTICLE,
                    data = TeaserArticleContent(
                        TeaserSize.LG, TeaserMediaType.SINGLE,
                        ArticleSnippet(
                            72813025, ArticleType.ARTICLE, "Large Teaser image with TeaserIntroText", AccessType.FREE, "real article for test interview article detail content",
                            "Hollywood steht unter Schock: Bei Dreharbeiten zum Western „Rust“ ist es zu einem tödlichen Unfall gekommen. Schauspieler Alec Baldwin erschoss dabei die Kamerafrau Halyna Hutchins. Auch der Regisseur wurde schwer verletzt.",
                            6,
                            listOf(generalMedia()),
                            "Dresden",
                            null, label = "Interview"
                        )
                    ),
                )
            )

            // Media retyped to MediaType.GLOMEX, with teaser text and comment count left null,
            // covers a large video teaser without text.
            add(
                BasicTeaser.LargeOrMediumTeaser(
                    "13", ArticleType.ARTICLE, TeaserType.COMMON_ARTICLE,
                    data = TeaserArticleContent(
                        TeaserSize.LG, TeaserMediaType.SINGLE,
                        ArticleSnippet(
                            1, ArticleType.ARTICLE, "Large Teaser video glomex no Teaser Text", AccessType.FREE, "Unfall bei Dreharbeiten",
                            null,
                            null,
                            listOf(generalMedia().copy(type = MediaType.GLOMEX)),
                            null, null
                        )
                    ),
                )
            )

            // Large gallery with a null media list but comment count 13, so the gallery layout
            // must cope with no images while still showing other fields.
            add(BasicTeaser.LargeOrMediumTeaser(
                "14", ArticleType.ARTICLE, TeaserType.COMMON_ARTICLE,
                data = TeaserArticleContent(
                    TeaserSize.LG, TeaserMediaType.GALLERY,
                    ArticleSnippet(
                        1, ArticleType.ARTICLE,
                        "Large Teaser gallery no image, no teaser text but commentcount",
                        AccessType.PAID, "Unfall bei Dreharbeiten and another longer tag",
                        null,
                        13, null, "Los Angeles",
                        null
                    )
                )
            ))

            // "14.1", "14.2" and "14.3" step the large or medium gallery through one, three and
            // two images. "14.3" switches to TeaserSize.MD and drops the district name, so the
            // medium size is covered within the same teaser class.
            add(BasicTeaser.LargeOrMediumTeaser(
                "14.1", ArticleType.ARTICLE, TeaserType.COMMON_ARTICLE,
                data = TeaserArticleContent(
                    TeaserSize.LG, TeaserMediaType.GALLERY,
                    ArticleSnippet(
                        1, ArticleType.ARTICLE, "Large Teaser gallery one image",
                        AccessType.PAID, "Unfall bei Dreharbeiten and another longer tag",
                        "Hollywood steht unter Schock: Bei Dreharbeiten zum Western „Rust“ ist es zu einem tödlichen Unfall gekommen. Schauspieler Alec Baldwin erschoss dabei die Kamerafrau Halyna Hutchins. Auch der Regisseur wurde schwer verletzt.",
                        13, listOf(generalMedia()), "Los Angeles",
                        null
                    )
                )
            ))

            // Three images, with comment count 8 instead of the 13 used by "14.1".
            add(BasicTeaser.LargeOrMediumTeaser(
                "14.2", ArticleType.ARTICLE, TeaserType.COMMON_ARTICLE,
                data = TeaserArticleContent(
                    TeaserSize.LG, TeaserMediaType.GALLERY,
                    ArticleSnippet(
                        1, ArticleType.ARTICLE, "Large Teaser gallery 3 images",
                        AccessType.PAID, "Unfall bei Dreharbeiten and another longer tag",
                        "Hollywood steht unter Schock: Bei Dreharbeiten zum Western „Rust“ ist es zu einem tödlichen Unfall gekommen. Schauspieler Alec Baldwin erschoss dabei die Kamerafrau Halyna Hutchins. Auch der Regisseur wurde schwer verletzt.",
                        8, listOf(
                            generalMedia(),
                            generalMedia().copy(url = "https://news.example//imgs/second.jpg"),
                            generalMedia().copy(url = "https://news.example/imgs/third.jpg"),
                        ), "Los Angeles",
                        null
                    )
                )
            ))

            // Only this gallery uses TeaserSize.MD; the other LargeOrMediumTeaser entries use LG.
            add(BasicTeaser.LargeOrMediumTeaser(
                "14.3", ArticleType.ARTICLE, TeaserType.COMMON_ARTICLE,
                data = TeaserArticleContent(
                    TeaserSize.MD, TeaserMediaType.GALLERY,
                    ArticleSnippet(
                        1, ArticleType.ARTICLE, "MEDIUM Teaser gallery 2 images",
                        AccessType.PAID, "Unfall bei Dreharbeiten and another longer tag",
                        "Hollywood steht unter Schock: Bei Dreharbeiten zum Western „Rust“ ist es zu einem tödlichen Unfall gekommen. Schauspieler Alec Baldwin erschoss dabei die Kamerafrau Halyna Hutchins. Auch der Regisseur wurde schwer verletzt.",
                        8, listOf(
                            generalMedia(),
                            generalMedia().copy(url = "https://news.example//imgs/second.jpg")
                        ), null,
                        null
                    )
                )
            ))

            // The most-read block holds three snippets with ids 1, 2 and 3. Only the tenth
            // positional argument is set beyond the basics, with values falling 546, 478, 402 down
            // the list. The third entry is PAID, so access marking is also shown inside the list.
            add(BasicTeaser.MostReadFeed(
                "15", TeaserType.MOST_READ,
                TeaserMostReadContent(
                    listOf(ArticleSnippet(
                        1, ArticleType.ARTICLE,"Lena Zingsheim aus Mönchengladbach: Jung, Mutter, Politikerin", AccessType.FREE,
                        null, null, null, null, null, 546
                    ),
                    ArticleSnippet(
                        2, ArticleType.ARTICLE,"Mönchengladbach: Mörder wird 25 Jahre nach der Tat noch einmal verhaftet", AccessType.FREE,
                        null, null, null, null, null, 478
                    ),
                    ArticleSnippet(
                        3, ArticleType.ARTICLE,"Engagement für Mönchengladbach: Auch ein Astronaut wünscht sich ein lebendiges Rheydt", AccessType.PAID,
                        null, null, null, null, null, 402
                    ))
                )
            ))

            // A most-read block with a single snippet covers the one-entry case next to the
            // three-entry block above.
            add(BasicTeaser.MostReadFeed(
                "19", TeaserType.MOST_READ,
                TeaserMostReadContent(
                    listOf(ArticleSnippet(
                        1, ArticleType.ARTICLE, "Baumfällungen im Mönchengladbach: Mags beseitigt 40 Ahorne", AccessType.FREE,
                        null, null, null, null, null, 341
                    ))
                )
            ))

            // The iframe line starts at column 0, so trimIndent removes no indentation. It only
            // drops the blank trailing line, leaving the html as that one line.
            val examplehtml = """
<iframe id="Corona-Dashboard NRW" name="Corona-Dashboars NRW" src="https://interactive.news.example/corona-dashboard/?v2" scrolling="no" loading="lazy" class="park-iframe__iframe" height="900"></iframe>
            """.trimIndent()

            // Embedded teaser "24" supplies inline html only, relying on TeaserEmbeddedContent's
            // default for url.
            add(BasicTeaser.EmbeddedTeaser(
                "24", TeaserType.EMBEDDED,
                TeaserEmbeddedContent(
                    html = examplehtml,
                    embedType = EmbedType.INDEX
                )
            ))
            // Embedded teaser "26" supplies only a url for the same dashboard, so both ways of
            // filling TeaserEmbeddedContent appear in the feed.
            add(BasicTeaser.EmbeddedTeaser(
                    "26", TeaserType.EMBEDDED, TeaserEmbeddedContent(
                    url = "https://interactive.news.example/corona-dashboard/?v2",
                    embedType = EmbedType.INDEX)
            ))

            // PODCASTS is the twelfth ForMe teaser and, unlike the others, is placed after the
            // embedded items rather than in the block near the top.
            add(BasicTeaser.ForMeTeaser(id = "p1", TeaserType.FOR_ME,
                TeaserForMeContent(ForMeType.PODCASTS)
            ))

            // The two video carousels are appended last. Each builder constructs a new teaser
            // object on every call.
            add(createVideoGalleryTeaserGlomex())
            add(createVideoGalleryTeaserYoutube())
        }


        // The feed id is "1", and both trailing Feed arguments are null, so no lastModified time
        // is given for the home feed.
        emit(AppResult.Success<Feed>(Feed(id="1", items = teaserList, null, null)))
    }

    /**
     * indexId is not read: every call returns ten generated snippets after a 100 ms delay.
     */
    override fun getIndexPageFeed(indexId: String): Flow<AppResult<Feed>> = flow {

        val delayInMs = 100L
        emit(AppResult.Loading())

        delay(delayInMs)

        // Filled in the loop below and then mapped to teasers, so the snippet order becomes the
        // teaser order.
        val snippets = mutableListOf<ArticleSnippet>()

        // Generates ten snippets with ids 1 to 10. Even ids become PAID and odd ones FREE, e.g. i
        // = 4 gives 4.rem(2) == 0 and so PAID, while i = 5 gives FREE. The index also prefixes the
        // headline and suffixes the tag.
        for (i in 1..10){
            snippets.add(
                ArticleSnippet(
                    id = i,
                    type = ArticleType.ARTICLE,
                    headline = "$i Angler entdeckt gefesselten Wels am Rheinufer",
                    accessType = if (i.rem(2)==0) AccessType.PAID else AccessType.FREE,
                    tag = "Volmerswerth $i",
                    teaserText = "Zahl der vollständig geimpften Menschen in Deutschland steigt auf rund 56,7 Millionen",
                    commentCount = null,
                    media = listOf(generalMedia()),
                    districtName = "Dresden",
                    null,
                    label = "Interaktiv"
                )
            )
        }

        // Each snippet becomes a SmallTeaser whose id is the snippet id as a string, "1" to "10",
        // but whose content is sized LG with SINGLE media. The teaser class and the content size
        // therefore differ here.
        val list = snippets.map {
            BasicTeaser.SmallTeaser(
                it.id.toString(), ArticleType.ARTICLE, TeaserType.COMMON_ARTICLE,
                data = TeaserArticleContent(
                    TeaserSize.LG, TeaserMediaType.SINGLE, it
                )
            )
        }

        // Calendar.getInstance() reads the current time on each collection, so lastModified
        // changes every time the flow is collected.
        val lastModified = Calendar.getInstance()

        // Unlike getNews, this Feed fills lastModified; the fourth argument stays null.
        val mockFeed = Feed(
            id = "1",
            items = list,
            lastModified = lastModified,
            null
        )

        emit(AppResult.Success<Feed>(mockFeed))
    }

    /**
     * Both districtName and cityIndexPageId are ignored. The district page is exactly the index
     * feed, including its 100 ms delay and ten snippets.
     */
    override fun getDistrictPage(districtName: String, cityIndexPageId: String): Flow<AppResult<Feed>>
        = getIndexPageFeed("1")

    /**
     * Emits traffic warnings after a one-second delay, wrapped directly in BasicForMeItem.Traffic
     * rather than in a Feed.
     */
    override fun getTrafficNews(): Flow<AppResult<BasicForMeItem.Traffic>> = flow {

        val delayInMs = 1000L

        emit(AppResult.Loading())
        delay(delayInMs)

        // Filled by the loop below in order of i, so the warnings come out in the order 1, 2, 3.
        val warnings = mutableListOf<TrafficWarning>()

        // Three warnings with ids 1 to 3, all sharing the same city and description.
        for (i in 1..3){
            // The road name is "A" followed by 10^(i-1) as an Int. i = 1 gives 10^0 = 1, so "A1";
            // i = 2 gives "A10"; i = 3 gives "A100". Each warning is stamped with the current time
            // when it is built.
            warnings.add(
                TrafficWarning(
                    i, "A"+10f.pow(i-1).toInt(),
                    "Dortmund", null, "zwischen Kreuz Leverkusen (23) und Talbrücke Köttersbach Gefahr durch Gegenstände auf der Fahrbahn",
                    Calendar.getInstance()
                )
            )
        }

        // Success carries the Traffic item itself, so collectors of this flow never receive a
        // Feed.
        emit(AppResult.Success(BasicForMeItem.Traffic(warnings)))
    }

    /**
     * Builds a video carousel of eight free snippets. Each has one media entry made by copying
     * generalMedia with its own videoId and type MediaType.GLOMEX, so the url stays the general
     * image while videoId selects the clip.
     */
    private fun createVideoGalleryTeaserGlomex(): BasicTeaser.VideoGalleryTeaser {
        return BasicTeaser.VideoGalleryTeaser(
            id = "1",
            type = TeaserType.VIDEO_LIST,
            data = TeaserVideoGalleryContent(
                contents = listOf(
                    ArticleSnippet(
                        70726135,
                        ArticleType.ARTICLE,
                        "Balkon: Wie Sie den Sonnenstand richtig nutzen",
                        AccessType.FREE,
                        "",
                        "Vor dem Kauf einer Pflanze, sollten Sie sich fragen, in welche Richtung der Balkon geht. Die gewünschten Pflanzen sollten für den heimischen Balkon geeignet sein, damit sie üppig blühen können. Ob Süd",
                        null, listOf(
                            generalMedia().copy(
                                videoId = "v-ckfgeyliqcw1-fa",
                                type = MediaType.GLOMEX
                            )
                        )
                    ),
                    ArticleSnippet(
                        70688977,
                        ArticleType.ARTICLE,
                        "Juni 2022: Diese neuen Staffeln und Serien erwarten Sie auf Netflix",
                        AccessType.FREE,
                        "",
                        "HASH(0x558cf4754fa0)",
                        null, listOf(
                            generalMedia().copy(
                                videoId = "v-ckev627m3j7d-fa",
                                type = MediaType.GLOMEX
                            )
                        )
                    ),
                    ArticleSnippet(
                        70679575,
                        ArticleType.ARTICLE,
                        "Corona-Zahlen für NRW vom 1.06.2022",
                        AccessType.FREE,
                        "",
                        "Die aktuellen Corona-Zahlen und Impffortschritte für das Bundesland Nordrhein-Westfalen. ",
                        null, listOf(
                            generalMedia().copy(
                                videoId = "v-cker7ntpmey9-fa",
                                type = MediaType.GLOMEX
                            )
                        )
                    ),
                    ArticleSnippet(
                        70688029,
                        ArticleType.ARTICLE,
                        "Urlaub von der Arbeit während der Periode?",
                        AccessType.FREE,
                        "",
                        "Frauen in Spanien sollen das Recht bekommen, bei starken Unterleibsschmerzen zu Hause bleiben zu können. ",
                        null, listOf(
                            generalMedia().copy(
                                videoId = "v-ckeunora6069-fa",
                                type = MediaType.GLOMEX
                            )
                        )
                    ),
                    ArticleSnippet(
                        70682465,
                        ArticleType.ARTICLE,
                        "Corona-Zahlen für Deutschland vom 1.06.2022",
                        AccessType.FREE,
                        "",
                        "Die aktuellen Corona-Infektionszahlen und Impffortschritte für Deutschland.",
                        null, listOf(
                            generalMedia().copy(
                                videoId = "v-ckesm6yzql8p-fa",
                                type = MediaType.GLOMEX
                            )
                        )
                    ),
                    ArticleSnippet(
                        70690227,
                        ArticleType.ARTICLE,
                        "Kokainhandel: Wie Europa zur Drehscheibe wurde",
                        AccessType.FREE,
                        "",
                        "In Europa wird heute mehr Kokain angeboten als je zuvor. Verpackt zwischen Bananen oder Ananas gelangen Drogen auf den Kontinent. Zollfahnder beschlagnahmen Rekordmengen in europäischen Häfen. 73",
                        null, listOf(
                            generalMedia().copy(
                                videoId = "v-ckevjue23e4x-fa",
                                type = MediaType.GLOMEX
                            )
                        )
                    ),
                    ArticleSnippet(
                        70678081,
                        ArticleType.ARTICLE,
                        "Corona-Infektionszahlen in Düsseldorf vom 1.06.2022",
                        AccessType.FREE,
                        "",
                        "Die aktuellen Corona-Infektionszahlen für die Landeshauptstadt Düsseldorf. ",
                        null, listOf(
                            generalMedia().copy(
                                videoId = "v-ckeqg2sy19ld-fa",
                                type = MediaType.GLOMEX
                            )
                        )
                    ),
                    ArticleSnippet(
                        70692451,
                        ArticleType.ARTICLE,
                        "Champions-League-Finale: Toni Kroos bricht TV-Interview ab",
                        AccessType.FREE,
                        "",
                        "Champions-League-Sieger Toni Kroos von Real Madrid hat nach dem Finalsieg gegen den FC Liverpool ein TV-Interview abgebrochen. \u0084Du hattest 90 Minuten, dir vernünftige Fragen zu überlegen\u0093, antwortete",
                        null, listOf(
                            generalMedia().copy(
                                videoId = "v-ckewg0hp96mx-fa",
                                type = MediaType.GLOMEX
                            )
                        )
                    )
                )
            )
        )
    }

    /**
     * Builds a second carousel of five YouTube-typed snippets. Their teaser text is only "Youtube
     * 1" to "Youtube 5", which makes the entries easy to tell apart when checking the order.
     */
    private fun createVideoGalleryTeaserYoutube(): BasicTeaser.VideoGalleryTeaser {
        return BasicTeaser.VideoGalleryTeaser(
            id = "1",
            type = TeaserType.VIDEO_LIST,
            data = TeaserVideoGalleryContent(
                contents = listOf(
                    ArticleSnippet(
                        74656000,
                        ArticleType.ARTICLE,
                        "NSU-Prozess: Lebenslange Haft für Beate Zschäpe",
                        AccessType.FREE,
                        "",
                        "Youtube 1",
                        null, listOf(
                            generalMedia().copy(
                                videoId = "Y4IvXtvIMFQ",
                                type = MediaType.YOUTUBE
                            )
                        )
                    ),
                    ArticleSnippet(
                         74205000,
                        ArticleType.ARTICLE,
                        "First Drive: Toyota GR86 vs Manual Supra – Which Analogue Sports Car Is Best? | Top Gear",
                        AccessType.FREE,
                        "",
                        "Youtube 2",
                        null, listOf(
                            generalMedia().copy(
                                videoId = "KkFBipJUzVA",
                                type = MediaType.YOUTUBE
                            )
                        )
                    ),
                    ArticleSnippet(
                        17010000,
                        ArticleType.ARTICLE,
                        "Kinderlieder - sechs Lieder zum Mitsingen!",
                        AccessType.FREE,
                        "",
                        "Youtube 3",
                        null, listOf(
                            generalMedia().copy(
                                videoId = "riF8E7wtZH8",
                                type = MediaType.YOUTUBE
                            )
                        )
                    ),
                    ArticleSnippet(
                        28930000,
                        ArticleType.ARTICLE,
                        "Dance With The Dead - Only A Dream (Miami Vice 1984–1990 Tribute)",
                        AccessType.FREE,
                        "",
                        "Youtube 4",
                        null, listOf(
                            generalMedia().copy(
                                videoId = "v61tFqtzxlk",
                                type = MediaType.YOUTUBE
                            )
                        )
                    ),
                    ArticleSnippet(
                        18640000,
                        ArticleType.ARTICLE,
                        "Straßenbahn in Erfurt (V1)",
                        AccessType.FREE,
                        "",
                        "Youtube 5",
                        null, listOf(
                            generalMedia().copy(
                                videoId = "XGs1mxS-ejs",
                                type = MediaType.YOUTUBE
                            )
                        )
                    ),
                )
            )
        )
    }

    /**
     * Emits a random small set of breaking news items after a one-second delay. Because the choice
     * is random, two collections of this flow can return different lists.
     */
    override fun getBreakingNews(): Flow<AppResult<Feed>> = flow {

        // One second, the same as the traffic flow, and longer than the feed flows.
        val delayInMs = 1000L

        emit(AppResult.Loading())
        delay(delayInMs)

        // Holds one or two snippets, decided by the random draw below.
        val snippets = mutableListOf<ArticleSnippet>()

        // (1..2).random() includes both ends, so each collection yields one or two items with
        // equal chance.
        val amountToAdd = (1..2).random()

        // All snippets share article id 70665563. i = 1 gives FREE and i = 2 gives PAID.
        // publishDate is set between 1 and 10 minutes before now, drawn separately for each item.
        for (i in 1..amountToAdd){
            snippets.add(
                ArticleSnippet(
                    id = 70665563,
                    type = ArticleType.ARTICLE,
                    headline = "$i Angler entdeckt gefesselten Wels am Rheinufer",
                    accessType = if (i.rem(2)==0) AccessType.PAID else AccessType.FREE,
                    tag = "Volmerswerth $i",
                    teaserText = null,
                    commentCount = null,
                    media = listOf(generalMedia()),
                    districtName = null,
                    null,
                    publishDate = getMinutesSincePublish((1..10).random())
                )
            )
        }

        // Each snippet is wrapped unchanged in BreakingNewsContent inside a BreakingNewsTeaser.
        // Teaser ids are not derived from the snippet.
        val list = snippets.map {
            BasicTeaser.BreakingNewsTeaser(
                "", TeaserType.BREAKING_NEWS,
                data = BreakingNewsContent(
                    it
                )
            )
        }

        // The breaking news Feed carries neither lastModified nor the fourth argument.
        val mockFeed = Feed(
            "", items = list, null, null
        )

        emit(AppResult.Success<Feed>(mockFeed))
    }

    /**
     * Unlike the other flows, this one skips both Loading and the delay. A collector receives the
     * three chips, ids 1 to 3, as its only emission.
     */
    override fun getTopicalChips(): Flow<AppResult<List<TopicalChip>>> = flow {
        val listOfChips = listOf(
            TopicalChip(1, "Angelo Merte"),
            TopicalChip(2, "News"), TopicalChip(3, "Olds"))

        // Emits once and completes, so a collector never sees a Loading state from this source.
        emit(AppResult.Success(listOfChips))
    }

    //mockitem
    private fun generalMedia() = ArticleMedia(
        url = "https://news.example/imgs/general.jpg",
        null, null, MediaType.IMAGE, null, null, null, null, null, null
    )

    /**
     * Returns a Calendar set minutesToExtract minutes before now. For example, 7 gives the current
     * time minus seven minutes. getBreakingNews only passes values from 1 to 10.
     */
    private fun getMinutesSincePublish(minutesToExtract: Int): Calendar =
        Calendar.getInstance().apply {
            // Pins the calendar to the current wall-clock milliseconds, so the subtraction below
            // starts from now.
            timeInMillis = System.currentTimeMillis()
            // add with a negative amount moves the time backwards and lets Calendar roll over hour
            // and day fields, so subtracting 10 minutes at 00:05 gives 23:55 on the previous day.
            add(Calendar.MINUTE, -minutesToExtract)
        }

}
