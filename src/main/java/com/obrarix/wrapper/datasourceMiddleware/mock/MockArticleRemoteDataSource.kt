/*
 * Serves a fixed, hand-built article where a network source would be: getArticle returns a cold
 * flow that emits a loading state, pauses briefly, then emits one success holding an Article
 * assembled from constants. The private builders supply the parts. generalMedia,
 * generalContentElement and generalListElements give default objects that getArticle varies
 * through copy. generalStringList feeds both list and info-box text, generalLinks supplies the
 * targets of inline link placeholders, and the createHtml functions return embed markup as raw
 * strings. No state is kept between calls; each collection builds everything anew.
 */
package com.obrarix.wrapper.datasourceMiddleware.mock

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.article.Article
import com.obrarix.wrapper.entities.article.ArticleMedia
import com.obrarix.wrapper.entities.article.Author
import com.obrarix.wrapper.entities.article.ContentElement
import com.obrarix.wrapper.entities.article.ContentStyle
import com.obrarix.wrapper.entities.article.ContentType
import com.obrarix.wrapper.entities.article.Embed
import com.obrarix.wrapper.entities.article.Header
import com.obrarix.wrapper.entities.article.InfoBox
import com.obrarix.wrapper.entities.article.InfoCollection
import com.obrarix.wrapper.entities.article.InfoItem
import com.obrarix.wrapper.entities.article.InfoItemType
import com.obrarix.wrapper.entities.article.Link
import com.obrarix.wrapper.entities.article.ListElement
import com.obrarix.wrapper.entities.article.ListElements
import com.obrarix.wrapper.entities.article.MediaInfo
import com.obrarix.wrapper.entities.extensions.exhaustive
import com.obrarix.wrapper.entities.feed.AccessType
import com.obrarix.wrapper.entities.feed.ArticleSnippet
import com.obrarix.wrapper.entities.feed.ArticleType
import com.obrarix.wrapper.entities.feed.MediaType
import com.obrarix.wrapper.interactor.repositories.article.ArticleRemoteDataSource

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Implements ArticleRemoteDataSource without any I/O; the article built does not depend on the
 * requested id.
 */
class MockArticleRemoteDataSource() : ArticleRemoteDataSource {

    companion object {
        private const val DELAY_SCALE = 0.1f
    }

    /**
     * Because the body runs inside a flow builder, nothing happens until a collector subscribes,
     * and every new collection repeats the whole sequence.
     */
    override fun getArticle(id: Int): Flow<AppResult<Article>> = flow {
        id.exhaustive
        // A collector sees exactly two values in order, Loading then Success; if it is cancelled
        // during the delay below, Success is never emitted.
        emit(AppResult.Loading())
        // Suspends the collecting coroutine for about 50 ms rather than blocking a thread, so the
        // loading state stays visible briefly.
        delay(50L)
        val type = ArticleType.ARTICLE
        val access = AccessType.FREE
        // Header takes its values positionally; the three authors and the three gallery media are
        // paired by name, and the same soccer markup used here appears again in content element 3.
        val header = Header("Title Dora",
            "Kicker",
            "Zahl der vollständig geimpften Menschen in Deutschland steigt auf rund 56,7 Millionen",
            null,
            null,
            "Department",
            null,
            "",
            listOf(generalAuthor("Anna"), generalAuthor("Ben"), generalAuthor("Carl")),
            MediaInfo("Hier könnte Ihre Werbung stehen!", null, null),
            listOf(
                generalMedia().copy(credit = "credit ", author = "Anna", subtitle = "subtitle 1"),
                generalMedia().copy(credit = "credit ", author = "Ben", subtitle = "subtitle 2"),
                generalMedia().copy(credit = "credit ", author = "Carl", subtitle = "subtitle 3")
            ),
            Embed(null, createHtmlForSoccer(), null), "Dresden", "Interaktiv", null)
        // Every element starts from generalContentElement, whose defaults are type GALLERY, style
        // TEXT and the shared caption, and copy overrides only what each case needs. Elements 0 to
        // 2 set no mediaType, so they stay galleries; element 0 mixes two YOUTUBE entries, two
        // GLOMEX entries and one plain image. Ids run from 0 to 14 in list order.
        val content = listOf<ContentElement>(
            generalContentElement(0).copy(media = listOf(
                generalMedia().copy(mediaId = "Y4IvXtvIMFQ", type = MediaType.YOUTUBE),
                generalMedia().copy(mediaId = "KkFBipJUzVA", type = MediaType.YOUTUBE),
                generalMedia().copy(mediaId = "v-ckfgeyliqcw1-fa", type = MediaType.GLOMEX),
                generalMedia().copy(mediaId = "v-ckev627m3j7d-fa", type = MediaType.GLOMEX),
                generalMedia()
            ), ),
            generalContentElement(1).copy(mediaInfo = MediaInfo("Glomax only Example with TV as test mediaId", null, null), media = listOf(
                generalMedia().copy(mediaId = "v-conxui7jea8x", type = MediaType.GLOMEX)
            ), ),
            generalContentElement(2).copy(mediaInfo = MediaInfo("Glomax only Example with SZ as test mediaId", null, null), media = listOf(
                generalMedia().copy(mediaId = "v-conzogsa3sax-fa", type = MediaType.GLOMEX)
            ), ),
            generalContentElement(3).copy(mediaType = ContentType.EMBED_FULL_SCREEN, embed = Embed(null, createHtmlForSoccer(), null)),
            generalContentElement(4).copy(mediaType = ContentType.INFO_COLLECTION, infoCollection = createInfoList()),
            generalContentElement(5).copy(mediaType = ContentType.INFO_BOX, infoBox = InfoBox(InfoItem("Infobox", generalStringList().joinToString("\n"), null, InfoItemType.TEXT, null))),
            generalContentElement(6).copy(mediaType = ContentType.TEXT, text = "Example of Embed with compass pressekompass with link: <inline type=\"link\" id=\"link_1\" /> and text after link."),
            generalContentElement(7).copy(mediaType = ContentType.EMBED, embed = Embed(null, createHtmlForArticleDiagram(), null)),
            generalContentElement(8).copy(mediaType = ContentType.NUMBERED_LIST, numberedList = generalListElements().copy(
                listElements = mutableListOf(
                    ListElement("<inline type=\"link\" id=\"link_1\" />"),
                    ListElement("Jetzt kommt noch ein Link. Toll! <inline type=\"link\" id=\"link_2\" />"),
                    ListElement("kaputter Link. Schade :( <inline type=\"link\" id=\"link_4\" />")
                ).apply{
                    // copy replaced the four default entries of generalListElements with these
                    // three link lines, so this list ends with 3 + 3 × 4 = 15 entries. Its
                    // placeholders name link_1, link_2 and link_4, and generalLinks has no Link
                    // with id link_4.
                    addAll(convertElements())
                    addAll(convertElements())
                    addAll(convertElements())
                }
            )),
            generalContentElement(9).copy(mediaType = ContentType.TEXT, text = "Example of Embed with twitter"),
            generalContentElement(10).copy(mediaType = ContentType.EMBED, embed = Embed(null, createHtmlForTwitter(), null)),
            generalContentElement(11).copy(mediaType = ContentType.BULLET_POINTS, bulletPoints = generalListElements().copy(
                listElements = mutableListOf(
                    ListElement("<inline type=\"link\" id=\"link_1\" />"),
                    ListElement("Jetzt kommt noch ein Link. Toll! <inline type=\"link\" id=\"link_2\" />"),
                    ListElement("kaputter Link. Schade :( <inline type=\"link\" id=\"link_4\" />")
                ).apply{
                    // Uses the same three link lines as the numbered list, followed by one copy of
                    // the four sentences, giving 7 bullet entries.
                    addAll(convertElements())
                }
            )),
            generalContentElement(12).copy(mediaType = ContentType.TEXT, text = "Example of Embed with facebook"),
            generalContentElement(13).copy(mediaType = ContentType.EMBED, embed = Embed(null, createHtmlForFacebook(), null)),
            generalContentElement(14).copy(mediaType = ContentType.RELATED_ARTICLES, articleSnippets = listOf(
                generalArticle(0), generalArticle(1)
            ))
        )
        // These ids are the ones the inline placeholders in the text and list elements above refer
        // to; the list is handed to the Article below.
        val links: List<Link> = generalLinks()
        // Apart from the header, content and links built above, every argument is a literal, so
        // each collection produces the same article whatever id was requested.
        val articleContent = Article(1,
            type,
            131392963,
            "",
            access,
            "",
            header,
            content,
            "Paul McCartney",
            listOf(),
            links,
            null,
            "5e5620fc8967ccfed9553e20",
            "lct_63185f79e417ef346fd093a2",
            20,
            false,
            null,
            null,
            false,
            true,
            null
        )
        emit(AppResult.Success(articleContent))
    }

    /**
     * Builds a related-article teaser in which only the id varies, and each call gets its own
     * generalMedia image; element 14 uses it with ids 0 and 1.
     */
    private fun generalArticle(id: Int) = ArticleSnippet(id, ArticleType.ARTICLE, "13-Jähriger findet vermisstes Kind und bringt es nach Hause", AccessType.FREE, "small none", null, null, listOf(generalMedia()), "Dresden", null, teaserText = "Interaktiv")

    /**
     * Gives the default element that callers reshape with copy; the id is its only input, so an
     * element that overrides no type stays a GALLERY with the fixed caption.
     */
    private fun generalContentElement(id: Int): ContentElement = ContentElement(id, ContentType.GALLERY, ContentStyle.TEXT, 0, null, MediaInfo("Vegetarischer Hund frisst Zeitung", null, null), null, null, null, null, null, null, null, null)

    /**
     * Returns a new IMAGE media with a fixed image URL on every call; callers derive video entries
     * by copying it with a different mediaId and type.
     */
    private fun generalMedia(): ArticleMedia = ArticleMedia("https://news.example/imgs/32/1/0/6/1/1/6/6/8/7/RP_heineplatz-3845-7d26c2f5185be9ec" +
            ".JPG", null, null, MediaType.IMAGE, null, null, null, null, null, null)

    /**
     * Builds ten TEXT items with the same title, each body repeating the title index times, so
     * item 1 holds one copy and item 10 holds ten, giving bodies of growing length.
     */
    private fun createInfoList(): InfoCollection {
        val list =  mutableListOf<InfoItem>()
        for (index in 1..10){
            list.add(InfoItem("Direktmandat in Merkels bisherigem Wahlkreis geht an die SPD","Direktmandat in Merkels bisherigem Wahlkreis geht an die SPD".repeat(index), null, InfoItemType.TEXT, null))
        }
        return InfoCollection(null, list)
    }

    /**
     * Wraps the four generalStringList sentences; the numbered and bullet lists above overwrite
     * these entries through copy.
     */
    private fun generalListElements(): ListElements {
        return ListElements(convertElements())

    }
    private fun generalAuthor(name: String?): Author {
        return Author(name)
    }

    /**
     * Maps each sentence to its own ListElement and returns a fresh list of four on every call,
     * which is why the numbered list can append it three times.
     */
    private fun convertElements(): List<ListElement> {
        return generalStringList().map { listElement ->
            ListElement(listElement)
        }
    }

    /**
     * The first argument of each Link is the id that inline placeholders in text and list content
     * name; the final boolean is false for all three.
     */
    private fun generalLinks(): List<Link> {
        return listOf<Link>(
            Link("link_1",
                "Warnstreik am Flughafen - das sollten Reisende wissen",
                "https://news.example/__path__/7/3/4/7/1/lufthansa-streik-mittwoch-warnstreik-das-sollten-reisende-in-nrw-wissen_aid-73471701.php",
                false
            ),
            Link(
                "link_2",
                "Hintergründe: Diese Folgen kann der Streik haben",
                "https://news.example/__path__/7/3/4/5/9/lufthansa-streik-mittwoch-57000-passagiere-in-duesseldorf-betroffen_aid-73459103.php",
                false
            ),
            Link(
                "link_3",
                "Das fordert Verdi für die Lufthansa-Mitarbeite",
                "https://news.example/__path__/7/3/4/5/2/lufthansa-streik-verdi-ruft-personal-fuer-mittwoch-zu-warnstreik-auf_aid-73452801.php",
                false
            )
        )
    }

    /**
     * Holds four sentences shared by the info box, which joins them with newlines, and by the list
     * elements through convertElements.
     */
    private fun generalStringList(): List<String> {
        return listOf(
                "Auch bereits doppelte Geimpfte können die Booster-Impfungen erhalten, um die Impfwirkung aufzufrischen.",
                "Im September 2021 wurden sogenannte Booster-Impfungen freigegeben. Diese sollen unter anderem vom Coronavirus genesene Menschen vor einer erneuten Infektion schützen.",
                "Laut Ständiger Impf-kommission reicht für diese Betroffenen eine dieser Auffrischimpfungen, um eine sehr guten Immun-antwort zu erhalten.",
                "Bislang wurden in Deutschland insgesamt 7 Millionen dieser Impfungen durchgeführt."
            )
    }

    /**
     * Returns a full HTML page with a viewport meta tag. The inner div's padding-top of 100% makes
     * its height equal its width, and the iframe is absolutely positioned to fill it, so on a view
     * 360 pixels wide the diagram is 360 pixels tall.
     */
    private fun createHtmlForArticleDiagram(): String {
        return """<html>
<head>
<meta name="viewport" content="width=device-width, initial-scale=1">
</head>
<body>
   <div style="width: 100%; height:100%;">
       <div style="position:relative; padding-top: 100%;">
       <iframe frameborder="0"  src="https://compass.pressekompass.net/compasses/obraRix/mu-zahlen-sie-lieber-mit-karte-oder-mit--lRn9?bifrost=true" layout="responsive" scrolling="no" style="position: absolute; top: 0; left: 0; right: 0; bottom: 0; width: 100%; height: 100%;"></iframe>
       </div>
   </div>
</body>
</html>"""
    }

    /**
     * Returns tweet markup: a blockquote with the text, followed by the asynchronous widgets
     * script that turns it into a rendered tweet once it loads. The raw string keeps the inner
     * quotes without escaping.
     */
    private fun createHtmlForTwitter(): String {
        return """<blockquote class="twitter-tweet" data-lang="de"><p lang="de" dir="ltr">Noch ein letzter Tweet zur Ukraine Reise. Die Kliniken waren in einem bescheidenen Zustand. Hier stecke ich mit Gesundheitsminister Victor Lyaschko im Aufzug fest, der ruckartig 1 Meter absackte. Rausklettern wollte zunächst niemand… <a href="https://t.co/gke87rKYen">pic.twitter.com/gke87rKYen</a></p>&mdash; Prof. Karl Lauterbach (@Karl_Lauterbach) <a href="https://twitter.com/Karl_Lauterbach/status/1535361746294259720?ref_src=twsrc%5Etfw">10. Juni 2022</a></blockquote><script async src="https://platform.twitter.com/widgets.js" charset="utf-8"></script>"""
    }

    /**
     * Returns post markup that places the fb-root element and the asynchronously loaded SDK script
     * before the fb-post div, whose data-width of 552 sets the rendered width. The blockquote
     * inside is the fallback content shown if the script does not run.
     */
    private fun createHtmlForFacebook(): String {
        return """<div id="fb-root"></div><script async="1" defer="1" crossorigin="anonymous" src="https://connect.facebook.net/zh_CN/sdk.js#xfbml=1&amp;version=v14.0" nonce="MXJxOl75"></script><div class="fb-post" data-href="https://www.facebook.com/4/posts/pfbid0SpGLGuycAAic9icVxdq2XND7nupqRG1k2DUjkuu7vj1sXBEyXJwzoH6RTMWN7t9sl/" data-width="552"><blockquote cite="https://graph.facebook.com/4/posts/10114616152025971/" class="fb-xfbml-parse-ignore"><p>New privacy features coming to WhatsApp: exit group chats without notifying everyone, control who can see when you&#039;re...</p>Posted by <a href="https://www.facebook.com/zuck">Mark Zuckerberg</a> on&nbsp;<a href="https://graph.facebook.com/4/posts/10114616152025971/">Monday, August 8, 2022</a></blockquote></div>"""
    }

    /**
     * Returns a single div whose data- attributes carry all the widget settings, followed by a
     * script tag; the same markup serves both the header embed and content element 3.
     */
    private fun createHtmlForSoccer(): String {
       return """<div data-app="dpa-sportslive" 
data-embed-type="iframe-dyn" 
data-competition-id="fb_mbl" 
data-language="de" 
data-standalone="ticker" 
data-path-css="https://interaktiv.news.example/ig/dpa-layout/sportsline.css" 
data-widget-header="false" 
data-val_st="rponl" 
data-val_cp="RP-Homepage" 
data-val_co="https://news.example/" 
data-val_st_m="rponl" 
data-val_cp_m="RP-Homepage" 
data-val_co_m="https://news.example/" 
data-val_tracking-id="UA-0000000-00" 
data-path-click="https://news.example/sport/fussball/borussia/" 
data-team-id="t253" data-customer="rp-gruppe-rheinische-post-rp-digital" 
data-src="https://embed.dpa-sportslive.com/customers/bundesliga/aws/dpa-shop/html/index.html" 
data-path="https://embed.dpa-sportslive.com/fb_mbl/" 
style="width:100%"></div>
<script src="https://core.dpa-infocom.net/js/dpa.js"></script>""".trimIndent()
    }
}
