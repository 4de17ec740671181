/*
 * Pairs a club with the drawable resource used for its image row.
 */
package com.obrarix.wrapper.feed.forme

import androidx.annotation.DrawableRes
import com.obrarix.wrapper.entities.feed.search.FeedFootballClub

data class FeedClubImageViewItem (
    val club: FeedFootballClub,
    @DrawableRes val drawableId: Int,
)
