/*
 * Backs the article detail screen: it loads one article through a Refreshable, turns it into an
 * ordered list of view items, and layers ad items onto that list according to the user's paid
 * state. Each user action (bookmarking, font size, comments, media, paywall, text-to-speech) lands
 * in a method that either updates a flow or LiveData the screen observes, or fires a
 * NavigationTarget through navigationCommand. The screen passes a loaded Article to
 * startBuildList; the result goes into _articleItems, and articleItems re-inserts the ads on every
 * change of that list or of the paid state. Text-to-speech needs initTtsEngine before
 * handleTTSPlaying and shutDownTextToSpeech at the end. Tracking methods keep flags so each screen
 * event is logged once until the flag is reset.
 */
package com.obrarix.wrapper.presentation.article

import android.app.Application
import android.content.Context
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.MenuItem
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obrarix.interactor.usecases.article.ArticleReadingTimeEstimationUseCase
import com.obrarix.interactor.usecases.article.ArticleUseCase
import com.obrarix.interactor.usecases.article.CommentsUseCase
import com.obrarix.interactor.usecases.article.LiveblogUseCase
import com.obrarix.interactor.usecases.article.ShowPayWallUseCase
import com.obrarix.interactor.usecases.article.SingleBookmarkUseCase
import com.obrarix.interactor.usecases.audio.AudioPlayerUseCase
import com.obrarix.interactor.usecases.consent.ConsentUseCase
import com.obrarix.interactor.usecases.feed.items.PodcastEpisodesUseCase
import com.obrarix.interactor.usecases.settings.CommentConfigUseCase
import com.obrarix.interactor.usecases.tracking.TrackingUseCase
import com.obrarix.interactor.usecases.user.FontSizeUseCase
import com.obrarix.interactor.usecases.user.IsPaidUserUseCase
import com.obrarix.interactor.usecases.user.UserIsLoggedInUseCase
import com.obrarix.interactor.usecases.video.GlomexUseCase
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.Refreshable
import com.obrarix.wrapper.entities.article.Article
import com.obrarix.wrapper.entities.article.ArticleFallback
import com.obrarix.wrapper.entities.article.ArticleMediaList
import com.obrarix.wrapper.entities.article.CommentsData
import com.obrarix.wrapper.entities.article.ContentStyle
import com.obrarix.wrapper.entities.article.ContentType
import com.obrarix.wrapper.entities.audio.AudioEventListener
import com.obrarix.wrapper.entities.config.TenantConfig
import com.obrarix.wrapper.entities.consent.ConsentType
import com.obrarix.wrapper.entities.feed.AccessType
import com.obrarix.wrapper.entities.feed.ArticleType
import com.obrarix.wrapper.entities.feed.MediaType
import com.obrarix.wrapper.entities.feed.PodcastEpisode
import com.obrarix.wrapper.entities.feed.teaserContent.TeaserArticleContent
import com.obrarix.wrapper.entities.mapper.toTrackingContentType
import com.obrarix.wrapper.entities.navigation.NavigationTarget
import com.obrarix.wrapper.entities.navigation.ToPayWallViewFrom
import com.obrarix.wrapper.entities.prefstorageConfig.CommentsConfig
import com.obrarix.wrapper.entities.tracking.ArticleContentType
import com.obrarix.wrapper.entities.tracking.ScreenTracking
import com.obrarix.wrapper.entities.tracking.TrackingContentType
import com.obrarix.wrapper.entities.tracking.TrackingEvent
import com.obrarix.wrapper.entities.video.GlomexProfile
import com.obrarix.wrapper.presentation.ConnectionCheckable
import com.obrarix.wrapper.presentation.FLOW_STOP_TIMEOUT
import com.obrarix.wrapper.presentation.HtmlHelper
import com.obrarix.wrapper.presentation.LoginHelper
import com.obrarix.wrapper.presentation.NavigationCommand
import com.obrarix.wrapper.presentation.R
import com.obrarix.wrapper.presentation.article.mappers.toAccordionItem
import com.obrarix.wrapper.presentation.article.mappers.toArticleHeaderItem
import com.obrarix.wrapper.presentation.article.mappers.toBulletListItem
import com.obrarix.wrapper.presentation.article.mappers.toContentTextInterviewAnswerItem
import com.obrarix.wrapper.presentation.article.mappers.toContentTextInterviewQuestionItem
import com.obrarix.wrapper.presentation.article.mappers.toContentTextItem
import com.obrarix.wrapper.presentation.article.mappers.toEmbeddedContent
import com.obrarix.wrapper.presentation.article.mappers.toFullScreenEmbeddedContent
import com.obrarix.wrapper.presentation.article.mappers.toImageOrGalleryItem
import com.obrarix.wrapper.presentation.article.mappers.toInfoBox
import com.obrarix.wrapper.presentation.article.mappers.toInfoCollection
import com.obrarix.wrapper.presentation.article.mappers.toNumberListItem
import com.obrarix.wrapper.presentation.article.mappers.toPodcastItem
import com.obrarix.wrapper.presentation.article.mappers.toRelatedArticleItem
import com.obrarix.wrapper.presentation.article.mappers.toRelatedArticles
import com.obrarix.wrapper.presentation.article.model.ArticleDetailViewItem
import com.obrarix.wrapper.presentation.article.model.CommentItem
import com.obrarix.wrapper.presentation.command.Command
import com.obrarix.wrapper.presentation.command.createCommand
import java.util.Locale
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * Takes its article id, promotion flag and fallback at construction; isPromoted suppresses every
 * ad item and adds a disclaimer item, and defaultDispatcher is the dispatcher buildList runs on
 * when started through startBuildList.
 */
@Suppress("TooManyFunctions")
class ArticleDetailViewModel(
    application: Application,
    val articleId: Int,
    private val isPromoted: Boolean,
    internal val articleFallback: ArticleFallback?,
    articleUseCase: ArticleUseCase,
    private val commentsUseCase: CommentsUseCase,
    private val consentUseCase: ConsentUseCase,
    private val showPayWallUseCase: ShowPayWallUseCase,
    private val singleBookmarkUseCase: SingleBookmarkUseCase,
    internal val audioPlayerUseCase: AudioPlayerUseCase,
    private val trackingUseCase: TrackingUseCase,
    private val glomexUseCase: GlomexUseCase,
    private val loggedInUseCase: UserIsLoggedInUseCase,
    private val liveblogUseCase: LiveblogUseCase,
    private val articleReadingTimeEstimationUseCase: ArticleReadingTimeEstimationUseCase,
    private val fontSizeUseCase: FontSizeUseCase,
    isPaidUserUseCase: IsPaidUserUseCase,
    private val podcastEpisodesUseCase: PodcastEpisodesUseCase,
    private val commentConfigUseCase: CommentConfigUseCase,
    private val tenantConfig: TenantConfig,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
) : AndroidViewModel(application), NavigationCommand, ConnectionCheckable {

    /**
     * onTTSPlay receives the tapped menu item just before speech is queued; onTTStop is called
     * only when speech was actually playing, with changeIcon passed straight through.
     */
    interface TtsCallback {
        fun onTTSPlay(menuItem: android.view.MenuItem)
        fun onTTStop(changeIcon: Boolean)
    }

    interface DataLoaded {
        fun onCommentsLoaded(commentItems: List<CommentItem>)
    }

    companion object {
        /**
         * Compared against commentAreaState in buildList: "open" enables the comment section item,
         * "hideAll" leaves it out entirely.
         */
        private const val COMMENT_STATE_OPEN = "open"
        private const val COMMENT_STATE_HIDE_ALL = "hideAll"
        private const val HEADER_CLICK_LOCATION = "header_navigation"

        /**
         * Each fixed negative id marks one ad slot: -500 after the first text item, -501 and -502
         * after the second, and -503 after the fifth.
         */
        private const val DUMMY_AD_ID_1 = -500
        private const val DUMMY_AD_ID_2 = -501
        private const val DUMMY_AD_ID_3 = -502
        private const val DUMMY_AD_ID_4 = -503
        /**
         * Used when the article carries no tickarooLimit of its own.
         */
        private const val LIVEBLOG_DEFAULT_LIMIT = 30

        const val BOOKMARK_DEFAULT_STATE = false

        private const val TAG = "ArticleDetailViewModel"
        /**
         * The same utterance id is passed to every queued chunk in startTextToSpeech.
         */
        private const val TTS_ID = "tts1"
    }

    private val addCommentRulesUrl = "https://app.news-portal.example/netiquette"

    /**
     * autoStart fetches immediately, and every refresh() call re-runs getArticle with the same id
     * and fallback.
     */
    private val articleRefreshable: Refreshable<Article> = Refreshable(
        autoStart = true,
        dataSource = { articleUseCase.getArticle(articleId, articleFallback) }
    )

    /**
     * Lazily starts collecting on the first subscriber and never stops, so article.value stays
     * current for the paywall, tracking and TTS methods that read it directly.
     */
    val article = articleRefreshable.flow.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = AppResult.Loading()
    )

    override val showErrorPage = MutableLiveData(false)
    override val useNoInternetConnectionString = MutableLiveData(true)

    override val navigationCommand = createCommand<NavigationTarget>(this)

    val openAudioPlayerCommand: Command<PodcastEpisode> = createCommand(this)

    /**
     * Set by setCommentsViewState but read only inside buildList, so a change takes effect only
     * when the list is rebuilt.
     */
    private var commentAreaState: String? = null
    /**
     * Cleared by refresh() so the next trackArticleViewed call skips its event, then set back to
     * true by that call.
     */
    private var shouldTrackOnCreate = true
    private var textToSpeechEngine: TextToSpeech? = null
    /**
     * Becomes true only once the engine reports SUCCESS; shutDownTextToSpeech is skipped until
     * then.
     */
    private var isTTSInit = false
    private var isTTSPlaying = false
    private var userHasScrolledToArticleDetailsForDiscover = false
    private var wasAlreadyTrackedForArticleOpeningScreen = false
    internal var ttsCallback: TtsCallback? = null

    val isLoading: Flow<Boolean> = article.map { it is AppResult.Loading }
    val isSuccessLoaded: Flow<Boolean> = article.map { it is AppResult.Success }
    /**
     * WhileSubscribed keeps this live only while something collects it; setBookmark reads its
     * current value to decide the toggle direction.
     */
    val isBookmarked: StateFlow<AppResult<Boolean>> =
        singleBookmarkUseCase.isArticleBookmarked(articleId).stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = AppResult.Loading()
        )

    /**
     * Starts as Loading, and the ad logic in articleItems does nothing until this holds a Success.
     */
    private val isPaidUser = isPaidUserUseCase().stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = AppResult.Loading()
    )

    /**
     * Holds a MutableList that the combine block and the ad helpers below mutate in place, so
     * every ad helper works on the same list instance buildList stored here.
     */
    private val _articleItems: MutableStateFlow<MutableList<ArticleDetailViewItem>> =
        MutableStateFlow(mutableListOf())

    // Ads are re-inserted whenever the item list or the paid state of the user changes
    val articleItems: StateFlow<List<ArticleDetailViewItem>> = _articleItems.combine(isPaidUser) { list, userResult ->
        if (list.isNotEmpty() && userResult is AppResult.Success) {
            // Clearing earlier ad items first keeps repeated runs, such as a change in paid state,
            // from stacking duplicate ads.
            removeOldAds(list)
            addTaboolaItem(list, userResult.value)
            // The TaboolaItem step runs for every tenant, while the other ad slots depend on this
            // tenant setting.
            if (tenantConfig.useGoogleAds()) {
                addGoogleAds(list, userResult.value)
            }
        }
        list
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = emptyList()
    )

    /**
     * Registered and unregistered through addAudioEventListener and removeAudioEventListener; when
     * the audio player continues playback, running speech is stopped and the icon is reset.
     */
    private val audioEventListener = object : AudioEventListener {
        override fun eventOnContinuePlay() {
            if (isTTSPlaying) {
                stopTextToSpeech(changeIcon = true)
            }
        }
    }

    var hasComments = MutableLiveData(false)

    internal val _comments: MutableStateFlow<AppResult<CommentsData>> =
        MutableStateFlow(AppResult.Loading())
    val comments = _comments.asStateFlow()

    internal val _commentsConfig: MutableStateFlow<AppResult<CommentsConfig>> =
        MutableStateFlow(AppResult.Loading())
    val commentsConfig = _commentsConfig.asStateFlow()

    /**
     * Shows 1 until the estimate launched in buildList emits.
     */
    private val _readingTime = MutableStateFlow(1)
    private val readingTime: StateFlow<Int> = _readingTime

    private val _showFontSizeBar = MutableStateFlow(false)
    val showFontSizeBar: StateFlow<Boolean> = _showFontSizeBar

    val fontSizeMultiplicator = fontSizeUseCase.fontSizeMultiplicator

    /**
     * Eagerly keeps loggedIn.value current even without UI collectors, which setBookmark relies
     * on; it reads false before the first emission.
     */
    val loggedIn = loggedInUseCase.isUserLoggedIn().stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = false
    )

    /**
     * Emits true when a bookmark was added, false when the user is not logged in or saving failed,
     * and null when the login hint dialog is dismissed; with no replay, an emission made while
     * nobody collects is lost.
     */
    private val _bookmarkingSucceeded: MutableSharedFlow<Boolean?> = MutableSharedFlow()
    val bookmarkingSucceeded: SharedFlow<Boolean?> = _bookmarkingSucceeded.asSharedFlow()

    /**
     * Collects sequentially: comments are requested only after the config flow has completed, and
     * each emission simply replaces the matching state flow's value.
     */
    fun loadComments(): Job = viewModelScope.launch {
        commentConfigUseCase.getCommentsConfig(false).collect { _commentsConfig.value = it }
        commentsUseCase.getComments(articleId).collect { _comments.value = it }
    }

    /**
     * Engine creation is asynchronous; the language is set and isTTSInit raised only in the init
     * listener, so speech requested before SUCCESS uses an engine without that setup.
     */
    fun initTtsEngine(ttsCallback: TtsCallback) {
        this.ttsCallback = ttsCallback
        textToSpeechEngine =
            TextToSpeech(getApplication()) { status ->
                if (status == TextToSpeech.SUCCESS) {
                    textToSpeechEngine?.language = Locale.GERMANY
                    isTTSInit = true
                }
            }
    }

    /**
     * Each call builds a fresh StateFlow from the use case, starting at Loading, which callers
     * must skip before acting on the Success value.
     */
    fun showPayWall() =
        showPayWallUseCase.showPaywall(articleId)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(FLOW_STOP_TIMEOUT),
                initialValue = AppResult.Loading()
            )

    /**
     * Moves the list building onto defaultDispatcher so mapping the content elements does not run
     * on the main thread.
     */
    fun startBuildList(article: Article, isDarkmode: Boolean) {
        viewModelScope.launch {
            withContext(defaultDispatcher) {
                buildList(article, isDarkmode)
            }
        }
    }

    fun hasConsent(consentType: ConsentType) = consentUseCase.isConsentGiven(consentType)

    /**
     * Always records the consent as granted; there is no path here that revokes it.
     */
    fun setConsent(consentType: ConsentType) {
        viewModelScope.launch {
            consentUseCase.setConsent(consentType, true)
        }
    }

    fun setCommentsViewState(value: String?) {
        commentAreaState = value
    }

    /**
     * Builds the items in a fixed order: header, mapped content elements, author abbreviation,
     * liveblog, related articles, comments section, then the disclaimer for promoted articles.
     */
    internal fun buildList(article: Article, isDarkmode: Boolean) {
        Log.d(TAG, "buildList for articleid ${article.id}")
        val items = mutableListOf<ArticleDetailViewItem>()
        // Reading time is computed in a separate coroutine so building the list does not wait for
        // it; the header receives the readingTime StateFlow and sees the value once it arrives.
        viewModelScope.launch {
            _readingTime.emit(articleReadingTimeEstimationUseCase.getReadingTime(article))
        }
        items.add(
            article.header.toArticleHeaderItem(
                summary = article.summary,
                readingTime = readingTime,
                isPromoted = isPromoted,
                accessType = article.accessType,
                onClickMediaCallback = { navigateToMediaGallery(-1, isPromoted) },
                onClickInlineLinkCallback = { navigateToHtmlWebView(it) }
            )
        )
        // The index is needed so an interview reply can look at the element that follows it.
        article.contentElements.forEachIndexed { index, item ->
            val uiItem = when (item.contentType) {
                ContentType.TEXT -> when (item.contentStyle) {
                    ContentStyle.TEXT -> item.toContentTextItem(
                        links = article.links
                    )

                    ContentStyle.INTERVIEW_QUESTION -> item.toContentTextInterviewQuestionItem(
                        links = article.links
                    )

                    ContentStyle.INTERVIEW_REPLY -> item.toContentTextInterviewAnswerItem(
                        nextContentElement = article.contentElements.getOrNull(index + 1),
                        links = article.links
                    )
                }

                ContentType.MEDIA, ContentType.GALLERY -> item.toImageOrGalleryItem(
                    isPromoted = isPromoted,
                    onClickMediaCallback = { position, isPromoted ->
                        navigateToMediaGallery(
                            position,
                            isPromoted
                        )
                    },
                    getPreviewImage = { videoId: String, profile: GlomexProfile ->
                        getGlomexTeaserUrl(videoId, profile)
                    }
                )

                ContentType.INFO_COLLECTION -> item.toInfoCollection()

                ContentType.INFO_BOX -> item.toInfoBox()

                ContentType.RELATED_ARTICLES -> item.toRelatedArticles()
                ContentType.EMBED -> {
                    // An embed whose privacy string matches no ConsentType produces null and is
                    // dropped from the list by the check below.
                    ConsentType.getConsentTypeFromStringIgnoreCase(item.embed?.privacy)
                        ?.let {
                            item.toEmbeddedContent(
                                links = article.links,
                                consentType = it
                            )
                        }
                }

                ContentType.EMBED_FULL_SCREEN -> item.toFullScreenEmbeddedContent(
                    openUrlInWebView = { url -> navigateToHtmlWebView(url) }
                )

                ContentType.NUMBERED_LIST -> item.toNumberListItem(
                    links = article.links
                )

                ContentType.BULLET_POINTS -> item.toBulletListItem(
                    links = article.links
                )

                // The podcast item gets loadPodcastEpisode to resolve its episode from a URL when
                // needed.
                ContentType.AUDIO -> item.toPodcastItem(::loadPodcastEpisode)
                ContentType.ACCORDION -> item.toAccordionItem()
            }
            if (uiItem != null) {
                items.add(uiItem)
            }
        }
        // A null or blank abbreviation adds no item.
        article.authorAbbreviation?.let { authorAbbreviation ->
            if (authorAbbreviation.isNotBlank()) {
                items.add(
                    ArticleDetailViewItem.AuthorAbbreviationItem(
                        articleId = articleId,
                        authorAbbreviation = authorAbbreviation
                    )
                )
            }
        }
        // Only articles with a tickarooID get the liveblog item; for example a missing
        // tickarooLimit gives a limit of 30.
        article.tickarooID?.let { liveblogId ->
            val limit = article.tickarooLimit ?: LIVEBLOG_DEFAULT_LIMIT
            items.add(
                createLiveblogItem(
                    liveblogId,
                    article.tickarooThemeId,
                    limit,
                    isDarkmode = isDarkmode
                )
            )
        }
        // createRelatedArticlesItem returns null for an empty list, so no empty section is added.
        createRelatedArticlesItem(article.relatedArticles)?.run { items.add(this) }

        // Example: comments enabled, an ARTICLE-type article and commentAreaState null gives a
        // section with enabled false; "open" gives enabled true; "hideAll" gives no section.
        if (tenantConfig.enableComments() && article.articleType == ArticleType.ARTICLE && commentAreaState != COMMENT_STATE_HIDE_ALL) {
            items.add(createCommentsSection(commentAreaState == COMMENT_STATE_OPEN))
        }

        _articleItems.value = items
        // Appends to the same list instance already stored in _articleItems, so the disclaimer
        // ends up last, after the comments section.
        createDisclaimerAdContent(items)
    }

    /**
     * Completes the deferred with the first non-Loading result's value; later results are ignored
     * because complete on an already completed deferred has no effect, and await returns once the
     * collect has finished.
     */
    suspend fun loadPodcastEpisode(url: String): PodcastEpisode? {
        val result = CompletableDeferred<PodcastEpisode?>()
        podcastEpisodesUseCase.getLatestEpisode(url, -1).collect { episodeResult ->
            if (episodeResult !is AppResult.Loading) {
                result.complete(episodeResult.value)
            }
        }
        return result.await()
    }

    /**
     * Removes all three ad item types and leaves content items untouched, so the list returns to
     * what buildList produced.
     */
    private fun removeOldAds(itemList: MutableList<ArticleDetailViewItem>) {
        itemList.removeAll { it is ArticleDetailViewItem.TaboolaItem }
        itemList.removeAll { it is ArticleDetailViewItem.ContentAdItem }
        itemList.removeAll { it is ArticleDetailViewItem.ContentAdNativeItem }
    }

    /**
     * Promoted articles are left unchanged; for paid users the TaboolaItem is removed; for free
     * users one is appended at the end unless the list already contains one equal to a fresh
     * TaboolaItem().
     */
    private fun addTaboolaItem(
        itemList: MutableList<ArticleDetailViewItem>,
        isPaid: Boolean
    ) {
        // only add ads for free users
        if (!isPromoted) {
            if (isPaid) {
                itemList.removeAll { it is ArticleDetailViewItem.TaboolaItem }
            } else if (!itemList.contains(ArticleDetailViewItem.TaboolaItem())) {
                itemList.add(ArticleDetailViewItem.TaboolaItem())
            }
        }
        // Writes the mutated list back into _articleItems, the same instance the combine block was
        // given.
        _articleItems.value = itemList
    }

    /**
     * Example: [Header, Text, Image, Text, Text] gets the -500 item at index 2, giving [Header,
     * Text, Ad, Image, Text, Text]; with no text item at all, the ad goes at the end. This slot is
     * added for paid users too.
     */
    private fun addGoogleAds(
        contentItemList: MutableList<ArticleDetailViewItem>,
        isPaid: Boolean
    ) {
        if (isPromoted) {
            return
        }
        val firstTextItem = contentItemList.indexOfFirst { it is ArticleDetailViewItem.ContentItemText }
        val adItem = ArticleDetailViewItem.ContentAdItem(DUMMY_AD_ID_1, showTopicDivider = true)
        if (firstTextItem != -1) {
            contentItemList.add(firstTextItem + 1, adItem)
        } else {
            contentItemList.add(adItem)
        }
        addNativeAds(contentItemList, isPaid)
        if (!isPaid) {
            addSecondWebAd(contentItemList)
        }
    }

    /**
     * Continuing the example, the second text item now sits at index 4, so the -501 item goes to
     * index 5 and, for free users only, the -502 item to index 6; with fewer than two text items
     * nothing is inserted.
     */
    private fun addNativeAds(
        contentItemList: MutableList<ArticleDetailViewItem>,
        isPaid: Boolean
    ) {
        var itemCountSecondTextElement = 0
        var textCount = 0
        contentItemList.forEachIndexed { index, listItem ->
            if (listItem is ArticleDetailViewItem.ContentItemText) {
                textCount++
            }
            // The zero check keeps the first match, because textCount stays at 2 for the non-text
            // items that follow.
            if (textCount == 2 && itemCountSecondTextElement == 0) {
                itemCountSecondTextElement = index + 1
            }
        }
        if (itemCountSecondTextElement != 0) {
            contentItemList.add(
                itemCountSecondTextElement,
                ArticleDetailViewItem.ContentAdNativeItem(DUMMY_AD_ID_2, !isPaid, isPaid)
            )
            if (!isPaid) {
                contentItemList.add(
                    itemCountSecondTextElement + 1,
                    ArticleDetailViewItem.ContentAdNativeItem(DUMMY_AD_ID_3, false, false)
                )
            }
        }
    }

    /**
     * Inserts the -503 item right after the fifth text item, counting only ContentItemText;
     * articles with fewer than five text items get no such slot.
     */
    private fun addSecondWebAd(contentItemList: MutableList<ArticleDetailViewItem>) {
        var itemCount = 0
        var textCount = 0
        contentItemList.forEachIndexed { index, listItem ->
            if (listItem is ArticleDetailViewItem.ContentItemText) {
                textCount++
            }
            if (textCount == 5 && itemCount == 0) {
                itemCount = index + 1
            }
        }
        if (itemCount != 0) {
            contentItemList.add(itemCount, ArticleDetailViewItem.ContentAdItem(DUMMY_AD_ID_4, showTopicDivider = false))
        }
    }

    /**
     * Supplies the preview image for video media items through the use case with a fixed base URL.
     */
    private fun getGlomexTeaserUrl(videoId: String, profile: GlomexProfile): String =
        glomexUseCase.getGlomexPreviewImageUrl(videoId, profile, "https://www.regional-daily.example/")

    /**
     * Clearing the flag first makes the trackArticleViewed call that follows a refresh skip its
     * event.
     */
    override fun refresh() {
        shouldTrackOnCreate = false
        articleRefreshable.refresh()
    }

    /**
     * Toggles the stored bookmark based on the current isBookmarked value, which counts as not
     * bookmarked unless it holds true; removing a bookmark successfully emits nothing, and results
     * other than Success or Error are ignored.
     */
    fun setBookmark() {
        viewModelScope.launch {
            if (!loggedIn.value) {
                _bookmarkingSucceeded.emit(false)
                return@launch
            }
            val wasBookmarkedBefore = isBookmarked.value.value == true
            when (val bookmarkResult = singleBookmarkUseCase.setArticleBookmark(articleId, !wasBookmarkedBefore)) {
                is AppResult.Success -> {
                    Log.d(TAG, "saving bookmark was successful")
                    if (!wasBookmarkedBefore) {
                        _bookmarkingSucceeded.emit(true)
                    }
                }

                is AppResult.Error -> {
                    _bookmarkingSucceeded.emit(false)
                    Log.e(TAG, "saving bookmark has errors with ${bookmarkResult.errorMessage}")
                }

                else -> {
                }
            }
        }
    }

    fun navigateToArticleDetail(articleId: Int) =
        navigationCommand.fire(NavigationTarget.ArticleDetailScreen(articleId = articleId))

    fun navigateToIndexPage(indexPageId: Int, title: String) {
        // Ids of zero or below fire no navigation.
        if (indexPageId > 0) {
            navigationCommand.fire(NavigationTarget.ContentFeedScreen(indexPageId.toString(), title, null, false))
        }
    }

    fun navigateToDataPrivacy(context: Context) {
        val title = context.resources.getString(R.string.account_setting_privacy)
        navigationCommand.fire(
            NavigationTarget.WebViewScreen(
                "https://regional-daily.example/info/datenschutz/?layoutmode=newsapp",
                title = title, hiddenToolbarButtons = true, screenTracking = ScreenTracking.DataPrivacy
            )
        )
    }

    /**
     * Falls back to UNKNOWN types when the article has not loaded yet, so the paywall can still
     * open.
     */
    fun openPaywall() {
        val articleType = article.value.value?.articleType ?: ArticleType.UNKNOWN
        val accessType = article.value.value?.accessType ?: AccessType.UNKNOWN
        val from = ToPayWallViewFrom.ARTICLE_DETAIL_SCREEN
        navigationCommand.fire(NavigationTarget.PaywallScreen(articleId, articleType, accessType, from))
    }

    fun fireOpenAudioPlayerCommand(podcastEpisode: PodcastEpisode) {
        openAudioPlayerCommand.fire(podcastEpisode)
    }

    /**
     * Example: after refresh() sets the flag to false, this call logs nothing and re-arms the
     * flag, so the next call logs again if the category is non-null.
     */
    fun trackArticleViewed(ivwCategory: String?) {
        if (shouldTrackOnCreate && ivwCategory != null) {
            trackingUseCase.logInfonlineEvent(ivwCategory)
        }
        shouldTrackOnCreate = true
    }

    fun trackHeaderClicked(ressortName: String) {
        trackingUseCase.logTrackEvent(TrackingEvent.InboundClick(HEADER_CLICK_LOCATION, ressortName))
    }

    fun toggleFontSizeBar() {
        // Flips the current value atomically; hideFontSizeBar forces it to false regardless of its
        // state.
        _showFontSizeBar.update { !it }
    }

    fun hideFontSizeBar() {
        _showFontSizeBar.update { false }
    }

    /**
     * The three font-size setters differ only in the multiplier stored: 1.0, 1.2 or 1.4; the
     * change reaches the screen through fontSizeMultiplicator.
     */
    fun setFontSizeToNormal() {
        viewModelScope.launch {
            fontSizeUseCase.setFontSizeMultiplicator(
                1.0f
            )
            Log.d(TAG, "font size set to normal")
        }
    }

    fun setFontSizeToBigger() {
        viewModelScope.launch {
            fontSizeUseCase.setFontSizeMultiplicator(
                1.2f
            )
            Log.d(TAG, "font size set to bigger")
        }
    }

    fun setFontSizeToBiggest() {
        viewModelScope.launch {
            fontSizeUseCase.setFontSizeMultiplicator(
                1.4f
            )
            Log.d(TAG, "font size set to biggest")
        }
    }

    fun addAudioEventListener() {
        audioPlayerUseCase.addEventListener(audioEventListener)
    }

    fun removeAudioEventListener() {
        audioPlayerUseCase.removeEventListener(audioEventListener)
    }

    /**
     * Stops speech if it is playing; otherwise it waits for a Success from showPayWall and either
     * opens the paywall or notifies the callback and starts speech, ignoring the initial Loading
     * value.
     */
    fun handleTTSPlaying(item: MenuItem) {
        if (isTTSPlaying) {
            stopTextToSpeech(changeIcon = true)
        } else {
            viewModelScope.launch {
                showPayWall().collect { result ->
                    if (result is AppResult.Success) {
                        if (result.value) {
                            openPaywall()
                        } else {
                            ttsCallback?.onTTSPlay(item)
                            startTextToSpeech()
                        }
                    }
                }
            }
        }
    }

    /**
     * Splits the text into chunks one character below the engine's input limit and queues them
     * with QUEUE_ADD so they play in order; for example, with a limit of 4000, 10000 characters
     * become chunks of 3999, 3999 and 2002.
     */
    internal fun startTextToSpeech() {
        val textToSpeech = createTextToSpeechText()
        if (textToSpeech.isNotBlank()) {
            val chunks = textToSpeech.chunked(TextToSpeech.getMaxSpeechInputLength() - 1)
            for (ttsItem in chunks) {
                textToSpeechEngine?.speak(ttsItem, TextToSpeech.QUEUE_ADD, null, TTS_ID)
            }
            isTTSPlaying = true
        } else {
            Log.w(TAG, "tts text is empty")
        }
    }

    /**
     * Does nothing unless speech is playing, so the callback is never told to stop twice in a row.
     */
    fun stopTextToSpeech(changeIcon: Boolean = false) {
        if (isTTSPlaying) {
            ttsCallback?.onTTStop(changeIcon)
            textToSpeechEngine?.stop()
            isTTSPlaying = false
        }
    }

    /**
     * The engine is shut down only when initialization succeeded.
     */
    fun shutDownTextToSpeech() {
        if (isTTSInit) {
            textToSpeechEngine?.shutdown()
        }
    }

    @Suppress("NestedBlockDepth")
    private fun createTextToSpeechText(): String {
        val articleText = StringBuilder("")
        article.value.value?.run {
            header.let {
                if (it.kicker.isNotBlank()) {
                    articleText.append(it.kicker).append(" ")
                }
                if (it.title.isNotBlank()) {
                    articleText.append(it.title).append(" ")
                }
                if (it.teaser.isNotBlank()) {
                    articleText.append(it.teaser).append(" ")
                }
            }
            contentElements.forEach {
                val html = it.html
                if (!html.isNullOrBlank()) {
                    articleText.append(HtmlHelper.convertHtmlToText(html)).append(" ")
                }
            }
        }
        return articleText.toString()
    }

    fun navigateToCommentRules(context: Context) {
        navigationCommand.fire(
            NavigationTarget.WebViewScreen(
                url = addCommentRulesUrl, title = context.getString(R.string.article_details_add_comment_rules),
                hiddenToolbarButtons = false
            )
        )
    }

    /**
     * Reads the current login state directly from the use case rather than from loggedIn, then
     * opens comments or the login web view.
     */
    fun onShowCommentsOrLogin(context: Context) {
        viewModelScope.launch {
            val userLoggedIn = loggedInUseCase.isUserLoggedIn().first()
            if (userLoggedIn) {
                navigateToComments()
            } else {
                LoginHelper.openLoginWebview(context)
            }
        }
    }

    /**
     * Logs both screen events once until enableScreenTracking resets the flag; FREE and METERED
     * count as not paid, PAID as paid, and any other or missing access type is reported as null.
     */
    fun trackScreen(article: Article?) {
        if (!wasAlreadyTrackedForArticleOpeningScreen) {
            val isPaidArticle = when (article?.accessType) {
                AccessType.FREE, AccessType.METERED -> false
                AccessType.PAID -> true
                else -> null
            }
            trackingUseCase.logTrackEvent(
                TrackingEvent.ArticleDetailsScreen(
                    articleId = articleId,
                    viewType = ArticleContentType.ARTICLE,
                    isPaidArticle = isPaidArticle
                )
            )
            trackingUseCase.logTrackEvent(
                TrackingEvent.ScreenView(
                    type = ScreenTracking.ArticleDetail,
                    hasAdditionalData = true,
                    articleId = articleId,
                    trackingContentType = getTrackingContentType(),
                    isPaidArticle = isPaidArticle
                )
            )
            wasAlreadyTrackedForArticleOpeningScreen = true
        }
    }

    fun enableScreenTracking() {
        wasAlreadyTrackedForArticleOpeningScreen = false
    }

    /**
     * Runs at most once per view model; it also triggers trackScreen with the currently loaded
     * article.
     */
    fun trackScrollToArticle() {
        if (!userHasScrolledToArticleDetailsForDiscover) {
            userHasScrolledToArticleDetailsForDiscover = true
            trackScreen(article.value.value)
            trackingUseCase.logTrackEvent(TrackingEvent.DiscoverScrollToArticleDetails(articleId = articleId))
        }
    }

    private fun navigateToComments() {
        val article = article.value.value
        // Passes -1 as story id when the article has not loaded.
        navigationCommand.fire(NavigationTarget.WebViewCommentScreen(articleId, article?.storyId ?: -1))
    }

    /**
     * Collects a fresh showPayWall flow and acts only on its Success values.
     */
    private fun navigateToMediaGallery(contentElementId: Int, isPromoted: Boolean) {
        viewModelScope.launch {
            showPayWall().collect { result ->
                if (result is AppResult.Success) {
                    processShowPaywallSuccessResult(result.value, contentElementId, isPromoted)
                }
            }
        }
    }

    /**
     * contentElementId -1 picks the header media list; any other value indexes contentElements,
     * and an out-of-range index gives null. Only a list whose first entry is an IMAGE opens the
     * image gallery; a null or empty list, or any other first media type, opens the media gallery.
     */
    fun processShowPaywallSuccessResult(showPaywall: Boolean, contentElementId: Int, isPromoted: Boolean) {
        if (showPaywall) {
            openPaywall()
        } else {
            val mediaList = if (contentElementId == -1) {
                article.value.value?.header?.mediaList
            } else {
                article.value.value?.contentElements?.getOrNull(contentElementId)?.media
            }
            val mediaType = mediaList?.firstOrNull()?.mediaType
            if (mediaType == MediaType.IMAGE) {
                // open image gallery
                navigationCommand.fire(
                    NavigationTarget.ImageGalleryScreen(
                        articleId = articleId,
                        mediaList = ArticleMediaList(mediaList),
                        contentElementId = contentElementId,
                        isPromoted = isPromoted
                    )
                )
            } else {
                // open media gallery
                navigationCommand.fire(
                    NavigationTarget.ArticleMediaGalleryScreen(
                        articleId = articleId,
                        contentElementId = contentElementId,
                        isPromoted = isPromoted
                    )
                )
            }
        }
    }

    private fun createRelatedArticlesItem(
        relatedArticles: List<TeaserArticleContent>
    ): ArticleDetailViewItem.RelatedArticlesItem? =
        if (relatedArticles.isEmpty()) {
            null
        } else {
            ArticleDetailViewItem.RelatedArticlesItem(
                relatedArticles.map { relatedArticle ->
                    relatedArticle.toRelatedArticleItem()
                }
            )
        }

    /**
     * enabled is true only when commentAreaState was "open".
     */
    private fun createCommentsSection(enabled: Boolean) =
        ArticleDetailViewItem.CommentSectionItem(articleId, enabled)

    /**
     * Only promoted articles get the disclaimer, with the fixed id -10000.
     */
    private fun createDisclaimerAdContent(itemList: MutableList<ArticleDetailViewItem>) {
        if (isPromoted) {
            itemList.add(ArticleDetailViewItem.DisclaimerItem(-10000))
        }
    }

    /**
     * Builds the liveblog HTML through the use case and wraps it as a full-screen embed reusing
     * the article id as adId; its URL callback does nothing.
     */
    private fun createLiveblogItem(
        liveblogId: String,
        themeId: String?,
        limit: Int,
        isDarkmode: Boolean
    ): ArticleDetailViewItem.FullScreenEmbeddedItem {
        val liveblogContent = liveblogUseCase.getLiveblogHtml(
            id = liveblogId,
            themeId = themeId,
            limit = limit,
            isDarkmode = isDarkmode
        )
        return ArticleDetailViewItem.FullScreenEmbeddedItem(
            adId = articleId,
            content = liveblogContent,
            domain = "https://news-portal.example",
            openUrlInWebView = { }
        )
    }

    /**
     * Shows raw HTML in a web view with an empty title, resolved against a fixed base URL.
     */
    private fun navigateToHtmlWebView(html: String) {
        navigationCommand.fire(
            NavigationTarget.WebViewHtmlScreen(
                html = html,
                title = "",
                baseUrl = "https://news-portal.example",
                hiddenToolbarButtons = true
            )
        )
    }

    /**
     * A liveblog id takes precedence; otherwise the type comes from the article type and whether
     * its access type is PAID.
     */
    private fun getTrackingContentType(): TrackingContentType =
        if (article.value.value?.tickarooID != null) {
            TrackingContentType.LIVE_BLOG
        } else {
            article.value.value?.articleType.toTrackingContentType(
                isPaidContent = article.value.value?.accessType == AccessType.PAID
            )
        }

    fun onAdLoaded() {
        trackingUseCase.triggerAgmaEvent()
    }

    fun openBookmarks() {
        navigationCommand.fire(NavigationTarget.BookmarkScreen)
    }

    /**
     * Emits null so the screen can clear the last bookmarking result.
     */
    fun onDismissLoginHintDialog() {
        viewModelScope.launch {
            _bookmarkingSucceeded.emit(null)
        }
    }

    fun openLogin(context: Context) {
        LoginHelper.openLoginWebview(context)
    }
}
