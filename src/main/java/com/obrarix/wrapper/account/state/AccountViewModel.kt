/*
 * Backs the account screen by exposing login state and user data as StateFlows and by turning user
 * actions into one-shot events on navigationCommand or alertDialogCommand, which the UI observes
 * and acts on. Some actions skip those commands and start external activities directly from the
 * passed Context, such as the share chooser, the mail app or a browser. Writes such as debug
 * search ids, API selection and logout run as coroutines in viewModelScope, so they are cancelled
 * when the ViewModel is cleared. Login reads the current API flag once before opening the login
 * webview.
 */
package com.obrarix.wrapper.account.state

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrarix.interactor.usecases.feed.items.DebugValuesUseCase
import com.obrarix.interactor.usecases.tracking.TrackingUseCase
import com.obrarix.interactor.usecases.user.ChangeApiUseCase
import com.obrarix.interactor.usecases.user.UserDataUseCase
import com.obrarix.interactor.usecases.user.UserIsLoggedInUseCase
import com.obrarix.interactor.usecases.user.UserLogoutUseCase
import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.common.command.Command
import com.obrarix.wrapper.common.command.NavigationCommand
import com.obrarix.wrapper.common.command.createCommand
import com.obrarix.wrapper.common.dialog.dialog.AlertDialogCommand
import com.obrarix.wrapper.common.dialog.dialog.DialogInformation
import com.obrarix.wrapper.common.helper.LoginHelper
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.config.TenantConfig
import com.obrarix.wrapper.entities.navigation.NavigationTarget
import com.obrarix.wrapper.entities.navigation.RegisterWebViewCalledFrom
import com.obrarix.wrapper.entities.tracking.ScreenTracking
import com.obrarix.wrapper.entities.tracking.TrackingContentType
import com.obrarix.wrapper.entities.tracking.TrackingEvent
import com.obrarix.wrapper.entities.user.User
import com.obrarix.wrapper.interactor.repositories.user.UserDataSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * ViewModel managing the state of the account screen.
 */
class AccountViewModel(
    private val userLogoutUseCase: UserLogoutUseCase,
    private val trackingUseCase: TrackingUseCase,
    private val debugValuesUseCase: DebugValuesUseCase,
    userIsLoggedInUseCase: UserIsLoggedInUseCase,
    userDataUseCase: UserDataUseCase,
    private val changeApiUseCase: ChangeApiUseCase,
    private val tenantConfig: TenantConfig,
    private val userDataSettings: UserDataSettings,
) : ViewModel(), NavigationCommand, AlertDialogCommand {

    /**
     * TAG labels the log lines written when no app can handle the share or mail intent; MAILTO is
     * the data Uri scheme that restricts the mail intent to mail apps.
     */
    companion object {
        private const val MAILTO = "mailto:"
        private const val TAG = "AccountViewModel"
    }

    /**
     * Only createErrorGeneralErrorMessage fires this command, so the screen's alert dialogs come
     * from logout errors alone.
     */
    override val alertDialogCommand: Command<DialogInformation> = createCommand()
    override val navigationCommand: Command<NavigationTarget> = createCommand()

    /**
     * A null value means the upstream flow has not emitted yet, because null is the initial value
     * given to stateIn.
     */
    val isUserLoggedIn: StateFlow<Boolean?>
    val userData: StateFlow<AppResult<User>?>
    val showSynchronisation: Boolean

    /**
     * WhileSubscribed() without a timeout stops the upstream as soon as the last collector leaves
     * and restarts it for the next collector, while the last value stays cached.
     */
    init {
        isUserLoggedIn = userIsLoggedInUseCase.isUserLoggedIn()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
        userData = userDataUseCase.getUserData(false)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
        // Read once when the ViewModel is built, so a later change to the tenant config is not
        // reflected until a new instance is created.
        showSynchronisation = tenantConfig.showSynchronisationInProfile()
    }

    fun logIn(context: Context) {
        // first() suspends until the settings flow emits, then takes only that single value, so
        // the webview opens with the flag as it was at click time.
        viewModelScope.launch {
            LoginHelper.openLoginWebview(
                context,
                userDataSettings.useProdApi().first(),
            )
        }
    }

    fun logOut(context: Context) {
        viewModelScope.launch {
            // Every emission is checked, but only AppResult.Error shows the generic error dialog;
            // other results are ignored here and rely on the login-state flow to update the UI.
            userLogoutUseCase.setUserLoggedOut().collect {
                if (it is AppResult.Error) createErrorGeneralErrorMessage(context)
            }
        }
    }

    fun navigateToSettings() {
        navigationCommand.fire(NavigationTarget.SettingsScreen)
    }

    fun navigateToPersonalization() {
        navigationCommand.fire(NavigationTarget.PersonalizationScreen)
    }

    fun navigateToBookmark() {
        navigationCommand.fire(NavigationTarget.BookmarkScreen)
    }

    fun navigateToLastRead() {
        navigationCommand.fire(NavigationTarget.LastReadScreen)
    }

    fun navigateToArticleDetail(articleId: Int) {
        // Ids of zero or below are ignored entirely, so an input of 0 neither navigates nor stores
        // a debug id.
        if (articleId > 0) {
            navigationCommand.fire(NavigationTarget.ArticleDetailScreen(articleId))
            // The id is stored asynchronously after the navigation event is fired, so the screen
            // may open before getArticleSearchId emits the new value.
            viewModelScope.launch {
                debugValuesUseCase.setArticleSearchId(articleId)
            }
        }
    }

    fun navigateToIndexPage(indexPageId: Int) {
        if (indexPageId > 0) {
            // The same id, converted to a string, is passed for both of the first two parameters;
            // an id of 42 sends "42" twice.
            navigationCommand.fire(
                NavigationTarget.ContentFeedScreen(
                    indexPageId.toString(),
                    indexPageId.toString(),
                    null,
                    false
                )
            )
            viewModelScope.launch {
                debugValuesUseCase.setIndexPageSearchId(indexPageId)
            }
        }
    }

    /**
     * Plain pass-throughs to the use case, which the screen collects to prefill the last searched
     * ids.
     */
    fun getArticleSearchId(): Flow<Int?> {
        return debugValuesUseCase.getArticleSearchId()
    }

    fun getIndexPageSearchId(): Flow<Int?> {
        return debugValuesUseCase.getIndexPageSearchId()
    }

    /**
     * Each legal page below follows this pattern: a fixed URL, a localized title taken from the
     * passed Context, the flag true and its own ScreenTracking value.
     */
    fun navigateToPrivacy(context: Context) {
        navigationCommand.fire(
            NavigationTarget.WebViewScreen(
                "https://www.publisher.example/app/datenschutz/?layoutmode=newsapp",
                context.resources.getString(R.string.account_setting_privacy),
                true,
                ScreenTracking.DataPrivacy
            )
        )
    }

    fun navigateToTerms(context: Context) {
        navigationCommand.fire(
            NavigationTarget.WebViewScreen(
                "https://www.publisher.example/app/agb/?layoutmode=newsapp",
                context.resources.getString(R.string.account_setting_agb),
                true,
                ScreenTracking.Agb
            )
        )
    }

    fun navigateToImprint(context: Context) {
        navigationCommand.fire(
            NavigationTarget.WebViewScreen(
                "https://www.publisher.example/app/impressum/?layoutmode=newsapp",
                context.resources.getString(R.string.account_setting_imprint),
                true,
                ScreenTracking.LegalNotes
            )
        )
    }

    fun navigateToFaq(context: Context) {
        navigationCommand.fire(
            NavigationTarget.WebViewScreen(
                "https://www.publisher.example/app/agb/faq/?layoutmode=newsapp",
                context.resources.getString(R.string.account_setting_faq),
                true,
                ScreenTracking.Faq
            )
        )
    }

    fun navigateToPushes() {
        navigationCommand.fire(NavigationTarget.SettingsPushesScreen)
    }

    /**
     * The -1 is passed to the register web view as given.
     */
    fun onSynchronisationClicked() {
        navigationCommand.fire(
            NavigationTarget.WebViewRegisterScreen(
                RegisterWebViewCalledFrom.SYNCHRONISATION,
                -1
            )
        )
    }

    /**
     * Sends the app name as the subject and a localized recommendation as the body through a
     * system chooser that has no title.
     */
    fun recommendApp(context: Context) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(
            Intent.EXTRA_SUBJECT,
            context.getString(R.string.app_name)
        )
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            context.getString(R.string.account_recommended_text)
        )
        // If no app can handle the chooser, the failure is only logged and the user sees nothing.
        try {
            context.startActivity(Intent.createChooser(shareIntent, null))
        } catch (ex: android.content.ActivityNotFoundException) {
            Log.e(TAG, "Sharing app url failed. No clients able to handle it found.", ex)
        }
    }

    fun useProdApi(): Flow<Boolean> {
        return changeApiUseCase.useProdApi()
    }

    /**
     * Fire-and-forget: callers that need to see the result should collect useProdApi().
     */
    fun changeApi(useProd: Boolean) {
        viewModelScope.launch {
            changeApiUseCase.changeApi(useProd)
        }
    }

    /**
     * Shows a generic localized error message; no details of the failure are passed to the dialog.
     */
    internal fun createErrorGeneralErrorMessage(context: Context) = alertDialogCommand.fire(
        DialogInformation(
            message = context.resources.getString(R.string.default_error_message)
        )
    )

    /**
     * Logs a screen view for the account screen with the user-profile content type; the caller
     * decides when this runs.
     */
    fun trackScreen() {
        trackingUseCase.logTrackEvent(
            TrackingEvent.ScreenView(
                screen = ScreenTracking.Account,
                trackingContentType = TrackingContentType.USER_PROFILE
            )
        )
    }

    fun deleteAccount(context: Context) {
        // The tenant config chooses between deletion by mail and opening a browser view intent.
        if (tenantConfig.deleteAccountByEmail()) {
            sendDeleteAccountMail(context)
        } else {
            val browserIntent =
                Intent(Intent.ACTION_VIEW, Uri.parse(""))
            ContextCompat.startActivity(context, browserIntent, null)
        }
    }

    private fun sendDeleteAccountMail(context: Context) {
        // ACTION_SENDTO with the mailto scheme limits the choice to mail apps, and EXTRA_EMAIL
        // must be an array even though it holds only one recipient.
        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
            putExtra(
                Intent.EXTRA_EMAIL,
                arrayOf(context.getString(R.string.account_deletion_email))
            )
            putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.account_deletion_subject))
            putExtra(Intent.EXTRA_TEXT, context.getString(R.string.account_deletion_body))

            data = Uri.parse(MAILTO)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // As with sharing, a missing mail client is only logged.
        try {
            context.startActivity(Intent.createChooser(emailIntent, null))
        } catch (ex: ActivityNotFoundException) {
            Log.e(TAG, "Sending delete account mail failed. No clients able to handle it found.", ex)
        }
    }
}
