package com.obrarix.wrapper.account

import android.view.View
import android.widget.TextView
import com.obrarix.interactor.usecases.user.UserIsLoggedInUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AccountLoginTest : AccountAppTest() {

    private fun isLoggedIn() = runBlocking { get<UserIsLoggedInUseCase>().isUserLoggedIn().first() }

    /** Jobs 20 + 21: login through the identity server shows the user on the account page; logout clears it. */
    @Test
    fun loginShowsUserOnAccountPageAndLogoutClearsIt() {
        startApp()
        activity.mainViewModel.navigateToAccount()
        val account = waitForScreen<AccountFragment>()
        val page = account.requireView()
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.loginButton).visibility)

        page.clickById(R.id.loginButton)
        finishLoginInBrowser("leser@newsapp.example")

        val loginText = page.findViewById<TextView>(R.id.loginText)
        waitFor("user shown") { loginText.visibility == View.VISIBLE && loginText.text.contains("Leserin") }
        assertTrue(isLoggedIn())
        assertEquals(View.GONE, page.findViewById<View>(R.id.loginButton).visibility)

        page.clickById(R.id.logoutButton)
        waitFor("logged out") { page.findViewById<View>(R.id.loginButton).visibility == View.VISIBLE }
        assertEquals(View.GONE, loginText.visibility)
        assertTrue(!isLoggedIn())
    }
}
