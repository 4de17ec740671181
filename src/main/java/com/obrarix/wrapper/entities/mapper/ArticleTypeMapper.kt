/*
 * Maps an article type to its tracking content type, choosing the PLUS variant when isPaid is
 * true. UNKNOWN and a null receiver give null in both branches, so callers must treat the result
 * as optional.
 */
package com.obrarix.wrapper.entities.mapper

import com.obrarix.wrapper.entities.feed.ArticleType
import com.obrarix.wrapper.entities.tracking.TrackingContentType

fun ArticleType?.toTrackingContentType(isPaid: Boolean): TrackingContentType? {
	return if (isPaid) {
		when (this) {
			ArticleType.ARTICLE -> TrackingContentType.PLUS_ARTICLE
			ArticleType.IMAGE_GALLERY -> TrackingContentType.PLUS_IMAGE_GALLERY
			ArticleType.INFO_GALLERY -> TrackingContentType.PLUS_INFO_GALLERY
			ArticleType.UNKNOWN,
			null -> null
		}
	} else {
		when (this) {
			ArticleType.ARTICLE -> TrackingContentType.ARTICLE
			ArticleType.IMAGE_GALLERY -> TrackingContentType.IMAGE_GALLERY
			ArticleType.INFO_GALLERY -> TrackingContentType.INFO_GALLERY
			ArticleType.UNKNOWN,
			null -> null
		}
	}
}
