/*
 * Callbacks for taps on image and video galleries and on their overviews, plus building a preview
 * URL from a media ID.
 */
package com.obrarix.wrapper.common

import com.obrarix.wrapper.entities.article.ArticleMedia

interface MediaGalleryHolder {

  fun getGlomexPreviewUrl(mediaId: String): String

  fun onImageGalleryClicked(media: List<ArticleMedia>, articleId: Int)
  fun onVideoGalleryClicked(media: List<ArticleMedia>, articleId: Int)

  fun onImageGalleryOverviewClicked()
  fun onVideoGalleryOverviewClicked()
}
