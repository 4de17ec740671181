/*
 * Drives login and logout through the account page of the running app against the stub identity
 * server. The first test taps login, finishes the authorize step and checks the user's name, the
 * free login status and the logout. The second sets the revoke answer to 200 and checks that
 * logout still clears the user. The third resets the server right after login, so the bookmarks
 * sync meets refused tokens and the app must log out and show the session-expired dialog. Every
 * test starts the app first and relies on AccountAppTest's helpers for opening pages and logging
 * in.
 */
package com.obrarix.wrapper.account

import android.view.View
import android.widget.TextView
import com.obrarix.interactor.usecases.user.GetUserStatusUseCase
import com.obrarix.wrapper.common.R as CommonR
import com.obrarix.wrapper.entities.tracking.UserLoginStatus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

class AccountLoginTest : AccountAppTest() {

    /**
     * Login through the authorize page that the app opens shows the user on the account page (the
     * identity server's default reader, who has no paid permissions: the paywall stays); logout clears it.
     */
    @Test
    fun loginShowsUserOnAccountPageAndLogoutClearsIt() {
        startApp()
        val page = openAccountPage()
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.loginButton).visibility)

        page.clickById(R.id.loginButton)
        finishLoginInBrowser()

        val loginText = page.findViewById<TextView>(R.id.loginText)
        // The wait needs the text to be both visible and showing "Gast", because the view may
        // become visible before the user data arrives.
        waitFor("user shown") { loginText.visibility == View.VISIBLE && loginText.text.contains("Gast") }
        assertTrue(isLoggedIn())
        // The use case is invoked as a function and returns a flow, whose first value is the
        // current status; LOGGED_IN_FREE matches a reader without paid permissions.
        assertEquals(UserLoginStatus.LOGGED_IN_FREE, runBlocking { get<GetUserStatusUseCase>()().first() })
        assertEquals(View.GONE, page.findViewById<View>(R.id.loginButton).visibility)

        page.clickById(R.id.logoutButton)
        // The login button coming back marks the end of logout, after which the hidden login text
        // and the cleared session are checked.
        waitFor("logged out") { page.findViewById<View>(R.id.loginButton).visibility == View.VISIBLE }
        assertEquals(View.GONE, loginText.visibility)
        assertFalse(isLoggedIn())
    }

    /** Logout also ends the session when the identity server answers the revoke call with 200 instead of 204. */
    @Test
    fun logoutAnsweredWithOkClearsTheUser() {
        startApp()
        logIn("leser@newsapp.example")
        // fail is given status 200, so the revoke call gets an OK answer instead of the usual one.
        StubServer.fail("/oauth/revoke", 200)

        val page = openAccountPage()
        page.clickById(R.id.logoutButton)
        waitFor("logged out") { page.findViewById<View>(R.id.loginButton).visibility == View.VISIBLE }
        assertFalse(isLoggedIn())
    }

    /** When the identity server refuses the session's tokens, the app logs the user out and says so. */
    @Test
    fun refusedTokenForcesLogout() {
        startApp()
        logIn("leser@newsapp.example")

        StubServer.reset() // the server forgets the session: access and refresh token are refused
        // Navigation goes through the view model, the same way the account tab does.
        activity.mainViewModel.navigateToAccount()
        waitForScreen<AccountFragment>().requireView().clickById(R.id.optionBookmarksText) // syncs with the account

        // The logout is awaited first and the dialog separately, since the dialog may appear only
        // after the session has been cleared.
        waitFor("forced logout") { !isLoggedIn() }
        waitFor("session expired dialog") {
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString() ==
                activity.getString(CommonR.string.error_session_expired)
        }
    }
}
