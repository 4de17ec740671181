/*
 * Opens article 1001, taps its image row and checks that the image gallery lists the article's one
 * image by its subtitle. An ImageClick event for index 0, sent to the gallery's view model, must
 * then open the media gallery with article 1001 and start index 0 as its navigation arguments.
 */
package com.obrarix.wrapper.article

import android.view.View
import com.obrarix.wrapper.AppTest
import com.obrarix.wrapper.article.state.model.ArticleDetailViewItem
import com.obrarix.wrapper.common.imageGallery.ImageGalleryScreenEvent
import com.obrarix.wrapper.common.imageGallery.ImageGalleryViewModel
import org.junit.Assert.assertEquals
import org.junit.Test

/** The image gallery, opened by tapping an image in an article. */
class ImageGalleryTest : AppTest() {

    @Test
    fun opensOnTheTappedImage() {
        startApp()
        val list = openArticle(1001) { it is ArticleDetailViewItem.ContentItemMediaOrGallery }.getArticleRecyclerView()
        val adapter = list.adapter as ArticleDetailAdapter

        rowOf(list, adapter.currentList) { it is ArticleDetailViewItem.ContentItemMediaOrGallery }
            .findViewById<View>(R.id.articleImage).performClick()

        val gallery = waitForScreen<ImageGalleryFragment>().screenViewModel<ImageGalleryViewModel>()
        assertEquals(listOf("Der neue Anleger in Auenfeld"), gallery.articleMediaList.data.map { it.subTitle })

        // Its image, tapped, opens full screen in the article's media gallery.
        gallery.onEvent(ImageGalleryScreenEvent.ImageClick(0))
        // The media gallery's arguments are decoded from its bundle with the generated Args class;
        // comparing pairs checks article and index in one assertion.
        val fullScreen = ArticleMediaGalleryFragmentArgs.fromBundle(waitForScreen<ArticleMediaGalleryFragment>().requireArguments())
        assertEquals(1001 to 0, fullScreen.articleId to fullScreen.startIndex)
    }
}
