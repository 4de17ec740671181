package com.obrarix.wrapper.common.helper

import android.content.Context
import com.obrarix.wrapper.common.R

/**
 * A null marker is never a comment, and letter case is ignored.
 */
object StringHelper {

    /**
     * A teaser or article is a comment when its marker is the opinion marker.
     */
    @JvmStatic
    fun isComment(context: Context, marker: String?): Boolean =
        marker != null && marker.equals(context.getString(R.string.feed_comment_opinion), ignoreCase = true)
}
