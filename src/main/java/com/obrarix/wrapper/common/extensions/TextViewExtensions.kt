/*
 * Renders an HTML string into a TextView as clickable text, with a chosen link colour and an
 * optional click callback.
 */
package com.obrarix.wrapper.common.extensions

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.common.helper.HtmlHelper
import com.obrarix.wrapper.common.helper.RpLinkMovementMethod

fun TextView.enableHtmlLinking(html: String, @ColorRes color: Int = R.color.solidBlack, onClick: ((Int) -> Unit)? = null) {
    // Blank or whitespace-only input returns early, so the view keeps its previous text, movement
    // method and link colour.
    if(html.isBlank()) return

    this.text = HtmlHelper.convertHtmlToText(html)
    // onClick goes to RpLinkMovementMethod exactly as given, including null.
    this.movementMethod = RpLinkMovementMethod(onClick)
    this.setLinkTextColor(ContextCompat.getColor(this.context, color))
}
