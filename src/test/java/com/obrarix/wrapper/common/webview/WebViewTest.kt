package com.obrarix.wrapper.common.webview

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obrarix.wrapper.AppTest
import com.obrarix.wrapper.R
import com.obrarix.wrapper.article.awaitScreen
import com.obrarix.wrapper.article.startApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Job 18: the generic web view, here as the bottom bar's WORDLE tab opens it. */
class WebViewTest : AppTest() {

    @Test
    fun theWordleTabLoadsItsUrl() {
        val app = startApp()
        app.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.bottom_nav_wordle

        val screen = app.awaitScreen<WebViewFragment>()
        assertEquals(
            "https://raetsel.raetselzentrale.de/l/bonn/wordle?utm_source=newsapp&utm_medium=referral&utm_campaign=wordle&darkmode=false",
            shadowOf(screen.binding.webView).lastLoadedUrl,
        )
        assertEquals(app.getString(R.string.tab_wordle), app.findViewById<android.widget.TextView>(R.id.toolbarTitleTextView).text.toString())
    }
}
