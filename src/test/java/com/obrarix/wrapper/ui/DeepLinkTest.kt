package com.obrarix.wrapper.ui

import android.content.Intent
import android.net.Uri
import com.obrarix.wrapper.AppTest
import com.obrarix.wrapper.StartAppSupport.destinationName
import com.obrarix.wrapper.StartAppSupport.finishOnboarding
import com.obrarix.wrapper.StartAppSupport.navController
import com.obrarix.wrapper.StartAppSupport.startMainActivity
import com.obrarix.wrapper.StartAppSupport.startMainActivityController
import com.obrarix.wrapper.StartAppSupport.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test

/** Web links to the app's site that open the app (MainActivity's VIEW intent filter). */
class DeepLinkTest : AppTest() {

    /** A link with an article id opens that article on start. */
    @Test
    fun linkWithArticleIdOpensTheArticle() {
        finishOnboarding()
        val activity = startMainActivity(view("https://www.news.example/lokales/rheinstadt/neue-faehre-aid-1001"))

        waitFor("the article page") { destinationName(activity) == "articleDetailFragment" }
        assertEquals(1001, navController(activity).currentBackStackEntry!!.arguments!!.getInt("articleId"))
    }

    /** A link without an article id, to the running app: its path names an index page of the app configuration's topics. */
    @Test
    fun linkWithAPathOpensTheIndexPageOfThatTopic() {
        finishOnboarding()
        val app = startMainActivityController()
        val activity = app.get()

        app.newIntent(view("https://www.news.example/Lokales/Rheinstadt"))

        waitFor("the index page") { destinationName(activity) == "ContentFeedFragment" }
        assertEquals("11", navController(activity).currentBackStackEntry!!.arguments!!.getString("indexId"))
    }

    private fun view(url: String) = Intent(Intent.ACTION_VIEW, Uri.parse(url))
}
