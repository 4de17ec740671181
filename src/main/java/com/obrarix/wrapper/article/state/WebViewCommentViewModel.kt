/*
 * Loads a per-article comments web page into a WebView for the signed-in user. showCommentsPage
 * collects the user-data flow in viewModelScope, mirrors its loading state into isLoading, and on
 * each success that carries a username hands the user fields to showCommentsWebPage. That method
 * builds the address with addArgumentsToUrl, which puts the article id in the path and the user
 * details in query parameters, then loads it with any extra request headers.
 */
package com.obrarix.wrapper.article.state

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

class WebViewCommentViewModel(
    private val articleId: Int,
    private val userDataUseCase: UserDataUseCase,
) : ViewModel() {

    /**
     * True only while the latest emission is Loading; every other result, Error included, sets it
     * back to false.
     */
    val isLoading = MutableLiveData(false)

    fun showCommentsPage(webView: WebView) {
        viewModelScope.launch {
            // Each emission is handled, so repeated Success values reload the page each time;
            // collection lasts until the flow completes or the ViewModel scope is cancelled.
            userDataUseCase.getUserData(false).collect {
                isLoading.value = it is AppResult.Loading
                when (it) {
                    is AppResult.Success -> {
                        val ssoId = it.value.id
                        val email = it.value.email
                        val isPlus = it.value.isRpPlusUser
                        val username = it.value.userName

                        // A success without a username loads nothing and leaves the WebView as it
                        // was.
                        if (username != null) {
                            showCommentsWebPage(webView, articleId, ssoId, username, email, isPlus)
                        }
                    }

                    is AppResult.Error -> {
                        Log.e(TAG, "Error while loading user data ${it.errorMessage}")
                    }

                    is AppResult.Empty -> {
                        Log.i(TAG, "User data is empty")
                    }

                    is AppResult.Loading -> {
                        Log.i(TAG, "Loading user data")
                    }
                }
            }
        }
    }

    fun showCommentsWebPage(webView: WebView, articleId: Int, ssoId: String, username: String, email: String, isPlus: Boolean) {
        val url = addArgumentsToUrl(BASE_URL_PROD, articleId, ssoId, username, email, false, isPlus)
        val headers = mutableMapOf<String, String>()
        // Bearer token for the auth header; while it is empty no header is sent
        val basicAuth = ""
        if (basicAuth.isNotBlank()) {
            val basicAuthHeader = "Bearer ${basicAuth}"
            headers.put(AUTH_KEY, basicAuthHeader)
        }
        webView.loadUrl(
            url,
            headers
        )
    }

    private fun addArgumentsToUrl(
        url: String,
        articleId: Int,
        ssoId: String,
        username: String,
        email: String,
        isTest: Boolean,
        isPlusUser: Boolean
    ): String {
        // buildUpon keeps the base path and appendPath adds the id as one more segment, so id 42
        // gives /api/comments_dashboard/42; appendQueryParameter percent-encodes values, so an
        // email like a+b@x is sent as a%2Bb%40x.
        val webUrl = Uri.parse(url).buildUpon()
        webUrl.appendPath(articleId.toString())

        // Non-plus users get no entitlement parameter at all rather than a false value.
        if (isPlusUser) {
            webUrl.appendQueryParameter(ENTITLEMENT, PLUS)
        }
        webUrl.appendQueryParameter(SSO_ID, ssoId)
        webUrl.appendQueryParameter(USERNAME, username)
        webUrl.appendQueryParameter(EMAIL, email)

        // The parameter name doubles as its value, giving isTest=isTest.
        if (isTest) {
            webUrl.appendQueryParameter(IS_TEST, IS_TEST)
        }
        return webUrl.toString()
    }

    companion object {
        private const val TAG = "WebViewCommentViewModel"

        /**
         * Request header that carries the bearer value in showCommentsWebPage.
         */
        private const val AUTH_KEY = "X-Authorization"
        private const val ENTITLEMENT = "entitlement"
        private const val PLUS = "plus"
        private const val SSO_ID = "ssoId"
        private const val USERNAME = "username"
        private const val EMAIL = "email"
        private const val IS_TEST = "isTest"
        private const val BASE_URL_PROD = "https://portal.example/api/comments_dashboard/"
        private const val BASE_URL_DEV_AUTH = "https://:@staging.portal.example/api/comments_dashboard/"
        private const val BASE_URL_DEV = "https://staging.portal.example/api/comments_dashboard/"
    }
}
