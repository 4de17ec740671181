/*
 * Loads a per-article comments page into a WebView for the current user. showCommentsPage collects
 * the user data flow in viewModelScope and mirrors its loading state into isLoading. On every
 * successful emission it hands the user's id, name, email and plus flag to showCommentsWebPage,
 * which builds the URL through addArgumentsToUrl from the production base and loads it, so each
 * new success reloads the same WebView.
 */
package com.obrarix.wrapper.presentation.article

import android.net.Uri
import android.util.Log
import android.webkit.WebView

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obrarix.interactor.usecases.user.UserDataUseCase
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.user.User

import kotlinx.coroutines.launch

class WebViewCommentViewModel(private val articleId: Int, private val userDataUseCase: UserDataUseCase) : ViewModel() {

    /**
     * True only while the latest emission from the user data flow is Loading; any other result,
     * including Error and Empty, sets it back to false.
     */
    val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    fun showCommentsPage(webView: WebView) {
        viewModelScope.launch {
            // Collection lasts until viewModelScope is cancelled when the ViewModel is cleared, so
            // later emissions keep updating isLoading and the page.
            userDataUseCase.getUserData(false).collect {  userDataResult ->
                isLoading.value = userDataResult is AppResult.Loading

                when (userDataResult) {
                    is AppResult.Success -> {
                        // The user's id is passed on as the ssoId query value, not as a header.
                        val authToken = userDataResult.value.id
                        val email = userDataResult.value.email
                        val isPlus = userDataResult.value.isRpPlusUser
                        val userName = userDataResult.value.userName
                        // A success without a user name loads nothing and leaves the WebView as it
                        // was.
                        if (userName != null) {
                            showCommentsWebPage(webView, articleId, authToken, userName, email, isPlus)
                        }
                    }

                    is AppResult.Error -> Log.e(TAG, "Error while loading user data " + userDataResult.errorMessage)
                    is AppResult.Loading -> Log.i(TAG, "Loading user data")
                    is AppResult.Empty -> Log.i(TAG, "User data is empty")
                }
            }
        }
    }

    private fun showCommentsWebPage(
        webView: WebView,
        articleId: Int,
        ssoId: String?,
        username: String?,
        email: String?,
        isPlus: Boolean
    ) {
        // No auth token is configured, so the authorization header stays unset
        val authToken = ""
        val headers: MutableMap<String, String> = LinkedHashMap()
        if (authToken.isNotBlank()) {
            headers[AUTH_KEY] = "Bearer $authToken"
        }
        // isTest is fixed to false here, so the URL never carries the isTest parameter.
        webView.loadUrl(addArgumentsToUrl(BASE_URL_PROD, articleId, ssoId, username, email, false, isPlus), headers)
    }

    private fun addArgumentsToUrl(
        url: String, articleId: Int,
        ssoId: String?,
        username: String?,
        email: String?,
        isTest: Boolean,
        isPlus: Boolean
    ): String {
        // Example: articleId 42 with isPlus true gives the base path plus a 42 segment, then
        // entitlement=plus, ssoId, username and email in that order, each value percent-encoded by
        // the builder.
        val uri = Uri.parse(url).buildUpon()
        uri.appendPath(articleId.toString())
        if (isPlus) {
            uri.appendQueryParameter(ENTITLEMENT, PLUS)
        }
        uri.appendQueryParameter(SSO_ID, ssoId)
        uri.appendQueryParameter(USERNAME, username)
        uri.appendQueryParameter(EMAIL, email)
        if (isTest) {
            uri.appendQueryParameter(IS_TEST, IS_TEST)
        }

        return uri.toString()
    }

    companion object {
        private const val TAG = "WebViewCommentViewModel"
        private const val BASE_URL_PROD = "https://comments.example/api/comments_dashboard/"
        private const val BASE_URL_DEV = "https://dev.comments.example/api/comments_dashboard/"
        private const val BASE_URL_DEV_AUTH = "https://:@dev.comments.example/api/comments_dashboard/"
        private const val AUTH_KEY = "X-Authorization"
        private const val ENTITLEMENT = "entitlement"
        private const val PLUS = "plus"
        private const val SSO_ID = "ssoId"
        private const val USERNAME = "username"
        private const val EMAIL = "email"
        private const val IS_TEST = "isTest"
    }
}
