package com.obrarix.wrapper.content

import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.obrarix.wrapper.feed.FeedAppTest
import com.obrarix.wrapper.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import com.obrarix.wrapper.common.R as CommonR
import com.obrarix.wrapper.feed.R as FeedR

/** An index page, opened from its section on the home feed. */
class ContentFeedTest : FeedAppTest() {

    @Test
    fun indexPageListsItsTeasers() {
        startApp()
        val home = waitForScreen<HomeFragment>()
        home.binding.feedRecyclerView.waitForRow("the Sport section") {
            it.findViewById<View>(FeedR.id.openIndexPageButton)?.visibility == View.VISIBLE
        }.findViewById<View>(FeedR.id.openIndexPageButton).performClick()

        val indexPage = waitForScreen<ContentFeedFragment>()
        indexPage.binding.feedRecyclerView.waitForRow("Handballerinnen gewinnen das Derby knapp")
        assertEquals("Sport", activity.findViewById<android.widget.TextView>(com.obrarix.wrapper.common.R.id.toolbarTitleTextView).text)
    }

    /**
     * A comment's title ("Meinung") is italic; when its row is bound again to a teaser that is no comment, as a
     * recycled row is, the title is upright again.
     */
    @Test
    fun commentTitleIsItalicAndItsRowReboundToAnotherTeaserIsUpright() {
        startApp()
        waitForScreen<HomeFragment>()
        activity.mainViewModel.navigateToIndexPageById("10", "Lokales")
        val list = waitForScreen<ContentFeedFragment>().binding.feedRecyclerView
        val italic = ResourcesCompat.getFont(activity, CommonR.font.publico_headline_medium_italic_app)

        val comment = list.waitForRow("Stadtfest in Auenfeld lockt mit Musik am Wasser")
        val title = comment.findViewById<TextView>(FeedR.id.titleText)
        assertSame(italic, title.typeface)

        // As the list does when the row is recycled: its holder is bound to another position, whose teaser is no
        // comment, and the binding runs (here at once, not on the next frame, when the list would lay out again).
        val other = list.getChildAdapterPosition(list.waitForRow("Frühling im Stadtpark: die schönsten Bilder"))
        list.adapter!!.bindViewHolder(list.getChildViewHolder(comment), other)
        DataBindingUtil.getBinding<ViewDataBinding>(comment)!!.executePendingBindings()
        assertEquals("Frühling im Stadtpark: die schönsten Bilder", title.text.toString())
        assertNotSame(italic, title.typeface)
    }
}
