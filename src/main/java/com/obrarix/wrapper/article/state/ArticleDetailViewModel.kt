/*
 * Loads one article by id, turns it into a list of display items and serves that list to the
 * screen with ad slots placed according to the user's login status. The article comes from a
 * refreshable flow held as a lazily started StateFlow, and most methods read the loaded article
 * from it through article.value.value, falling back when it is not there. startBuildList runs
 * buildList on a background dispatcher, and its result is combined with the user status so ads are
 * placed again whenever either one changes. The view model also handles bookmarking, gifting an
 * article and text-to-speech, where a local engine and a remote audio player share the
 * isTTSPlaying flag. Comments, tracking events and navigation targets are sent out as commands or
 * flows that the screen observes. For speech, initTtsEngine has to run first, and
 * setCommentsViewState only has an effect if it is called before the list is built.
 */
package com.obrarix.wrapper.article.state

import android.app.Application
import android.content.Context
import android.net.Uri
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.MenuItem
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obrarix.interactor.usecases.article.AddRemoteBookmarkUseCase
import com.obrarix.interactor.usecases.article.ArticleReadingTimeEstimationUseCase
import com.obrarix.interactor.usecases.article.ArticleUseCase
import com.obrarix.interactor.usecases.article.CommentsUseCase
import com.obrarix.interactor.usecases.article.GetArticleGiftDataUseCase
import com.obrarix.interactor.usecases.article.LiveblogUseCase
import com.obrarix.interactor.usecases.article.PurchaseUseCase
import com.obrarix.interactor.usecases.article.RemoveRemoteBookmarkUseCase
import com.obrarix.interactor.usecases.article.ShowPayWallUseCase
import com.obrarix.interactor.usecases.article.SingleBookmarkUseCase
import com.obrarix.interactor.usecases.audio.AudioPlayerUseCase
import com.obrarix.interactor.usecases.consent.ConsentUseCase
import com.obrarix.interactor.usecases.feed.items.PodcastEpisodesUseCase
import com.obrarix.interactor.usecases.remoteConfig.GetRemoteConfigUseCase
import com.obrarix.interactor.usecases.settings.CommentConfigUseCase
import com.obrarix.interactor.usecases.tracking.TrackingUseCase
import com.obrarix.interactor.usecases.user.FontSizeUseCase
import com.obrarix.interactor.usecases.user.GetOwnerInfoUseCase
import com.obrarix.interactor.usecases.user.GetUserStatusUseCase
import com.obrarix.interactor.usecases.user.IsArticleFreeUseCase
import com.obrarix.interactor.usecases.user.UserIsLoggedInUseCase
import com.obrarix.interactor.usecases.video.GlomexUseCase
import com.obrarix.wrapper.article.state.mapper.toArticleHeaderItem
import com.obrarix.wrapper.article.state.mapper.toAccordionItem
import com.obrarix.wrapper.article.state.mapper.toBulletListItem
import com.obrarix.wrapper.article.state.mapper.toContentTextInterviewAnswerItem
import com.obrarix.wrapper.article.state.mapper.toContentTextInterviewQuestionItem
import com.obrarix.wrapper.article.state.mapper.toContentTextItem
import com.obrarix.wrapper.article.state.mapper.toEmbeddedContent
import com.obrarix.wrapper.article.state.mapper.toFullScreenEmbeddedContent
import com.obrarix.wrapper.article.state.mapper.toImageOrGalleryItem
import com.obrarix.wrapper.article.state.mapper.toInfoBox
import com.obrarix.wrapper.article.state.mapper.toInfoCollection
import com.obrarix.wrapper.article.state.mapper.toNumberListItem
import com.obrarix.wrapper.article.state.mapper.toPodcastItem
import com.obrarix.wrapper.article.state.mapper.toRelatedArticleItem
import com.obrarix.wrapper.article.state.mapper.toRelatedArticles
import com.obrarix.wrapper.article.state.model.ArticleDetailViewItem
import com.obrarix.wrapper.article.state.model.CommentItem
import com.obrarix.wrapper.common.ConnectionCheckable
import com.obrarix.wrapper.common.FLOW_STOP_TIMEOUT
import com.obrarix.wrapper.common.FONT_SIZE_BIGGER
import com.obrarix.wrapper.common.FONT_SIZE_BIGGEST
import com.obrarix.wrapper.common.FONT_SIZE_NORMAL
import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.common.command.Command
import com.obrarix.wrapper.common.command.NavigationCommand
import com.obrarix.wrapper.common.command.createCommand
import com.obrarix.wrapper.common.helper.HtmlHelper
import com.obrarix.wrapper.common.helper.LoginHelper
import com.obrarix.wrapper.common.helper.UserStatusHelper
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.Refreshable
import com.obrarix.wrapper.entities.article.Article
import com.obrarix.wrapper.entities.article.ArticleFallback
import com.obrarix.wrapper.entities.article.ArticleMedia
import com.obrarix.wrapper.entities.article.ArticleMediaList
import com.obrarix.wrapper.entities.article.AudioFile
import com.obrarix.wrapper.entities.article.CommentsData
import com.obrarix.wrapper.entities.article.ContentStyle
import com.obrarix.wrapper.entities.article.ContentType
import com.obrarix.wrapper.entities.article.DialogType
import com.obrarix.wrapper.entities.audio.AudioEventListener
import com.obrarix.wrapper.entities.audio.AudioType
import com.obrarix.wrapper.entities.config.TenantConfig
import com.obrarix.wrapper.entities.consent.ConsentType
import com.obrarix.wrapper.entities.feed.AccessType
import com.obrarix.wrapper.entities.feed.ArticleType
import com.obrarix.wrapper.entities.feed.AudioInfo
import com.obrarix.wrapper.entities.feed.MediaType
import com.obrarix.wrapper.entities.feed.teaserContent.TeaserArticleContent
import com.obrarix.wrapper.entities.mapper.toTrackingContentType
import com.obrarix.wrapper.entities.navigation.NavigationTarget
import com.obrarix.wrapper.entities.navigation.ToPayWallViewFrom
import com.obrarix.wrapper.entities.prefstorageConfig.CommentsConfig
import com.obrarix.wrapper.entities.tracking.ArticleContentType
import com.obrarix.wrapper.entities.tracking.AudioEventType
import com.obrarix.wrapper.entities.tracking.ClickLocation
import com.obrarix.wrapper.entities.tracking.ScreenTracking
import com.obrarix.wrapper.entities.tracking.TrackingArticleEventType
import com.obrarix.wrapper.entities.tracking.TrackingContentType
import com.obrarix.wrapper.entities.tracking.TrackingEvent
import com.obrarix.wrapper.entities.tracking.UserLoginStatus
import com.obrarix.wrapper.entities.user.Bookmark
import com.obrarix.wrapper.entities.user.OwnerInfo
import com.obrarix.wrapper.entities.video.GlomexProfile
import com.obrarix.wrapper.interactor.repositories.user.UserDataSettings
import java.util.Locale
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Takes the article id, the promoted flag and an optional fallback, plus the use cases it uses.
 * defaultDispatcher runs buildList and falls back to Dispatchers.Default when not given. The class
 * provides showErrorPage, useNoInternetConnectionString, navigationCommand and an override of
 * refresh for the two interfaces it implements.
 */
class ArticleDetailViewModel(
    application: Application,
    val articleId: Int,
    private val isPromoted: Boolean,
    internal val articleFallback: ArticleFallback?,
    articleUseCase: ArticleUseCase,
    private val commentsUseCase: CommentsUseCase,
    private val consentUseCase: ConsentUseCase,
    private val showPayWallUseCase: ShowPayWallUseCase,
    private val getOwnerInfoUseCase: GetOwnerInfoUseCase,
    private val singleBookmarkUseCase: SingleBookmarkUseCase,
    private val addRemoteBookmarkUseCase: AddRemoteBookmarkUseCase,
    private val removeRemoteBookmarkUseCase: RemoveRemoteBookmarkUseCase,
    private val getArticleGiftDataUseCase: GetArticleGiftDataUseCase,
    internal val audioPlayerUseCase: AudioPlayerUseCase,
    private val trackingUseCase: TrackingUseCase,
    private val glomexUseCase: GlomexUseCase,
    private val loggedInUseCase: UserIsLoggedInUseCase,
    private val liveblogUseCase: LiveblogUseCase,
    private val articleReadingTimeEstimationUseCase: ArticleReadingTimeEstimationUseCase,
    private val fontSizeUseCase: FontSizeUseCase,
    private val getUserStatusUsecase: GetUserStatusUseCase,
    private val podcastEpisodesUseCase: PodcastEpisodesUseCase,
    private val commentConfigUseCase: CommentConfigUseCase,
    private val isArticleFreeUseCase: IsArticleFreeUseCase,
    private val getRemoteConfigUseCase: GetRemoteConfigUseCase,
    private val purchaseUseCase: PurchaseUseCase,
    private val userDataSettings: UserDataSettings,
    private val tenantConfig: TenantConfig,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
) : AndroidViewModel(application), ConnectionCheckable, NavigationCommand {

    override val showErrorPage = MutableLiveData(false)
    override val useNoInternetConnectionString = MutableLiveData(true)
    // Every navigation method in this class fires its NavigationTarget here, and the screen
    // observes it to change screens.
    override val navigationCommand: Command<NavigationTarget> = createCommand()
    // Fired by loadRemoteAudioFile for remote text-to-speech audio and by
    // fireOpenAudioPlayerCommand for any other AudioInfo.
    val openAudioPlayerCommand: Command<AudioInfo> = createCommand()
    val closeAudioPlayerCommand: Command<Boolean> = createCommand()
    // Read only by buildList. The value "hideAll" leaves out the comments section, "open" adds it
    // enabled, and any other value, null included, adds it disabled.
    private var commentAreaState: String? = null
    private var textToSpeechEngine: TextToSpeech? = null
    // Set only when the engine's init callback reports SUCCESS. shutDownTextToSpeech checks it
    // before calling shutdown.
    private var isTTSInit = false
    // Shared by local speech and the remote audio player's listener. Either source starting
    // playback sets it, and pausing, ending or stopping clears it.
    private var isTTSPlaying = false
    // Makes trackScreen log its events only once, until enableScreenTracking clears it again.
    private var wasAlreadyTrackedForArticleOpeningScreen = false

    // A one-way switch. After the first trackScrollToArticle call it stays true, so the discover
    // scroll is tracked once for each view model.
    private var userHasScrolledToArticleDetailsForDiscover = false

    // Each refresh trigger is mapped to a new getArticle flow. Because flatMapLatest is used, a
    // new trigger cancels collection of the previous article flow, so only the latest request
    // emits.
    private val articleRefreshable = Refreshable(refreshOnSubscribe = true) { flow ->
        flow.flatMapLatest { articleUseCase.getArticle(articleId, articleFallback) }
    }

    // The shared flow has no replay, so a dialog emitted while nobody collects is lost. The screen
    // has to collect it before giftArticle can show anything.
    internal val _showDialog = MutableSharedFlow<DialogType>()
    val showDialog = _showDialog.asSharedFlow()

    // Lazily starts on the first collector and then runs until viewModelScope ends. It begins as
    // Loading. Tracking, gifting, bookmark removal, speech and navigation all read the current
    // value synchronously.
    val article = articleRefreshable.flow.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = AppResult.Loading()
    )
    // These are plain mapped flows, not state flows, so each collector gets its own mapping of
    // article.
    val isLoading = article.map { it is AppResult.Loading }
    val isSuccessLoaded = article.map { it is AppResult.Success }
    // Starts as Loading. setBookmark counts anything but a loaded true as not bookmarked, so while
    // this is still Loading a tap adds a bookmark.
    val isBookmarked = singleBookmarkUseCase.isArticleBookmarked(articleId).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = AppResult.Loading()
    )

    // Until the real status arrives, ads are placed for LOGGED_OUT_FREE. When the status changes,
    // articleItems emits a list with the ads placed again.
    private val userStatus = getUserStatusUsecase().stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = (UserLoginStatus.LOGGED_OUT_FREE)
    )

    // Holds the list from buildList without ads. Each build replaces it with a new list instance.
    private val _articleItems = MutableStateFlow<MutableList<ArticleDetailViewItem>>(ArrayList())

    // Ads are re-inserted whenever the item list or the user status changes
    val articleItems: StateFlow<List<ArticleDetailViewItem>> = _articleItems.combine(userStatus) { builtList, status ->
        // Ads go into a copy: the list emitted before is the one the screen's adapter shows, and
        // changing it in place (on a change of user status) breaks the list view.
        val itemList = builtList.toMutableList()
        // An empty list (nothing built yet) is passed through with no ads at all.
        if (itemList.isNotEmpty()) {
            // Removes both kinds of ad items first, so placing ads again never leaves duplicates
            // behind.
            removeOldAds(itemList)
            if (UserStatusHelper.showAds(status, tenantConfig)) {
                // Plus users get one native ad instead of two and no second web ad (see
                // addNativeAds and addGoogleAds).
                addGoogleAds(itemList, status.isPlus())
            }
        }
        itemList
    }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = emptyList()
        )

    // Moves the mapping work off the calling thread. buildList itself still launches its
    // reading-time lookup on viewModelScope.
    fun startBuildList(article: Article, isDarkmode: Boolean) {
        viewModelScope.launch {
            withContext(defaultDispatcher) { buildList(article, isDarkmode) }
        }
    }

    // Registered with the audio player through addAudioEventListener and removed through
    // removeAudioEventListener. Its callbacks keep isTTSPlaying and audio tracking in step with
    // the remote player.
    private val audioEventListener: AudioEventListener = object : AudioEventListener {
        override fun onContinuePlay() {
            // When the player continues playing while the speech flag is set, local speech is
            // stopped and the callback is asked to change the icon, so two sources do not play at
            // once.
            if (isTTSPlaying) stopTextToSpeech(true)
        }

        override fun onPlaybackStarted() {
            isTTSPlaying = true
            trackAudioStart()
        }

        override fun onPlaybackEnded() {
            isTTSPlaying = false
            trackAudioPause()
            // The end of playback also tells the screen to close the audio player, which a pause
            // does not.
            closeAudioPlayerCommand.fire(true)
        }

        override fun onPlaybackPaused() {
            isTTSPlaying = false
            trackAudioPause()
        }

        // A failed remote text-to-speech file falls back to the local engine reading the loaded
        // article. Nothing happens if the article has not loaded.
        override fun onError(audioType: AudioType) {
            if (audioType == AudioType.TTS) {
                article.value.value?.let {
                    startLocalTextToSpeech(it)
                }
            }
        }
    }
    var hasComments = MutableLiveData(false)

    internal val _comments = MutableStateFlow<AppResult<CommentsData>>(AppResult.Loading())
    val comments = _comments.asStateFlow()

    internal val _commentsConfig = MutableStateFlow<AppResult<CommentsConfig>>(AppResult.Loading())
    val commentsConfig = _commentsConfig.asStateFlow()

    // Starts at 1. The header item gets this StateFlow, not a number, so it shows 1 until the
    // estimate from buildList arrives.
    private val _readingTime = MutableStateFlow<Int>(1)
    private val readingTime: StateFlow<Int> = _readingTime

    private val _showFontSizeBar = MutableStateFlow<Boolean>(false)
    val showFontSizeBar: StateFlow<Boolean> = _showFontSizeBar

    val fontSizeMultiplicator = fontSizeUseCase.getFontSizeMultiplicator()
    // Eagerly started so that setBookmark and giftArticle can read .value synchronously. It reads
    // false until the first login state arrives.
    val loggedIn = loggedInUseCase.isUserLoggedIn()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = false
        )

    // Emits true after a bookmark is added and stored locally, false when the user is not logged
    // in, and null when the login hint dialog is dismissed.
    private val _bookmarkingSucceeded = MutableSharedFlow<Boolean?>()
    val bookmarkingSucceeded = _bookmarkingSucceeded.asSharedFlow()

    // The two collects run one after the other, so comments are only requested after the config
    // flow has completed.
    fun loadComments() = viewModelScope.launch {
        commentConfigUseCase.getCommentsConfig(false).collect {
            _commentsConfig.value = it
        }
        commentsUseCase.getComments(articleId).collect {
            _comments.value = it
        }
    }

    // Stores the callback and creates the engine. German is set as the language only inside the
    // init callback, and only on SUCCESS.
    fun initTtsEngine(ttsCallback: TtsCallback) {
        this.ttsCallback = ttsCallback
        textToSpeechEngine = TextToSpeech(getApplication()) {
            if (it == TextToSpeech.SUCCESS) {
                textToSpeechEngine?.setLanguage(Locale.GERMANY)
                isTTSInit = true
            }
        }
    }

    internal var ttsCallback: TtsCallback? = null
    // onTTSPlay gets the tapped menu item when local or remote speech starts after the paywall
    // check. onTTStop receives the changeIcon flag passed to stopTextToSpeech.
    interface TtsCallback {
        fun onTTSPlay(menuItem: MenuItem)
        fun onTTStop(changeIcon: Boolean)
    }

    interface DataLoaded {
        fun onCommentsLoaded(commentItems: List<CommentItem>)
    }

    // Each call builds a new StateFlow that starts as Loading and stops its upstream
    // FLOW_STOP_TIMEOUT after the last collector leaves. Callers ignore Loading and wait for a
    // Success.
    fun showPayWall() = showPayWallUseCase.showPaywall(articleId)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(FLOW_STOP_TIMEOUT),
            initialValue = AppResult.Loading()
        )

    fun hasConsent(consentType: ConsentType) = consentUseCase.isConsentGiven(consentType)

    fun setConsent(consentType: ConsentType) {
        viewModelScope.launch { consentUseCase.setConsent(consentType, true) }
    }

    fun setCommentsViewState(value: String?) {
        commentAreaState = value
    }

    // Returns false if remote config explicitly turns gifting off, or if the article has not
    // loaded or is not plus. A null remote config does not turn it off. For example, config null
    // and article isPlus true gives true.
    suspend fun isArticleGiftingAvailable(): Boolean {
        return if (getRemoteConfigUseCase.getRemoteConfig()?.enableArticleGifting == false || article.value.value?.isPlus != true) {
            false
        } else {
            true
        }
    }

    // Tracks the icon tap first, then picks one of three cases: users who may gift get their
    // remaining shares, paid users with no local subscription get a dialog, and everyone else is
    // sent to login or the paywall.
    fun giftArticle(context: Context) {
        trackGiftArticleIcon()
        viewModelScope.launch {
            // The local subscriptions are read before the branch, although only the second case
            // uses them.
            val localSubs = purchaseUseCase.getLocalSubscriptions().first()
            if (canUserGiftArticles()) {
                getArticleSharesLeft(
                    onSuccess = { numLeft -> launchGiftSuccess(numLeft) },
                    onError = {
                        launchGiftError(context)
                    }
                )
            } else if (userStatus.value.isPaidAndLoggedIn() && localSubs.isEmpty()) {
                // A paid, logged-in user with no local subscription sees this dialog. Its main
                // button opens the configured link in a Custom Tab, and the second button has no
                // action.
                _showDialog.emit(
                    DialogType.ErrorDialog(
                        highLightTitle = true,
                        text1 = context.resources.getString(R.string.paywall_osc_alert_title),
                        text2 = context.resources.getString(R.string.paywall_osc_alert_description),
                        buttonText = context.resources.getString(R.string.paywall_osc_alert_main_button_title),
                        buttonText2 = context.resources.getString(R.string.paywall_osc_alert_dismiss_button_title),
                        button1Click = {
                            CustomTabsIntent.Builder().build().launchUrl(
                                context,
                                Uri.parse(context.resources.getString(R.string.paywall_osc_link))
                            )

                        },
                        button2Click = null
                    )
                )
            } else {
                // The user cannot gift here. A logged-out user is sent to the login web view, and
                // a logged-in one is sent to the paywall.
                if (!loggedIn.value) {
                    launchGiftLogin(context)
                } else {
                    openPaywall()
                }
            }
        }
    }

    private fun launchGiftSuccess(sharesLeft: Int) {
        viewModelScope.launch {
            _showDialog.emit(DialogType.GiftArticleDialog(sharesLeft))
        }
    }

    private fun launchGiftError(context: Context) {
        viewModelScope.launch {
            // Only text1 is set. The title highlight is off and there are no buttons or click
            // handlers.
            _showDialog.emit(DialogType.ErrorDialog(false, context.getString(R.string.article_gift_error), null, null, null, null, null))
        }
    }

    // Reads whether the production API is in use before opening login, so that login targets the
    // matching environment.
    private fun launchGiftLogin(context: Context) {
        viewModelScope.launch {
            val useProd = userDataSettings.useProdApi().first()
            LoginHelper.openLoginWebview(context, useProd)
        }
    }

    // Collects the gift link data for this article into a GiftLinkCollector built from the given
    // context and onResult.
    fun getGiftLink(context: Context, onResult: (String?) -> Unit) {
        viewModelScope.launch {
            getArticleGiftDataUseCase.getGiftLinkData(articleId).collect(GiftLinkCollector(context, onResult))
        }
    }

    // Collection goes on after the first result, so onSuccess or onError may run again for each
    // later emission of owner info.
    private fun getArticleSharesLeft(onSuccess: (Int) -> Unit, onError: () -> Unit) {
        viewModelScope.launch {
            getOwnerInfoUseCase.getOwnerInfo().collect { result ->
                collectOwnerInfo(
                    result = result,
                    onSuccess = onSuccess,
                    onError = onError
                )
            }
        }
    }

    private fun collectOwnerInfo(
        result: AppResult<OwnerInfo>,
        onSuccess: (Int) -> Unit,
        onError: () -> Unit
    ) {
        // A Success with a null value counts as an error. Loading and Empty call neither callback
        // and wait for the next emission.
        when (result) {
            is AppResult.Success -> result.value?.let { onSuccess(it.articleSharesLeft) } ?: onError()
            is AppResult.Error -> onError()
            is AppResult.Loading, is AppResult.Empty -> {
                // wait for result
            }
        }
    }

    // Reads the current status with first() instead of the cached userStatus, so an update that
    // userStatus has not picked up yet still counts.
    private suspend fun canUserGiftArticles(): Boolean {
        val userState = getUserStatusUsecase().first()

        // On tenants that allow only premium users to gift, LOGGED_IN_PLUS gives false. On other
        // tenants both plus and premium give true.
        return if (tenantConfig.giftArticlePremiumOnly()) {
            userState == UserLoginStatus.LOGGED_IN_PREMIUM
        } else {
            userState == UserLoginStatus.LOGGED_IN_PLUS || userState == UserLoginStatus.LOGGED_IN_PREMIUM
        }
    }

    // Builds the items in this order: header, content elements, end-of-content tracking item,
    // author abbreviation, liveblog, related articles, comments and disclaimer. Ads are not added
    // here; the articleItems combine adds them.
    internal fun buildList(article: Article, isDarkmode: Boolean) {
        Log.d("ArticleDetailViewModel", "buildList for articleid ${article.id}")
        val itemList = mutableListOf<ArticleDetailViewItem>()

        // The local readingTime exists only inside this coroutine. The header below gets the
        // class's StateFlow, which updates when this estimate is emitted.
        viewModelScope.launch {
            val readingTime = articleReadingTimeEstimationUseCase.getReadingTime(article)
            _readingTime.emit(readingTime)
        }

        // Add the header
        itemList.add(
            article.header.toArticleHeaderItem(
                article.summary,
                readingTime,
                isPromoted,
                article.accessType,
                { navigateToMediaGallery(ArticleMediaGalleryViewModel.USE_HEADER_MEDIA_LIST, isPromoted) },
                { html -> navigateToHtmlWebView(html) }
            )
        )

        // Add all items from contentElements
        article.contentElements.forEachIndexed { index, contentElement ->
            val item: ArticleDetailViewItem? = when (contentElement.contentType) {
                // Text elements are mapped by their style: plain text, interview question or
                // interview reply.
                ContentType.TEXT -> when (contentElement.contentStyle) {
                    ContentStyle.TEXT -> contentElement.toContentTextItem(article.links)
                    ContentStyle.INTERVIEW_QUESTION -> contentElement.toContentTextInterviewQuestionItem(
                        article.links
                    )
                    // A reply also gets the next element, or null when it is the last one.
                    ContentStyle.INTERVIEW_REPLY -> contentElement.toContentTextInterviewAnswerItem(
                        article.contentElements.getOrNull(index + 1),
                        article.links
                    )
                }
                // Media and galleries share one mapper. It gets callbacks to open the gallery
                // (behind the paywall check) and to build a video preview URL.
                ContentType.MEDIA,
                ContentType.GALLERY -> contentElement.toImageOrGalleryItem(
                    isPromoted,
                    { id, isPromoted -> navigateToMediaGallery(id, isPromoted) },
                    { id, glomexProfile -> getGlomexTeaserUrl(id, glomexProfile) }
                )
                ContentType.INFO_COLLECTION -> contentElement.toInfoCollection()
                ContentType.INFO_BOX -> contentElement.toInfoBox()
                ContentType.RELATED_ARTICLES -> contentElement.toRelatedArticles()
                // An embed is only added when its privacy string maps to a ConsentType. Otherwise
                // the item is null and skipped.
                ContentType.EMBED -> ConsentType.getConsentTypeFromStringIgnoreCase(contentElement.embed?.privacy)?.let { consentType ->
                    contentElement.toEmbeddedContent(article.links, consentType)
                }
                ContentType.EMBED_FULL_SCREEN -> contentElement.toFullScreenEmbeddedContent { html ->
                    navigateToHtmlWebView(html)
                }
                ContentType.NUMBERED_LIST -> contentElement.toNumberListItem(article.links)
                ContentType.BULLET_POINTS -> contentElement.toBulletListItem(article.links)
                // Passes loadPodcastEpisode as a suspend function reference, so the item can fetch
                // the latest episode later.
                ContentType.AUDIO -> contentElement.toPodcastItem(::loadPodcastEpisode)
                ContentType.ACCORDION -> contentElement.toAccordionItem()
            }
            // Element types whose mapper gave null add nothing, so list positions do not match
            // contentElements indexes.
            item?.let {
                itemList.add(it)
            }
        }

        // Placed right after the last content element, carrying a ContentFinish event for this
        // article, so its position marks where the article text ends.
        itemList.add(
            ArticleDetailViewItem.TrackingItem(
                DUMMY_TRACKING_ID,
                TrackingEvent.ContentFinish(articleId.toString(), ArticleContentType.ARTICLE)
            )
        )
        // A null or blank abbreviation adds no item.
        article.authorAbbreviation?.let { abbreviation ->
            if (abbreviation.isNotBlank()) {
                itemList.add(ArticleDetailViewItem.AuthorAbbreviationItem(articleId, abbreviation))
            }
        }
        // A liveblog is added whenever a liveblog id exists. A missing limit falls back to
        // LIVEBLOG_DEFAULT_LIMIT (30).
        article.tickarooID?.let { tickarooID ->
            itemList.add(
                createLiveblogItem(
                    tickarooID,
                    article.tickarooThemeId,
                    article.tickarooLimit ?: LIVEBLOG_DEFAULT_LIMIT,
                    isDarkmode
                )
            )
        }
        createRelatedArticlesItem(article.relatedArticles)?.let {
            itemList.add(it)
        }
        // The comments section needs comments turned on for the tenant, an article of type ARTICLE
        // and a comment state other than "hideAll".
        if (tenantConfig.enableComments() && article.articleType == ArticleType.ARTICLE && commentAreaState != COMMENT_STATE_HIDE_ALL) {
            itemList.add(createCommentsSection(commentAreaState == COMMENT_STATE_OPEN))
        }

        // Replacing the list with a new instance triggers the ad combine, which copies it, so the
        // disclaimer is added before.
        createDisclaimerAdContent(itemList)
        // Assigning a new list makes articleItems emit, and the combine places the ads in a copy.
        _articleItems.value = itemList
    }

    suspend fun loadPodcastEpisode(url: String): AudioInfo.PodcastEpisode? {
        val deferred = CompletableDeferred<AudioInfo.PodcastEpisode?>()
        // The first terminal result completes the deferred, and any later emissions are ignored.
        // await only returns once collect has finished, so the flow has to complete; if it never
        // emits, await waits forever.
        podcastEpisodesUseCase.getLatestEpisode(url, -1).collect(PodcastEpisodeCollector(deferred))
        return deferred.await()
    }

    // Removes both ad item types from the list that is passed in.
    private fun removeOldAds(itemList: MutableList<ArticleDetailViewItem>) {
        itemList.removeIf { it is ArticleDetailViewItem.ContentAdItem }
        itemList.removeIf { it is ArticleDetailViewItem.ContentAdNativeItem }
    }

    // Promoted articles get no ads. For others, the first ad goes right after the first text item,
    // or at the end if there is none. Example: [Header, Text, Image] gets the ad at index 2.
    private fun addGoogleAds(
        contentItemList: MutableList<ArticleDetailViewItem>,
        isPlus: Boolean
    ) {
        if (!isPromoted) {
            val firstTextIndex =
                contentItemList.indexOfFirst { it is ArticleDetailViewItem.ContentItemText }
            val firstAd = ArticleDetailViewItem.ContentAdItem(DUMMY_AD_ID_1, true)
            if (firstTextIndex != -1) {
                contentItemList.add(firstTextIndex + 1, firstAd)
            } else contentItemList.add(firstAd)

            // Native ads are placed after the first ad has been inserted, so their index search
            // already counts it.
            addNativeAds(contentItemList, isPlus)
            if (!isPlus) {
                addSecondWebAd(contentItemList)
            }
        }
    }

    // The fold counts text items and records the position right after the second one. Example:
    // [Header, Text, Ad, Text, Image] reaches a count of 2 at i=3, so index is 4. With fewer than
    // two text items index stays 0, and 0 means no slot was found.
    private fun addNativeAds(contentItemList: MutableList<ArticleDetailViewItem>, isPaid: Boolean) {
        var index: Int = 0
        contentItemList.foldIndexed(0) { i, acc, text ->
            var newCounter = acc
            if (text is ArticleDetailViewItem.ContentItemText) {
                newCounter++
            }
            if (newCounter == 2 && index == 0) {
                index = i + 1
            }
            newCounter
        }

        if (index != 0) {
            contentItemList.add(
                index = index,
                element = ArticleDetailViewItem.ContentAdNativeItem(
                    DUMMY_AD_ID_2,
                    !isPaid,
                    isPaid
                )
            )
            // Users who are not paid get a second native ad right after the first one.
            if (!isPaid) {
                contentItemList.add(
                    index = index + 1,
                    element = ArticleDetailViewItem.ContentAdNativeItem(DUMMY_AD_ID_3, false, false)
                )
            }
        }
    }

    // Searches the same way as addNativeAds but for the fifth text item, after the native ads are
    // already in. Example: if the fifth text item sits at i=9, the ad goes to 10. Articles with
    // fewer than five text items get no second web ad.
    private fun addSecondWebAd(contentItemList: MutableList<ArticleDetailViewItem>) {
        var index = 0
        contentItemList.foldIndexed(0) { i, acc, text ->
            var newCounter = acc
            if (text is ArticleDetailViewItem.ContentItemText) {
                newCounter++
            }
            if (newCounter == 5 && index == 0) {
                index = i + 1
            }
            newCounter
        }

        if (index != 0) {
            contentItemList.add(
                index = index,
                element = ArticleDetailViewItem.ContentAdItem(DUMMY_AD_ID_4, false)
            )
        }
    }

    // Passes a fixed base URL to the preview URL lookup together with the video id and profile.
    private fun getGlomexTeaserUrl(videoId: String, glomexProfile: GlomexProfile) =
        glomexUseCase.getGlomexPreviewImageUrl(videoId, glomexProfile, "https://www.citypaper.example/")

    // refresh sets it to false, so the next trackArticleViewed skips the Infonline event once and
    // then sets it back to true.
    private var shouldTrackOnCreate = true

    fun isArticleFree() = isArticleFreeUseCase.isArticleFree(articleId)

    // Marks the next article view as not to be tracked, then triggers a new article load.
    override fun refresh() {
        shouldTrackOnCreate = false
        articleRefreshable.refresh()
    }

    // The bookmark tap is always tracked. A logged-out user gets false on bookmarkingSucceeded. A
    // logged-in user toggles based on the cached bookmark state.
    fun setBookmark() {
        viewModelScope.launch {
            trackBookmarkArticle()
            if (loggedIn.value) {
                val isNotBookmarked = isBookmarked.value.value != true
                if (isNotBookmarked) {
                    addBookmark()
                } else {
                    removeBookmark()
                }
            } else {
                _bookmarkingSucceeded.emit(false)
            }
        }
    }

    // Only a Success result is stored locally, together with the external bookmark id the server
    // returned.
    private suspend fun addBookmark() {
        addRemoteBookmarkUseCase.addBookmark(articleId).collect { result ->
            collectAddedBookmark(
                result = result
            )
        }
    }

    private suspend fun collectAddedBookmark(result: AppResult<Bookmark>) {
        if (result is AppResult.Success) {
            updateBookmarkInDB(result.value.externalId, true)
        }
    }

    // Removing needs the external bookmark id of the loaded article. Without it nothing is called
    // and the local state does not change.
    private suspend fun removeBookmark() {
        article.value.value?.externalBookmarkId?.let { bookmarkId ->
            removeRemoteBookmarkUseCase.removeRemoteBookmark(bookmarkId).collect { result ->
                collectRemovedBookmark(
                    result = result
                )
            }
        }
    }

    private suspend fun collectRemovedBookmark(result: AppResult<*>) {
        // A removal answers with no body, which arrives as Empty.
        if (result is AppResult.Success || result is AppResult.Empty) {
            updateBookmarkInDB(null, false)
        }
    }

    // Only a successful local add emits true. A successful removal emits nothing, and errors are
    // only logged.
    internal suspend fun updateBookmarkInDB(externalBookmarkId: Int?, isAdded: Boolean) {
        when (val result = singleBookmarkUseCase.setArticleBookmark(
            id = articleId,
            externalBookmarkId = externalBookmarkId,
            isBookmarked = isAdded
        )) {
            is AppResult.Error -> {
                Log.e(TAG, "setting local bookmark has errors with ${result.errorMessage}")
            }

            is AppResult.Loading, is AppResult.Empty -> {
                // no op
            }

            is AppResult.Success -> {
                Log.d(TAG, "setting local bookmark was successful")
                if (isAdded) {
                    _bookmarkingSucceeded.emit(true)
                }
            }
        }
    }

    fun navigateToArticleDetail(articleId: Int) =
        navigationCommand.fire(
            NavigationTarget.ArticleDetailScreen(articleId = articleId)
        )

    // The NextViewClick event carries both the current and the next article before navigating, so
    // the current article's tracking type is read while it is still loaded.
    fun navigateToArticleDetailForRelatedArticle(
        nextArticleId: Int,
        nextTrackingContentType: TrackingContentType?,
        nextArticleTitle: String
    ) {
        trackingUseCase.logTrackEvent(
            TrackingEvent.NextViewClick(
                contentId = articleId,
                contentType = getTrackingContentType(),
                clickContentId = nextArticleId,
                clickContentType = nextTrackingContentType,
                clickLocation = ClickLocation.ARTICLE_NEXT_VIEW,
                clickText = nextArticleTitle

            )
        )
        navigationCommand.fire(
            NavigationTarget.ArticleDetailScreen(articleId = nextArticleId)
        )
    }

    // Ids of zero or below are ignored and nothing is fired.
    fun navigateToIndexPage(indexPageId: Int, title: String) {
        if (indexPageId > 0) {
            navigationCommand.fire(
                NavigationTarget.ContentFeedScreen(
                    indexPageId.toString(),
                    title,
                    null,
                    false
                )
            )
        }
    }

    fun navigateToDataPrivacy(context: Context) {
        navigationCommand.fire(
            NavigationTarget.WebViewScreen(
                "https://www.citypaper.example/app/datenschutz/?layoutmode=newsapp",
                context.resources.getString(R.string.account_setting_privacy),
                true,
                ScreenTracking.DataPrivacy
            )
        )
    }

    // Without a loaded article, the paywall gets UNKNOWN for both article type and access type.
    fun openPaywall() = navigationCommand.fire(
        NavigationTarget.PaywallScreen(
            articleId = articleId,
            articleType = article.value.value?.articleType ?: ArticleType.UNKNOWN,
            accessType = article.value.value?.accessType ?: AccessType.UNKNOWN,
            toPayWallViewFrom = ToPayWallViewFrom.ARTICLE_DETAIL_SCREEN
        )
    )

    fun fireOpenAudioPlayerCommand(audioInfo: AudioInfo) = openAudioPlayerCommand.fire(audioInfo)

    // Logs only when the flag allows it and a category is given, and always sets the flag back to
    // true. Example: refresh, then trackArticleViewed skips once, and the next call logs.
    fun trackArticleViewed(ivwCategory: String?) {
        if (shouldTrackOnCreate) {
            ivwCategory?.let {
                trackingUseCase.logInfonlineEvent(it)
            }
        }

        shouldTrackOnCreate = true
    }

    fun trackHeaderClicked(ressortName: String) =
        trackingUseCase.logTrackEvent(
            TrackingEvent.InboundClick(
                clickLocation = ClickLocation.HEADER_CLICK_LOCATION,
                clickText = ressortName
            )
        )

    fun trackContentFinish(trackingEvent: TrackingEvent) {
        trackingUseCase.logTrackEvent(trackingEvent)
    }

    // Flips the bar's visibility each time it is called.
    fun toggleFontSizeBar() = _showFontSizeBar.update { !_showFontSizeBar.value }
    fun hideFontSizeBar() = _showFontSizeBar.update { false }

    // The value is stored before it is tracked. Tracking only covers the three known sizes.
    fun setFontSize(fontSizeMultiplicator: Float) {
        viewModelScope.launch {
            fontSizeUseCase.setFontSizeMultiplicator(fontSizeMultiplicator)
            trackFontSizeChange(fontSizeMultiplicator)
            Log.d(TAG, "font size set to $fontSizeMultiplicator")
        }
    }

    fun addAudioEventListener() = audioPlayerUseCase.addEventListener(audioEventListener)

    fun removeAudioEventListener() = audioPlayerUseCase.removeEventListener(audioEventListener)

    // While speech is playing, a tap pauses the remote player if it is playing, stops local speech
    // and tracks a pause. Otherwise speech only starts after the paywall check.
    fun handleTTSPlaying(item: MenuItem) {
        if (isTTSPlaying) {
            if (audioPlayerUseCase.isPlaying) {
                audioPlayerUseCase.pause()
            }
            stopTextToSpeech(true)
            trackAudioPause()
        } else {
            viewModelScope.launch {
                showPayWall().collect {
                    handlePayWallResult(it, item)
                }
            }
        }
    }

    // A Success with true opens the paywall. A Success with false pauses the player, tells the
    // callback and starts speech. A null value, Loading and Empty do nothing.
    private suspend fun handlePayWallResult(
        paymentDataResult: AppResult<Boolean>,
        menuItem: MenuItem
    ) {
        when (paymentDataResult) {
            is AppResult.Error -> Log.e(
                TAG,
                "getting payment data threw error: ${paymentDataResult.errorMessage}"
            )

            is AppResult.Loading, is AppResult.Empty -> {
                // do nothing
            }

            is AppResult.Success -> paymentDataResult.value?.let { showPaywall ->
                if (showPaywall) {
                    openPaywall()
                } else {
                    audioPlayerUseCase.pause()
                    ttsCallback?.onTTSPlay(menuItem)
                    startTextToSpeech()
                }
            }
        }
    }

    // Does nothing until the article has loaded. A remote audio file with a non-blank src is
    // preferred over the local engine.
    internal fun startTextToSpeech() {
        val ttsArticle = article.value.value ?: return
        val audioFile = ttsArticle.audioFile?.takeIf { audioFile -> audioFile.src.isNotBlank() }
        if (audioFile != null) {
            loadRemoteAudioFile(audioFile, ttsArticle.header.title)
        } else {
            startLocalTextToSpeech(ttsArticle)
        }
    }

    // Splits the text into pieces one character shorter than the engine's input limit and queues
    // them with QUEUE_ADD so they play in order. If the limit is 4000, a 9000-character text
    // becomes pieces of 3999, 3999 and 1002.
    private fun startLocalTextToSpeech(article: Article) {
        val text = createTextToSpeechText(article)
        if (text.isNotBlank()) {

            val maxSpeechInputLength = TextToSpeech.getMaxSpeechInputLength() - 1
            val chunks = text.chunked(maxSpeechInputLength)

            chunks.forEach { textChunk ->
                textToSpeechEngine?.speak(
                    textChunk,
                    TextToSpeech.QUEUE_ADD,
                    null,
                    TTS_ID
                )
            }
            isTTSPlaying = true
            trackAudioStart()
        } else {
            Log.w(TAG, "startLocalTextToSpeech: text is empty")
        }
    }

    // Joins kicker, title, teaser and the text of each element's HTML, each followed by a space.
    // Blank parts are skipped, so an article with only blank parts gives an empty string.
    private fun createTextToSpeechText(article: Article): String {
        val builder = StringBuilder()
        if (article.header.kicker.isNotBlank()) {
            builder.append(article.header.kicker)
            builder.append(" ")
        }
        if (article.header.title.isNotBlank()) {
            builder.append(article.header.title)
            builder.append(" ")
        }
        if (article.header.teaser.isNotBlank()) {
            builder.append(article.header.teaser)
            builder.append(" ")
        }

        article.contentElements.forEach {
            if (!it.html.isNullOrBlank()) {
                it.html?.let { html ->
                    builder.append(HtmlHelper.convertHtmlToText(html))
                    builder.append(" ")
                }
            }
        }
        return builder.toString()
    }

    // linkFile is used as the playback URL when present, and src otherwise. The id is always src.
    private fun loadRemoteAudioFile(audioFile: AudioFile, title: String) {
        val url = audioFile.linkFile ?: audioFile.src
        openAudioPlayerCommand.fire(
            AudioInfo.TTS(
                id = audioFile.src,
                title = title,
                url = url
            )
        )
    }

    // Does nothing unless speech is flagged as playing. Otherwise it notifies the callback, stops
    // the engine and clears the flag.
    fun stopTextToSpeech(changeIcon: Boolean = false) {
        if (isTTSPlaying) {
            ttsCallback?.onTTStop(changeIcon)
            textToSpeechEngine?.stop()
            isTTSPlaying = false
        }
    }

    // Shuts down only an engine whose init reported SUCCESS.
    fun shutDownTextToSpeech() {
        if (isTTSInit) {
            textToSpeechEngine?.shutdown()
        }
    }

    fun navigateToCommentRules(context: Context) {
        navigationCommand.fire(
            NavigationTarget.WebViewScreen(
                addCommentRulesUrl,
                context.getString(R.string.article_details_add_comment_rules),
                false
            )
        )
    }

    // Reads the login state fresh with first(). A logged-in user goes to comments, and anyone else
    // gets the login web view for the current API environment.
    fun onShowCommentsOrLogin(context: Context) {
        viewModelScope.launch {
            val isLoggedIn = loggedInUseCase.isUserLoggedIn().first()
            if (isLoggedIn) {
                navigateToComments()
            } else {
                val useProd = userDataSettings.useProdApi().first()
                LoginHelper.openLoginWebview(context, useProd)
            }
        }
    }

    // Logs two events with the same access-type mapping: PAID gives true, FREE and METERED give
    // false, and UNKNOWN or no article gives null.
    fun trackScreen(article: Article?) {
        if (!wasAlreadyTrackedForArticleOpeningScreen) {
            trackingUseCase.logTrackEvent(
                TrackingEvent.ArticleDetailsScreen(
                    articleId = articleId,
                    articleContentType = ArticleContentType.ARTICLE,
                    isArticleRPlus = when (article?.accessType) {
                        AccessType.PAID -> true
                        AccessType.FREE -> false
                        AccessType.METERED -> false
                        AccessType.UNKNOWN -> null
                        null -> null
                    }
                )
            )
            trackingUseCase.logTrackEvent(
                TrackingEvent.ScreenView(
                    screen = ScreenTracking.ArticleDetail,
                    contentId = articleId,
                    trackingContentType = getTrackingContentType(),
                    isArticleRPlus = when (article?.accessType) {
                        AccessType.PAID -> true
                        AccessType.FREE -> false
                        AccessType.METERED -> false
                        AccessType.UNKNOWN -> null
                        null -> null
                    }
                )
            )

            wasAlreadyTrackedForArticleOpeningScreen = true
        }
    }

    // Lets the next trackScreen call log again.
    fun enableScreenTracking() {
        wasAlreadyTrackedForArticleOpeningScreen = false
    }

    // Tracks the screen with whatever article is loaded at that moment, then the discover scroll
    // event, both only on the first call.
    fun trackScrollToArticle() {
        if (!userHasScrolledToArticleDetailsForDiscover) {
            userHasScrolledToArticleDetailsForDiscover = true
            trackScreen(article.value.value)
            trackingUseCase.logTrackEvent(TrackingEvent.DiscoverScrollToArticleDetails(articleId))
        }
    }

    // Every start is reported as TTS from the social bar, whether local speech or the remote
    // player started it.
    fun trackAudioStart() {
        trackingUseCase.logTrackEvent(
            TrackingEvent.AudioEvent(
                articleId = articleId,
                trackingContentType = getTrackingContentType(),
                clickLocation = ClickLocation.SOCIALBAR,
                audioType = AudioType.TTS,
                audioEventType = AudioEventType.AUDIO_START
            )
        )
    }

    fun trackAudioPause() {
        trackingUseCase.logTrackEvent(
            TrackingEvent.AudioEvent(
                articleId = articleId,
                trackingContentType = getTrackingContentType(),
                clickLocation = ClickLocation.SOCIALBAR,
                audioType = AudioType.TTS,
                audioEventType = AudioEventType.AUDIO_PAUSE
            )
        )
    }

    fun trackCommentsOpened() {
        trackingUseCase.logTrackEvent(
            TrackingEvent.ArticleEvent(
                articleId = articleId,
                trackingContentType = getTrackingContentType(),
                clickLocation = ClickLocation.SOCIALBAR,
                clickText = TrackingArticleEventType.COMMENT.value
            )
        )
    }

    fun trackBookmarkArticle() {
        trackingUseCase.logTrackEvent(
            TrackingEvent.ArticleEvent(
                articleId = articleId,
                trackingContentType = getTrackingContentType(),
                clickLocation = ClickLocation.SOCIALBAR,
                clickText = TrackingArticleEventType.BOOKMARK.value
            )
        )
    }

    fun trackShareArticle() {
        trackingUseCase.logTrackEvent(
            TrackingEvent.ArticleEvent(
                articleId = articleId,
                trackingContentType = getTrackingContentType(),
                clickLocation = ClickLocation.SOCIALBAR,
                clickText = TrackingArticleEventType.SHARE.value
            )
        )
    }

    fun trackGiftArticleIcon() {
        trackingUseCase.logTrackEvent(
            TrackingEvent.ArticleEvent(
                articleId = articleId,
                trackingContentType = getTrackingContentType(),
                clickLocation = ClickLocation.SOCIALBAR,
                clickText = TrackingArticleEventType.ARTICLE_GIFT_ICON.value
            )
        )
    }

    fun trackGiftArticleButton() {
        trackingUseCase.logTrackEvent(
            TrackingEvent.ArticleEvent(
                articleId = articleId,
                trackingContentType = getTrackingContentType(),
                clickLocation = ClickLocation.SOCIALBAR,
                clickText = TrackingArticleEventType.ARTICLE_GIFT_BUTTON.value
            )
        )
    }

    // Matches the value exactly against the three constants. Any other value logs a warning and
    // tracks nothing.
    private fun trackFontSizeChange(fontSize: Float) {
        val eventType = when (fontSize) {
            FONT_SIZE_NORMAL -> TrackingArticleEventType.FONT_SIZE_S
            FONT_SIZE_BIGGER -> TrackingArticleEventType.FONT_SIZE_M
            FONT_SIZE_BIGGEST -> TrackingArticleEventType.FONT_SIZE_L
            else -> {
                Log.w(TAG, "trackFontSizeChange-  unknown fontSize: $fontSize")
                return
            }
        }
        trackingUseCase.logTrackEvent(
            TrackingEvent.ArticleEvent(
                articleId = articleId,
                trackingContentType = getTrackingContentType(),
                clickLocation = ClickLocation.SOCIALBAR,
                clickText = eventType.value
            )
        )
    }

    // Uses -1 as the story id when the article or its story id is missing, and tracks the opening
    // after navigating.
    private fun navigateToComments() {
        navigationCommand.fire(
            NavigationTarget.WebViewCommentScreen(
                articleId,
                article.value.value?.storyId ?: -1
            )
        )
        trackCommentsOpened()
    }

    // Only Success results are acted on. A missing value counts as no paywall.
    private fun navigateToMediaGallery(contentElementId: Int, isPromoted: Boolean) {
        viewModelScope.launch {
            showPayWall().collect { result ->
                if (result is AppResult.Success) {
                    processShowPaywallSuccessResult(
                        result.value == true,
                        contentElementId,
                        isPromoted
                    )
                }
            }
        }
    }

    internal fun processShowPaywallSuccessResult(
        showPaywall: Boolean,
        contentElementId: Int,
        isPromoted: Boolean
    ) {
        if (showPaywall) {
            openPaywall()
        } else {
            // The header item passes USE_HEADER_MEDIA_LIST for the header media list. Any other
            // value is the id of the content element whose media was tapped.
            val mediaList: List<ArticleMedia>? = if (contentElementId == ArticleMediaGalleryViewModel.USE_HEADER_MEDIA_LIST) {
                article.value.value?.header?.mediaList
            } else {
                article.value.value?.contentElements?.firstOrNull { it.id == contentElementId }?.media
            }
            // The gallery type comes from the first media item. IMAGE opens the image gallery with
            // the list, and anything else, including no media, opens the media gallery screen.
            val mediaType = mediaList?.firstOrNull()?.mediaType
            if (mediaType == MediaType.IMAGE) {
                navigationCommand.fire(
                    NavigationTarget.ImageGalleryScreen(
                        articleId = articleId,
                        articleMediaList = ArticleMediaList(mediaList),
                        contentElementId = contentElementId,
                        isPromoted = isPromoted
                    )
                )
            } else {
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

    // An empty list gives null, so buildList adds no related-articles item.
    private fun createRelatedArticlesItem(relatedArticles: List<TeaserArticleContent>) =
        if (relatedArticles.isEmpty()) {
            null
        } else {
            ArticleDetailViewItem.RelatedArticlesItem(
                relatedViewItem = relatedArticles.map {
                    it.toRelatedArticleItem()
                }
            )
        }

    private fun createCommentsSection(
        enableComments: Boolean
    ) = ArticleDetailViewItem.CommentSectionItem(articleId, enabled = enableComments)

    // Only promoted articles get the disclaimer item.
    private fun createDisclaimerAdContent(itemList: MutableList<ArticleDetailViewItem>) =
        if (isPromoted) {
            itemList.add(ArticleDetailViewItem.DisclaimerItem(Article.DISCLAIMER_ID))
        } else {
            // no op
        }

    // Gets the liveblog HTML from the use case for the dark-mode flag. The item's click handler
    // does nothing, and its web view uses a fixed base URL.
    private fun createLiveblogItem(
        liveblogId: String,
        themeId: String?,
        limit: Int,
        isDarkmode: Boolean
    ): ArticleDetailViewItem.FullScreenEmbeddedItem {

        val liveblogHtml = liveblogUseCase.getLiveblogHtml(
            liveblogId = liveblogId,
            themeId = themeId,
            limit = limit,
            isDarkmode = isDarkmode
        )

        return ArticleDetailViewItem.FullScreenEmbeddedItem(
            id = articleId,
            html = liveblogHtml,
            onFullScreenWebViewClick = { },
            webViewBaseUrl = "https://pro.tickaroo.com"
        )
    }

    // Opens raw HTML with JavaScript on, an empty title and a fixed base URL.
    private fun navigateToHtmlWebView(html: String) {
        navigationCommand.fire(
            NavigationTarget.WebViewHtmlScreen(
                html = html,
                title = "",
                javaScriptEnabled = true,
                baseUrl = "https://newsportal.example"
            )
        )
    }

    // A liveblog id makes it LIVE_BLOG no matter what the article type is. Otherwise the type is
    // mapped with a paid flag, so a PAID article of type ARTICLE is mapped with true.
    private fun getTrackingContentType(): TrackingContentType? {
        val isLiveblog = article.value.value?.tickarooID != null
        return if (isLiveblog) {
            TrackingContentType.LIVE_BLOG
        } else {
            article.value.value?.articleType.toTrackingContentType(article.value.value?.accessType == AccessType.PAID)
        }
    }

    fun onAdLoaded() {
        trackingUseCase.triggerAgmaEvent()
    }

    fun openBookmarks() {
        navigationCommand.fire(NavigationTarget.BookmarkScreen)
    }

    // Emitting null resets bookmarkingSucceeded after the login hint dialog has been dismissed.
    fun onDismissLoginHintDialog() {
        viewModelScope.launch {
            _bookmarkingSucceeded.emit(null)
        }
    }

    // Reads the API environment first, then opens the login web view for it.
    fun openLogin(context: Context) {
        viewModelScope.launch {
            val useProd = userDataSettings.useProdApi().first()
            LoginHelper.openLoginWebview(context, useProd)
        }

    }

    companion object {
        internal const val TAG = "ArticleDetailViewModel"
        private const val TTS_ID = "tts1"
        /**
         * Each item created here rather than from article content gets its own fixed negative id.
         */
        private const val DUMMY_AD_ID_1 = -500
        private const val DUMMY_AD_ID_2 = -501
        private const val DUMMY_AD_ID_3 = -502
        private const val DUMMY_AD_ID_4 = -503
        private const val DUMMY_TRACKING_ID = -600
        /**
         * Values compared against commentAreaState in buildList.
         */
        private const val COMMENT_STATE_OPEN = "open"
        private const val COMMENT_STATE_HIDE_ALL = "hideAll"
        const val BOOKMARK_DEFAULT_STATE = false
        private const val LIVEBLOG_DEFAULT_LIMIT = 30
    }

    // The page that navigateToCommentRules opens in a web view.
    private val addCommentRulesUrl = "https://app.newsportal.example/netiquette"
}
