/*
 * Models the kinds of rows a feed content list can show as a sealed hierarchy, so a `when` over it
 * can cover every case. Every case exposes a String id.
 */
package com.obrarix.wrapper.feed.forme

import android.content.Context
import androidx.annotation.StringRes
import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.entities.helper.DateHelper
import com.obrarix.wrapper.feed.FeedViewItem
import java.util.Calendar
import java.util.UUID

sealed class FeedContentViewItem {

    abstract val id: String

    data class TrafficWarningViewItem(
        override val id: String,
        val name: String,
        val locationDestination: String,
        val info: String?,
        val date: Calendar?
    ) : FeedContentViewItem() {

        /**
         * Returns null when date is null; otherwise returns the formatted day, month and time, a
         * space, and the localized clock string.
         */
        fun getDateString(context: Context): String? {
            return if (date != null) {
                DateHelper.convertDateToDayMonthHoursMinutesString(date) + " " + context.resources.getString(
                    R.string.clock
                )
            } else {
                null
            }
        }
    }

    data class ArticleSliderViewItem(
        override val id: String,
        val indexPageId: Int?,
        val title: String,
        val sliderItems: List<FeedSliderInsideViewItem>
    ) : FeedContentViewItem()

    data class ArticleSectionViewItem(
        override val id: String,
        val indexPageId: Int?,
        val title: String,
        val sectionItem: FeedViewItem.SectionItem
    ) : FeedContentViewItem()

    data class EmptyViewItem(
        @StringRes val title: Int,
        override val id: String = UUID.randomUUID().toString(),
        val showTitle: Boolean = true
    ) : FeedContentViewItem()

    data class EmptyDistrictItem(
        override val id: String,
        val districtName: String,
        val onOkayClicked: (Long) -> Unit,
    ) : FeedContentViewItem()

}
